package app.result

/**
 * Outcome of a server request.
 */
sealed class Result2<out R> {

    data class Success<out T>(val data: T) : Result2<T>()

    data class Error(val exception: Exception) : Result2<Nothing>()

    object Loading : Result2<Nothing>()
}

fun Result2<*>.isSuccess(): Boolean = this is Result2.Success<*>
