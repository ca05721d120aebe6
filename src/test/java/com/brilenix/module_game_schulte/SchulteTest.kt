/*
 * Tests the Schulte grid game. The grid size and the sound switch chosen on the settings screen
 * must be kept for a new activity and passed as extras in the start intent. A round is played from
 * the tip dialog through the success dialog to a restart. Cells are found by their text in the
 * RecyclerView and clicked through their parent view, and the main looper is advanced by a fixed
 * time so the chronometer shows a measurable duration.
 */
package com.brilenix.module_game_schulte

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilenix.funtime.AppTest
import com.brilenix.lib_bottom_select_dialog.FunBottomSelectDialog
import com.brilenix.lib_fun_dialog.FunDialog
import com.brilenix.module_game_schulte.ui.SchulteGridActivity
import com.brilenix.module_game_schulte.ui.SchulteMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper

class SchulteTest : AppTest() {

    private fun openSettings() = Robolectric.buildActivity(SchulteMainActivity::class.java).setup().get().also { idle() }

    /**
     * The FunDialog added last: the tip, the error or the success dialog, depending on the moment;
     * last throws if there is none.
     */
    private fun SchulteGridActivity.dialog() = supportFragmentManager.fragments.last { it is FunDialog } as FunDialog

    private fun SchulteGridActivity.cells(): List<TextView> {
        val grid = findViewById<RecyclerView>(R.id.rvSchulteGrid)!!
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvNumber)!! }
    }

    private fun SchulteGridActivity.tapNumber(n: Int) {
        // The click goes to the TextView's parent, the row view, rather than to the text itself.
        cells().first { it.text.toString() == n.toString() }.let { (it.parent as View).performClick() }
        idle()
    }

    @Test
    fun theGridSizeAndTheSoundSettingAreKept() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.tv_grid_quantity)!!.performClick()
        idle()
        val sizes = settings.supportFragmentManager.fragments.first { it is FunBottomSelectDialog<*> }
        clickText(sizes.requireView(), "4x4")
        // Setting isChecked directly fires the switch's change listener, just as a user's toggle
        // does.
        settings.findViewById<CompoundButton>(R.id.swtSoundEffect)!!.isChecked = false

        // A second activity must read back both stored choices.
        val again = openSettings()
        assertEquals("4x4", again.findViewById<TextView>(R.id.tv_grid_quantity)!!.text.toString())
        assertFalse(again.findViewById<CompoundButton>(R.id.swtSoundEffect)!!.isChecked)
        clickText(again.root(), "开始练习")
        val started = shadowOf(again).nextStartedActivity
        // The defaults given to the getters, 0 and true, differ from the expected 4 and false, so
        // a missing extra fails the test.
        assertEquals(4, started.getIntExtra("rowCount", 0))
        assertFalse(started.getBooleanExtra("isOpenSoundEffect", true))
    }

    @Test
    fun aRoundRunsFromTheTipToTheSuccessDialogAndAgain() {
        // Starts the grid activity directly with the two extras that the settings screen passes.
        val intent = Intent(app, SchulteGridActivity::class.java).putExtra("rowCount", 4).putExtra("isOpenSoundEffect", true)
        val grid = Robolectric.buildActivity(SchulteGridActivity::class.java, intent).setup().get()
        // the window manager shows the window (the chronometer ticks only in a visible window)
        grid.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        idle()
        // The grid stays INVISIBLE until the tip dialog is confirmed.
        assertEquals(View.INVISIBLE, grid.findViewById<View>(R.id.flytSchulteGrid)!!.visibility)
        clickText(grid.dialog().requireView(), "开始练习")
        // A 4x4 grid holds each number from 1 to 16 exactly once, in any order.
        assertEquals((1..16).map { it.toString() }.toSet(), grid.cells().map { it.text.toString() }.toSet())

        grid.tapNumber(1)
        // 3 is out of turn after 1, so the device vibrates and the next number stays 2.
        grid.tapNumber(3)
        val vibrator = app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertTrue(shadowOf(vibrator).isVibrating)
        assertEquals("2", grid.findViewById<TextView>(R.id.tvNextNumber)!!.text.toString())

        // 1230 ms of looper time pass before the rest is tapped, so the chronometer text, for
        // example "1.23s", must be at least 1.2 once its s suffix is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1230))
        for (n in 2..16) grid.tapNumber(n)
        val time = grid.findViewById<TextView>(R.id.chTiming)!!.text.toString()
        assertTrue(time, time.removeSuffix("s").toDouble() >= 1.2)
        val success = grid.dialog()
        // The success dialog must quote exactly the time text that the chronometer shows.
        assertTrue(texts(success.requireView()).contains("本次用时" + time + "，继续加油！"))

        clickText(success.requireView(), "再来一次")
        // Restarting resets the timer to "0.00s", and no cell may keep the bg_fff5f5f5_all_4
        // background, compared through the drawables' constant state.
        assertEquals("0.00s", grid.findViewById<TextView>(R.id.chTiming)!!.text.toString())
        assertTrue(grid.cells().none { it.background.constantState == app.getDrawable(com.brilenix.lib_base.R.drawable.bg_fff5f5f5_all_4)!!.constantState })
    }

    @Test
    fun aBadGridSizeShowsTheErrorAndLeaves() {
        // The intent has no extras, so rowCount is missing: the activity shows a dialog, and its
        // confirm finishes the activity.
        val grid = Robolectric.buildActivity(SchulteGridActivity::class.java, Intent(app, SchulteGridActivity::class.java)).setup().get()
        idle()
        clickText(grid.dialog().requireView(), "确定")
        assertTrue(grid.isFinishing)
    }
}
