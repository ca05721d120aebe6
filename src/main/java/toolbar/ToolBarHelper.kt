/*
 * Hides an activity's title bar through whichever action bar it has. Nothing happens when that bar
 * is null.
 */
package toolbar

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

object ToolBarHelper {

    /**
     * Hides the window's action bar, so the screen shows no title bar.
     */
    fun hideToolBar(activity: Activity) {
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.hide()
        } else {
            activity.actionBar?.hide()
        }
    }
}
