/*
 * Gives every activity one call to make in onCreate, which hands the activity to ARouter.
 */
package startup

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Start-up work that every screen runs first in onCreate.
 */
object AppInit {

    fun onActivityCreate(activity: Activity) {
        // Fills the fields that ARouter's routes hand over to the screen.
        ARouter.getInstance().inject(activity)
    }
}
