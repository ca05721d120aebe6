/*
 * Base for a coroutine that is both its own Job and the Continuation of its body. The constructor
 * can attach it to the parent Job found in the context, and the context it exposes adds the
 * coroutine itself. When the body resumes, resumeWith moves the job toward completion once. The
 * final state passed to onCompletionInternal is split into onCancelled for failures and
 * onCompleted for values, which subclasses override.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@InternalCoroutinesApi
internal abstract class CoroutineJob<T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : JobSupport(active), Job, Continuation<T>, CoroutineScope {
    init {
        if (initParentJob) initParent(parentContext[Job])
    }

    /**
     * Adding this puts this coroutine in place of the parent's Job element, so code running in
     * this context sees this coroutine as its Job.
     */
    final override val context: CoroutineContext = parentContext + this

    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * Routes the final state either to [onCancelled] or to [onCompleted].
     */
    @Suppress("UNCHECKED_CAST")
    final override fun onCompletionInternal(state: Any?) {
        if (state is CompletedExceptionally)
            onCancelled(state.cause, state.handled)
        else
            onCompleted(state as T)
    }

    public open fun onCancelled(cause: Throwable, handled: Boolean) {}

    public open fun onCompleted(value: T) {}

    /**
     * Starts this coroutine by the specified [start] strategy, using the specified [receiver] and [block].
     */
    public fun <R> startLazy(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        start(block, receiver, this)
    }

    /* ------------ State query ------------ */

    override val isActive: Boolean
        get() = super.isActive

    final override fun handleJobException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    override fun cancellationExceptionMessage(): String = "${classSimpleName(this)} was cancelled"

    /* ------------ Resuming ------------ */

    final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(result.toState())
        if (state === COMPLETING_WAITING_CHILDREN) return
        afterResume(state)
    }

    public open fun afterResume(state: Any?) = afterCompletion(state)

    /** Prefixes the job description with the coroutine name, when one is set. */
    override fun nameString(): String {
        // For example, with coroutine name worker the result is "worker": followed by the job's
        // own description; without a name the description is unchanged.
        val coroutineName = context.coroutineName ?: return super.nameString()
        return "\"$coroutineName\":${super.nameString()}"
    }
}
