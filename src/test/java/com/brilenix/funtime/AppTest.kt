/*
 * Shared helpers for the app's Robolectric tests: idling and polling the main looper, finding and
 * clicking views by their text, and reading the latest dialog and toast. Tests run on a 360 by 800
 * dp screen and use these helpers instead of driving views directly.
 */
package com.brilenix.funtime

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.SettingsStore
import app.update.KEY_PGYER_BASE_URL
import com.brilenix.funtime.tools.HostMedia
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's tests: the Application of the manifest starts for each test. Koin is global,
 * so it is stopped after each test; the Pgyer setting points at a closed local port unless a test
 * starts the stand-in; the app's sounds are registered with the media player shadow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
abstract class AppTest {

    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun hostServices() {
        SettingsStore.putString(KEY_PGYER_BASE_URL, "http://127.0.0.1:9/")
        HostMedia.registerRawSounds(app)
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * Runs every task queued so far on the paused main looper. Clicks and lifecycle steps post
     * work that runs only here.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds (network replies come from other threads). */
    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        idle()
        while (!condition()) {
            // The deadline is checked only after the condition fails, so a condition that already
            // holds returns even after the timeout has passed.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // The short sleep gives other threads time to post their replies between idles.
            Thread.sleep(1)
            idle()
        }
    }

    /**
     * A dialog counts only while it is showing, so a dismissed latest dialog gives null.
     */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts of the visible TextViews under root (every one when shownOnly is false). */
    fun texts(root: View, shownOnly: Boolean = true): List<String> = when {
        // A hidden view hides its whole subtree, so nothing below it is collected.
        shownOnly && !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), shownOnly) }
        else -> emptyList()
    }

    /** The text of the latest toast (the app's toasts carry their own text view). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast() ?: toast.view?.let { texts(it, false).joinToString("") }
    }

    /**
     * Depth-first search for a shown TextView whose text matches exactly. The first match in child
     * order wins.
     */
    fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the text, or the nearest clickable view around it (a row around its title). */
    fun clickText(root: View, text: String) {
        var view = findText(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Climbs through the parents until one is clickable. If none is, the climb stops at the
        // root and the root is clicked.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * The activity's decor view, used as the root for texts and clickText.
     */
    fun Activity.root(): View = window.decorView
}
