/*
 * Shares the app as plain text. The share_content string resource serves as a format pattern,
 * filled with the app name and then the package name, and is sent through a text share intent.
 */
package app.misc

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.brilenix.lib_common.R

object ShareHelper {

    fun shareApp(context: Context) {
        val country = context.getString(R.string.share_content)
        val shareContent = String.format(
            country,
            AppUtils.getAppName(),
            AppUtils.getAppPackageName()
        )
        startShareActivity(context, shareContent)
    }

    fun startShareActivity(context: Context, content: String) {
        context.startActivity(IntentUtils.getShareTextIntent(content))
    }
}
