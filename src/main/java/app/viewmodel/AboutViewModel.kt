/*
 * Exposes the repository's version LiveData and starts a check through serverAwait. checkVersion
 * returns nothing, so callers read the outcome from versionLiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.repo.version.AboutRepository
import base.BaseViewModel
import com.brilenix.funframe.model.BasePgyerResponse
import com.brilenix.funframe.model.Version

/**
 * The about screen's update check.
 */
class AboutViewModel(private val repository: AboutRepository) : BaseViewModel() {

    val versionLiveData: LiveData<BasePgyerResponse<Version>> = repository.versionLiveData

    fun checkVersion(apiKey: String, appKey: String) {
        serverAwait {
            repository.requestLatestVersion(apiKey, appKey)
        }
    }
}
