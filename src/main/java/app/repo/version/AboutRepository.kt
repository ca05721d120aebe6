/*
 * Fetches the latest app version from PgyerApi and exposes it through a read-only LiveData view of
 * a ResultLiveData. Each call posts either the response data or an error state, and on error also
 * shows a short toast with the mapped exception's message.
 */
package app.repo.version

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ToastUtils
import com.brilenix.funframe.model.BasePgyerResponse
import com.brilenix.funframe.model.Version
import app.update.PgyerApi
import app.result.RequestResult
import app.result.ResultLiveData
import app.result.isSuccess
import app.network.mapException
import app.network.serverData

class AboutRepository (
    val service: PgyerApi
) {
    val mutableVersionLiveData = ResultLiveData<BasePgyerResponse<Version>>()
    /**
     * Same object as mutableVersionLiveData, typed as LiveData so holders of this reference cannot
     * post to it.
     */
    val versionLiveData: LiveData<BasePgyerResponse<Version>> = mutableVersionLiveData
    suspend fun requestLatestVersion(apiKey:String, appKey:String) {
        //请求数据
        val result = service.checkVersion(apiKey,appKey).serverData()
        //请求成功
        if (result.isSuccess()) {
            // The cast assumes isSuccess() holds only for RequestResult.Success.
            mutableVersionLiveData.postValue((result as RequestResult.Success).data)
        }
        //请求失败
        if (result is RequestResult.Error) {
            // Only the mapped exception's message reaches the user, through the toast below.
            val exception = mapException(result.exception)
            //发送请求失败的消息
            mutableVersionLiveData.postError()
            // 发送失败消息
            ToastUtils.showShort(exception.message)
        }
    }
}
