/*
 * Exposes the repository's version LiveData for the screen to observe and asks the repository for
 * the latest build, wrapped in the base class's serverAwait.
 */
package viewmodel

import androidx.lifecycle.LiveData
import app.repo.version.FunTimeMainRepository
import base.BaseViewModel
import com.brilenix.funframe.model.BasePgyerResponse
import com.brilenix.funframe.model.Version

/**
 * The main screen's update check.
 */
class AppViewModel(private val repository: FunTimeMainRepository) : BaseViewModel() {

    /**
     * The latest build, or null when the request failed.
     */
    val liveData: LiveData<BasePgyerResponse<Version>> = repository.versionLiveData

    /**
     * Nothing is requested until this runs. The reply arrives through liveData, not through a
     * return value.
     */
    fun init(apiKey: String, appKey: String) {
        serverAwait {
            repository.requestLatestVersion(apiKey, appKey)
        }
    }
}
