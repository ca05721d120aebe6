package com.brilenix.funtime.tools

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import android.widget.Toast
import app.pokemon.KEY_POKEAPI_BASE_URL
import app.settings.SettingsStore
import app.update.KEY_PGYER_BASE_URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import pgyer.PgyerServer
import pokeapi.PokeApiServer

/**
 * The host's part: creates the manifest's Application, launches its launcher activity, then taps
 * the texts of -Dtaps (separated by |) one after another, starting each activity the app asks for.
 * After each step it prints every window's views and writes a PNG. Not a *Test class: RunApp runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppScreen {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every activity started so far, in start order. windows and show rely on this order, and
     * finished activities stay listed.
     */
    private val activities = mutableListOf<Activity>()
    /**
     * The toast already printed, so a toast that lingers across steps is printed only once.
     */
    private var lastToast: Toast? = null

    @Test
    fun launch() {
        // the stand-in servers run on this machine; the app's settings point at them
        val pgyer = PgyerServer.start(0, File(System.getProperty("pgyer.builds", "stubs/pgyer/builds.json")))
        SettingsStore.putString(KEY_PGYER_BASE_URL, pgyer.baseUrl())
        val pokeApi = PokeApiServer.start(0, File(System.getProperty("pokeapi.data", "stubs/pokeapi/pokemon.json")), 905)
        SettingsStore.putString(KEY_POKEAPI_BASE_URL, pokeApi.baseUrl())
        // what the phone would do for the app: play its sounds, grant the storage permission it asks for
        HostMedia.registerRawSounds(app)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        start(intent)
        show(0, "start")
        // Blank entries are dropped, so an empty or unset taps property runs only the start step.
        // windows lists bottom to top, so the reversed search takes the text from the topmost
        // window.
        System.getProperty("taps", "").split('|').filter { it.isNotBlank() }.forEachIndexed { i, text ->
            val view = windows().asReversed().firstNotNullOfOrNull { find(it, text) }
                ?: error("no \"$text\" on the screen")
            view.performClick()
            settle()
            show(i + 1, text)
        }
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // a phone turns to the orientation that the activity asks for
        val orientation = app.packageManager.getActivityInfo(intent.component!!, 0).screenOrientation
        // The + prefix changes only the orientation qualifier and keeps the size and density from
        // @Config. Any orientation other than landscape gives portrait.
        RuntimeEnvironment.setQualifiers(if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) "+land" else "+port")
        activities += Robolectric.buildActivity(cls, intent).setup().get()
        // the window manager shows the new window
        activities.last().window.decorView.viewRootImpl.dispatchAppVisibility(true)
        settle()
    }

    /** Runs the main looper and starts the activities the app asked for. */
    private fun settle() {
        // Always runs twenty rounds, and each round in which nothing started sleeps 50 ms.
        // Background replies therefore have about a second to arrive, while each start settles its
        // own new screen recursively.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            // Intents started through the application and through the top activity land in
            // separate queues, so both are checked.
            val next = shadowOf(app).nextStartedActivity
                ?: activities.lastOrNull()?.let { shadowOf(it).nextStartedActivity }
            if (next == null) {
                Thread.sleep(50)
            } else if (next.component != null && next.component!!.packageName == app.packageName) {
                start(next)
            } else {
                println("-- started outside the app: $next")
            }
        }
    }

    private fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        // Finished activities' windows are dropped by identity, so the taps and the screenshot
        // ignore screens that are closing.
        val finished = activities.filter { it.isFinishing }.map { it.window.decorView }
        val shown = global.viewRootNames.mapNotNull { global.getRootView(it) }
            .filter { it.isShown && finished.none { decor -> decor === it } }
        // bottom to top: the activities in the order they started, each one's window under its
        // dialogs and pop-ups (a dialog's window is added before its activity's); toasts last
        return shown.sortedBy { root ->
            val token = (root.layoutParams as? WindowManager.LayoutParams)?.token
            val owner = activities.indexOfFirst { root === it.window.decorView ||
                token == it.window.attributes.token || token == it.window.decorView.windowToken }
            // An activity's own window sorts to 2i, windows tied to it by token to 2i+1, and
            // unowned windows such as toasts to 2n. With two activities, for example, the second
            // one's dialog gets 3 and a toast gets 4. The sort is stable, so ties keep the window
            // manager's order.
            if (owner < 0) 2 * activities.size else 2 * owner + if (root === activities[owner].window.decorView) 0 else 1
        }
    }

    private fun show(step: Int, label: String) {
        val top = activities.lastOrNull { !it.isFinishing }
        println("== step $step ($label): ${top?.javaClass?.name}")
        val roots = windows()
        roots.forEach { dump(it, 1) }
        // A toast with no custom view is marked as seen but not printed.
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let { toast ->
            lastToast = toast
            println("  toast: " + (toast.view ?: return@let).let { texts(it) }.joinToString(""))
        }
        // The base is the newest activity that is not finishing, or else the bottom window. With
        // no windows, nothing is drawn.
        val screen = top?.window?.decorView ?: roots.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            // Each window above the base first dims everything drawn so far with translucent
            // black.
            if (root !== screen) canvas.drawColor(Color.argb(100, 0, 0, 0))
            // Windows are centred horizontally. Vertically they sit at the bottom when their
            // gravity says so and are centred otherwise: a 300 px tall window on a 1280 px screen
            // is drawn at y 490.
            val gravity = (root.layoutParams as? WindowManager.LayoutParams)?.gravity ?: Gravity.CENTER
            val x = (screen.width - root.width) / 2f
            val y = if (root === screen) 0f
            else if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) (screen.height - root.height).toFloat()
            else (screen.height - root.height) / 2f
            canvas.save()
            canvas.translate(if (root === screen) 0f else x, y)
            root.draw(canvas)
            canvas.restore()
        }
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val png = File(dir, "step$step.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    private fun find(v: View, text: String): View? = when {
        // Hidden views and their whole subtrees are never searched.
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> clickable(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The view itself, or its nearest clickable parent (a row's title is not clickable itself). */
    private fun clickable(v: View): View {
        var view: View = v
        while (!view.isClickable && view.parent is View) view = view.parent as View
        // If no ancestor is clickable, the text view itself is returned rather than the root the
        // climb ended on.
        return if (view.isClickable) view else v
    }

    /**
     * Unlike AppTest's texts, this one ignores visibility and collects every TextView's text.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dump(v: View, depth: Int) {
        // Invisible and gone views are skipped together with their children.
        if (v.visibility != View.VISIBLE) return
        // Only IDs whose top byte is nonzero, as in resource IDs, are looked up. A failed lookup
        // just leaves the name out, so views with generated IDs don't break the dump.
        val id = if (v.id ushr 24 != 0) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
