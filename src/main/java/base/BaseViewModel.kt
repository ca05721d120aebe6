/*
 * Runs coroutine blocks in viewModelScope while toggling a shared loading flag, and cancels every
 * job it launched when the ViewModel is cleared.
 */
package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    private val _loading = MutableLiveData<Boolean?>()

    val loading: MutableLiveData<Boolean?> get() = _loading

    private val _jobs = mutableListOf<Job>()
    override fun onCleared() {
        _jobs.forEach {
            it.cancel()
        }
        super.onCleared()
    }

    fun serverAwait(
        isShowLoading: Boolean = true,
        isHideLoading: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ) {
        addJob(
            viewModelScope.launch {
                // This runs on viewModelScope's main dispatcher; if the block throws or is
                // cancelled, the reset after it does not run.
                if (isShowLoading) _loading.value = true
                block.invoke(this)
                if (isHideLoading) _loading.value = false
            },
        _jobs
        )
    }
}
