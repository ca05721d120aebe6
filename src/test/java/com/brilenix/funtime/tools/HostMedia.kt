/*
 * Registers every int constant in R.raw as an android.resource URI of the app's package with
 * ShadowMediaPlayer, so it must run before the app prepares any of those sounds under Robolectric.
 */
package com.brilenix.funtime.tools

import android.app.Application
import com.brilenix.funtime.R
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The host's part: Robolectric's MediaPlayer plays only media that it has been told about, so each
 * raw sound of the app is registered (half a second long, ready at once).
 */
object HostMedia {
    fun registerRawSounds(app: Application) {
        for (field in R.raw::class.java.fields) {
            val uri = "android.resource://" + app.packageName + "/" + field.getInt(null)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), ShadowMediaPlayer.MediaInfo(500, 0))
        }
    }
}
