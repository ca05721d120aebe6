/*
 * Decides from a server Version whether a newer build exists and, if so, opens the update dialog.
 * checkUpdate validates the fields and compares version codes, then hands off to showUpdateDialog.
 * That method chains UpdateAppUtils with the title, the content, whether the update is forced, a
 * custom layout, and a listener. The listener reports only download errors.
 */
package app.main

import app.misc.HtmlUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brilenix.funframe.model.Version
import com.brilenix.funtime.R
import listener.UpdateDownloadListener
import model.UiConfig
import model.UpdateConfig
import update.UpdateAppUtils

object AppUpdater {

    const val KEY_PRIMARY = "YOUR_PRIMARY_KEY"
    const val KEY_SECONDARY = "YOUR_SECONDARY_KEY"

    /**
     * 检查更新。
     * @param isShowToast 是否显示Toast,一般是 如果用户点击检查软件更新的时候，isShowToast传入true,因为可能需要显示版本已是最新的提示，如果是app启动之后自动检查的时候，isShowToast传入false
     */
    fun checkUpdate(version: Version, isShowToast: Boolean): Boolean {
        LogUtils.d(version.toString())

        // A missing URL or version code counts as "already latest", so it only shows the toast
        // when the user asked for it.
        if (version.downloadURL.isNullOrEmpty() || version.versionCode.isNullOrEmpty()) {
            if (isShowToast) ToastUtils.showShort(R.string.current_is_latest_version)
            return false;
        }

        //比较版本号
        val localVersionCode = AppUtils.getAppVersionCode()
        // toInt throws NumberFormatException if the server sends a non-numeric code.
        val newServerVersionCode = version.versionCode.toInt()

        LogUtils.d("localVersionCode=$localVersionCode,localVersionName=${AppUtils.getAppVersionName()}")
        // For example, a local code of 12 against a server code of 13 opens the dialog and returns
        // true. Equal or higher local codes fall through to the optional toast.
        if (localVersionCode < newServerVersionCode) {
            showUpdateDialog(localVersionCode, version)
            return true
        } else {
            if (isShowToast) ToastUtils.showShort(R.string.current_is_latest_version)
        }
        return false;
    }

    fun trimToMajorMinor(versionName: String): String {
        // This drops the last dot segment, so "1.2.3" becomes "1.2". A name with no dot is
        // returned unchanged.
        return versionName.substringBeforeLast(".")
    }

    fun showUpdateDialog(localVersionCode: Int, version: Version) {
        //是否需要强制升级
        val needForceUpdate =
            if (!version.forceUpdateVersionCode.isNullOrEmpty()) version.forceUpdateVersionCode.toInt() else 0

        // When versionName is missing the title is empty; otherwise "1.2.3" gives the title
        // "v1.2".
        UpdateAppUtils.getInstance().apkUrl(version.downloadURL ?: "").updateTitle(if (version.versionName.isNullOrEmpty()) "" else "v${trimToMajorMinor(version.versionName)}")
            .updateContent(HtmlUtils.convertBrToNewline(version.buildUpdateDescription)) //版本更新说明描述
            .updateConfig(UpdateConfig().apply {
                notifyImgRes = R.mipmap.ic_launcher_funtime //顶部Banner图使用应用的图标
                isDebug = false
                // A missing force code becomes 0, so the update is never forced. A local code of
                // 12 with a force code of 15 makes the dialog mandatory.
                force = localVersionCode < needForceUpdate //是否强制升级,服务器会传回versionCode大于多少才需要强制升级
            })
            .uiConfig(UiConfig("CUSTOM", R.layout.dialog_custom_update_dialog)) //使用自定义更新对话框
            .setUpdateDownloadListener(DownloadListener()) //下载更新apk失败的回调类
            .update() //开始执行更新
    }

    /**
     * Only onError reacts, with a toast; start, progress and finish are ignored.
     */
    private class DownloadListener : UpdateDownloadListener {
        override fun onStart() {}
        override fun onError(e: Throwable) {
            ToastUtils.showShort(R.string.download_error)
        }
        override fun onDownload(progress: Int) {}
        override fun onFinish() {}
    }
}
