/*
 * Adapts a Retrofit Call into a LiveData that runs the request once, when the LiveData first gains
 * an active observer. Every answer is posted as a Resource: a response as success, a transport
 * failure as an error with code -1.
 */
package app.network

import androidx.lifecycle.LiveData
import app.result.Resource
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * <p>
 *     通过 LiveDataCallAdapterFactory 进行统一配置，返回Livedata
 * </p>
 *
 */
class LiveDataCallAdapter<R>(private val responseType: Type) :
    CallAdapter<R, LiveData<Resource<R>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<Resource<R>> {
        return CallLiveData(call)
    }

    class CallLiveData<R>(private val call: Call<R>) : LiveData<Resource<R>>() {
        private val started = AtomicBoolean(false)

        override fun onActive() {
            super.onActive()
            // compareAndSet lets only the first activation enqueue the call. Later reactivations
            // keep the last posted value.
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        // Retrofit calls onResponse for any response that arrives, whatever its
                        // status code. postValue can be called from any thread.
                        postValue(Resource.success(response))
                    }

                    override fun onFailure(call: Call<R>, throwable: Throwable) {
                        postValue(Resource.error(-1, throwable))
                    }
                })
            }
        }
    }

}
