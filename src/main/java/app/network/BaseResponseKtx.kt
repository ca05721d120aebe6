/*
 * Extension helpers turn a Retrofit Call into a RequestResult and turn failures into readable
 * messages. serverData awaits the call and wraps any thrown error in a RuntimeException. onFailure
 * passes that wrapper through mapException, which picks a message from its cause, and onSuccess
 * hands over the data. Both return their receiver, so they can be chained.
 */
package app.network

import android.net.ParseException
import android.text.TextUtils
import app.result.RequestResult
import app.result.isSuccess
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.await
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Only statuses 307, 403, 404 and 500 get fixed messages. Any other status falls back to the HTTP
 * reason text that Retrofit stores on the exception.
 */
fun httpErrorMessage(httpException: HttpException): String {
    return when (httpException.code()) {
        307 -> "请求被重定向到其他页面"
        403 -> "请求被服务器拒绝"
        404 -> "请求地址不存在"
        500 -> "服务器发生错误"
        else -> httpException.message()
    }
}


fun mapException(exception: Exception): Throwable {
    LogUtils.e(exception.message)
    // serverData wraps every failure in a RuntimeException, so the real error is its cause. A
    // non-runtime exception is returned unchanged.
    if (exception is RuntimeException) {
        val cause = exception.cause
        val errorMsg = when (cause) {
            is UnknownHostException -> "网络不可用"
            is SocketTimeoutException -> "请求网络超时"
            else -> if (exception.message?.contains("timeout") == true) "请求网络超时"
            else if (cause is HttpException) httpErrorMessage(cause)
            else if (cause is JsonParseException
                || cause is ParseException
                || cause is JSONException
                || cause is MalformedJsonException
            ) "数据解析错误"
            else if (cause is ConnectException) {
                val msg = cause.message
                // For example, "Failed to connect to host" becomes the fixed prefix, a newline,
                // then " host". A null message stays null.
                msg?.replace(oldValue = "Failed to connect to", newValue = "无法连接到服务器\n")
            } else if (cause != null && cause::class.simpleName == "JobCancellationException") {
                ""
            } else if (TextUtils.isEmpty(cause?.message)) {
                "未知网络错误"
            } else cause?.message
        }
        // The original cause is kept, so the stack trace of the real error is not lost.
        return Throwable(errorMsg, cause)

    } else {
        return exception
    }
}

fun <R> RequestResult<R>.onFailure(action: (throwable: Throwable) -> Unit): RequestResult<R> {
    if (this is RequestResult.Error) {
        action(mapException(exception))
    }
    return this
}

fun <R> RequestResult<R>.onSuccess(action: (value: R) -> Unit): RequestResult<R> {
    if (isSuccess()) {
        action((this as RequestResult.Success<R>).data)
    }
    return this
}

/**
 * Retrofit 原声支持挂起函数返回值直接为 T，在 okhttp 请求失败的情况下将会抛出异常
 */
suspend fun <T : Any> Call<T>.serverData(): RequestResult<T> {
    // runCatching always ends in success or failure, so this initial Loading value is always
    // replaced before the return.
    var value: RequestResult<T> = RequestResult.Loading
    val res = runCatching { await() }
    res.onFailure {
        value = RequestResult.Error(RuntimeException(it))
        it.printStackTrace()
    }
    if (res.isSuccess) {
        value = RequestResult.Success(res.getOrThrow())
    }
    return value
}
