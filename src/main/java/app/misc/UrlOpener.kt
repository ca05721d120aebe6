/*
 * Opens a URL with an ACTION_VIEW intent and leaves the choice of handling app to the system.
 */
package app.misc

import android.content.Context
import android.content.Intent
import android.net.Uri

object UrlOpener {

    fun openUrl(context: Context, url: String?) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }
}
