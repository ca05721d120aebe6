/*
 * Holds a value that is set from outside rather than by a running block. Both completion methods
 * go through tryComplete, and getCompleted and await cast the stored state back to T.
 */
package app.coroutine

import app.selects.SelectClause1
import app.selects.SelectInstance

internal class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(true), CompletableDeferred<T>, SelectClause1<T> {
    init { initParent(parent) }
    override val onCancelCompletion: Boolean get() = true
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T
    override val onAwait: SelectClause1<T> get() = this
    override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R) {
        registerSelectImpl(select, block)
    }
    override fun complete(value: T): Boolean = tryComplete(value)
    /**
     * The exception is wrapped in CompletedExceptionally so that it is stored apart from ordinary
     * values.
     */
    override fun completeExceptionally(exception: Throwable): Boolean = tryComplete(CompletedExceptionally(exception))
}
