package app.coroutine

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.jvm.JvmName

/**
 * Converts an instance of [Executor] to a [CoroutineDispatcher].
 *
 * If this executor wraps a dispatcher, that dispatcher is returned directly;
 * otherwise the executor is wrapped in a new dispatcher.
 *
 * @receiver The [Executor] to convert.
 */
@JvmName("from")
public fun Executor.asCoroutineDispatcher(): CoroutineDispatcher =
    (this as? DispatcherExecutor)?.dispatcher ?: ExecutorCoroutineDispatcherImpl(this)

/**
 * Converts an instance of [ExecutorService] to an [ExecutorCoroutineDispatcher].
 */
@JvmName("from")
public fun ExecutorService.asExecutorServiceDispatcher(): ExecutorCoroutineDispatcher =
    ExecutorCoroutineDispatcherImpl(this)

/** The executor behind this dispatcher, or an executor that dispatches through it. */
public val CoroutineDispatcher.executor: Executor get() = (this as? ExecutorCoroutineDispatcher)?.executor ?: DispatcherExecutor(this)
