// Stand-in for UpdateAppUtils (teprinciple), which Maven Central does not serve: it shows the
// app's custom update layout (views tv_update_title, tv_update_content, btn_update_sure,
// btn_update_cancel) over the top activity and, on "update now", downloads the APK into the
// app's cache folder, reporting to the listener on the main thread. Installing the APK is the
// device's part and is not done.
package update

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import listener.UpdateDownloadListener
import model.UiConfig
import model.UpdateConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class UpdateAppUtils private constructor() {
    private var apkUrl = ""
    private var updateTitle: CharSequence = ""
    private var updateContent: CharSequence = ""
    private var updateConfig = UpdateConfig()
    private var uiConfig = UiConfig()
    private var listener: UpdateDownloadListener? = null

    fun apkUrl(url: String) = apply { apkUrl = url }

    fun updateTitle(title: CharSequence) = apply { updateTitle = title }

    fun updateContent(content: CharSequence) = apply { updateContent = content }

    fun updateConfig(config: UpdateConfig) = apply { updateConfig = config }

    fun uiConfig(config: UiConfig) = apply { uiConfig = config }

    fun setUpdateDownloadListener(listener: UpdateDownloadListener?) = apply { this.listener = listener }

    /** Shows the update dialog over the activity on top. */
    fun update() {
        val activity = ActivityUtils.getTopActivity() ?: return
        // With no custom layout id the stub shows nothing and returns, while the library falls
        // back to its own built-in dialog.
        val layoutId = uiConfig.customLayoutId ?: return
        val view = LayoutInflater.from(activity).inflate(layoutId, null)
        val dialog = Dialog(activity)
        dialog.setContentView(view)
        dialog.setCancelable(!updateConfig.force)
        view.findViewById<TextView>(viewId(activity, "tv_update_title"))?.text = updateTitle
        view.findViewById<TextView>(viewId(activity, "tv_update_content"))?.text = updateContent
        val cancel = view.findViewById<View>(viewId(activity, "btn_update_cancel"))!!
        cancel.visibility = if (updateConfig.force) View.GONE else View.VISIBLE
        cancel.setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(viewId(activity, "btn_update_sure"))!!.setOnClickListener {
            if (!updateConfig.force) dialog.dismiss()
            download(activity.applicationContext)
        }
        dialog.show()
    }

    private fun viewId(context: Context, name: String) =
        context.resources.getIdentifier(name, "id", context.packageName)

    private fun download(context: Context) {
        val main = Handler(Looper.getMainLooper())
        // The APK always lands in the cache folder under the URL's last path segment; the stub
        // reads no save path or file name from UpdateConfig, unlike the library.
        val target = File(context.cacheDir, "update/" + apkUrl.substringAfterLast('/').ifEmpty { "update.apk" })
        val listener = listener
        listener?.onStart()
        Thread {
            try {
                val request = Request.Builder().url(apkUrl).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    val body = response.body!!
                    val total = body.contentLength()
                    target.parentFile!!.mkdirs()
                    body.byteStream().use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                if (total > 0) {
                                    val progress = (done * 100 / total).toInt()
                                    main.post { listener?.onDownload(progress) }
                                }
                            }
                        }
                    }
                }
                main.post { listener?.onFinish() }
            } catch (e: Exception) {
                main.post { listener?.onError(e) }
            }
        }.start()
    }

    companion object {
        private val instance = UpdateAppUtils()

        @JvmStatic
        fun getInstance(): UpdateAppUtils = instance
    }
}
