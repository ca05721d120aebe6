/*
 * Models a request as loading, as success with its data, or as an error with its exception;
 * isSuccess checks for Success alone.
 */
package app.result

/**
 * Outcome of a server request.
 */
sealed class RequestResult<out R> {

    data class Success<out T>(val data: T) : RequestResult<T>()

    data class Error(val exception: Exception) : RequestResult<Nothing>()

    object Loading : RequestResult<Nothing>()
}

fun RequestResult<*>.isSuccess(): Boolean = this is RequestResult.Success<*>
