/*
 * A version counter does the filtering. setValue increments it, and postValue also ends in
 * setValue on the main thread. observe records the count when it subscribes and drops any value at
 * or below it.
 */
package app.result

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData of a request's data: observers get the data, or null after a failure. Both post from
 * any thread. An observer gets only what is set after it starts observing, so a screen never sees
 * the result of an earlier screen's request.
 */
class ResultLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val since = version
        // LiveData replays the current value to a new observer, but that value's version equals
        // since, so it is dropped; for example, an observer added at version 3 first sees version
        // 4.
        super.observe(owner) { if (version > since) observer.onChanged(it) }
    }

    fun postData(data: T) {
        postValue(data)
    }

    fun postError() {
        postValue(null)
    }
}
