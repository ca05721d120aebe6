// Stand-in for UpdateAppUtils (teprinciple), which Maven Central does not serve.
package listener

/** Hears how the APK download goes. */
interface UpdateDownloadListener {
    fun onStart()

    fun onDownload(progress: Int)

    fun onFinish()

    fun onError(e: Throwable)
}
