/*
 * A cancellation handler that calls cancel on its segment for the stored index, whatever the
 * cause.
 */
package sync

import app.coroutine.o_2

internal class SemaphoreCancelHandler(
    private val segment: SemaphoreSegment,
    private val index: Int
) : o_2() {
    override fun c(cause: Throwable?) {
        segment.cancel(index)
    }
    override fun toString() = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
