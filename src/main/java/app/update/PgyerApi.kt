package app.update

import com.brilenix.funframe.model.BasePgyerResponse
import com.brilenix.funframe.model.Version
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface PgyerApi {

    /**
     * Both keys are sent under exactly these names, including the leading underscore. The path is
     * relative to the Pgyer address (KEY_PGYER_BASE_URL).
     */
    @POST("apiv2/app/check")
    fun checkVersion(
            @Query("_api_key") apiKey: String,
            @Query("appKey") appKey: String,
    ): Call<BasePgyerResponse<Version>>
}
