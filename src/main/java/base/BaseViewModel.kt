package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import androidx.lifecycle.viewModelScope
import app.coroutine.j_2
import app.coroutine.m2_2
import app.coroutine.u0_2

open class BaseViewModel : ViewModel() {

    private val _loading = j0_2<Boolean?>()

    val loading: j0_2<Boolean?> get() = _loading

    /**
     * Jobs are only added and never removed, so finished jobs stay listed until onCleared.
     */
    private val _jobs = mutableListOf<m2_2>()
    override fun onCleared() {
        _jobs.forEach {
            it.cancel()
        }
        super.onCleared()
    }

    fun serverAwait(
        isShowLoading: Boolean = true,
        isHideLoading: Boolean = true,
        block: suspend u0_2.() -> Unit
    ) {
        addJob(
            j_2.e(viewModelScope) {
                if (isShowLoading) _loading.q(true)
                block.invoke(this)
                // Reached only when block returns normally; the flag is not reset if block throws.
                if (isHideLoading) _loading.q(false)
            },
        _jobs
        )
    }
}
