package app.result

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of a request's data: observers get the data, or null after a failure. Both post from
 * any thread.
 */
class ResultLiveData<T> : MutableLiveData<T>() {

    fun postData(data: T) {
        postValue(data)
    }

    fun postError() {
        postValue(null)
    }
}
