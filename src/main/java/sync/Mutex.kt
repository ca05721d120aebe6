package sync

import kotlinx.coroutines.selects.SelectClause2

/**
 *
 * 互斥锁，`Mutex` 提供了以下函数。
 *
 * - 锁函数，一个挂起函数，尝试获取锁
 * - 尝试锁函数，一个非挂起函数，尝试获取锁
 * - “解锁”函数，释放当前锁
 */
interface Mutex {
    /**
     * 执行此互斥锁的锁定操作。
     * 这个挂起函数会尝试获取锁，并在成功获取锁后恢复。
     *
     * @param owner 可选的锁持有人。
     */
    suspend fun lock(owner: Any? = null)

    /**
     * 尝试执行此互斥锁的锁定操作。
     * 获取到锁时返回 `true`，否则返回 `false`。
     *
     * @param owner 可选的锁持有人。
     */
    fun tryLock(owner: Any? = null): Boolean

    // 当前是否已被锁定
    val isLocked: Boolean

    /**
     * 释放互斥锁。
     *
     * @param owner 可选的锁持有人。
     */
    fun unlock(owner: Any? = null)

    /**
     * 互斥锁是否由 [owner] 持有。
     */
    fun holdsLock(owner: Any): Boolean

    /**
     * 加锁操作的 select 子句。
     */
    @Deprecated(level = DeprecationLevel.WARNING, message = "Mutex.onLock deprecated without replacement. For additional details please refer to #2794")
    val selectOnLock: SelectClause2<Any, Mutex>
}
