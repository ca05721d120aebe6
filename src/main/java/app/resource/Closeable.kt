package app.resource

/**
 * Closes this resource; a failure while closing is added to [cause] as a suppressed exception.
 */
@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

@SinceKotlin("1.2")
inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        // Kept so closing can attach its own failure to this one instead of replacing it.
        exception = e
        throw e
    } finally {
        this.closeFinally(exception)
    }
}
