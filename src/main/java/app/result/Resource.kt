/*
 * Pairs either a response or an error with a status code. The constructor is private, so instances
 * come only from success, which takes the code from the response, or from error.
 */
package app.result

import retrofit2.Response

/**
 * A call's outcome as a LiveData delivers it: the response, or the error with its code.
 */
class Resource<T> private constructor(val response: Response<T>?, val code: Int, val error: Throwable?) {

    companion object {
        fun <T> success(response: Response<T>): Resource<T> = Resource(response, response.code(), null)

        fun <T> error(code: Int, error: Throwable): Resource<T> = Resource(null, code, error)
    }
}
