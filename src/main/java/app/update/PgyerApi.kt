package app.update

import com.brilenix.funframe.model.BasePgyerResponse
import com.brilenix.funframe.model.Version
import qf.b_2
import sf.o_2
import sf.t_2

interface PgyerApi {

    /**
     * Both keys are sent under exactly these names, including the leading underscore.
     */
    @o_2("https://www.pgyer.com/apiv2/app/check")
    fun checkVersion(
            @t_2("_api_key") apiKey: String,
            @t_2("appKey") appKey: String,
    ): b_2<BasePgyerResponse<Version>>
}
