/*
 * Drives ClockMainActivity under Robolectric and reads the flip clock's six digit cards by drawing
 * each one into a Canvas that records its text. The tests compare the shown HHmmss with the wall
 * clock, advance the main looper to make the seconds and the hours tick, slide the skin panel in
 * and out, and check that a chosen skin is stored in ClockSettings and applied by the next
 * activity instance. Time checks also accept the previous second, because the clock may have been
 * set a moment before the assertion reads Calendar.
 */
package com.brilenix.module_clock

import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.settings.ClockSettings
import com.brilenix.funtime.AppTest
import com.brilenix.module_clock.ui.ClockMainActivity
import com.brilenix.module_clock.widget.FlipClockView
import com.brilenix.module_clock.widget.digit.TabDigit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Calendar
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Looper

class ClockTest : AppTest() {

    /**
     * Returns the controller rather than the activity, so a test can call start() again to get a
     * second, independent instance.
     */
    private fun start(): ActivityController<ClockMainActivity> =
        Robolectric.buildActivity(ClockMainActivity::class.java).setup().also { idle() }

    /** The char that a digit card draws: its upper half is drawn first, from the char it shows. */
    private fun ClockMainActivity.digit(id: Int): String {
        val drawn = mutableListOf<String>()
        // This Canvas has no bitmap behind it; only drawText is overridden to record strings, so
        // first() throws if the card drew no text.
        findViewById<TabDigit>(id)!!.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn += text
            }
        })
        return drawn.first()
    }

    /** The six digits as "HHmmss". */
    private fun ClockMainActivity.shown() = listOf(R.id.tabCharHighHour, R.id.tabCharLowHour, R.id.tabCharHighMinute,
        R.id.tabCharLowMinute, R.id.tabCharHighSecond, R.id.tabCharLowSecond).joinToString("") { digit(it) }

    /**
     * Formats the current time for the given Calendar hour field and also the time one second
     * earlier, so a tick between the activity's update and this call still matches.
     */
    private fun expected(field: Int): Set<String> {
        fun at(time: Calendar): String {
            var hour = time[field]
            // Calendar.HOUR gives 0 for noon, so a PM hour of 0 is shown as 12; for example,
            // 12:05:09 PM becomes "120509".
            if (field == Calendar.HOUR && time[Calendar.AM_PM] == Calendar.PM && hour == 0) hour = 12
            return "%02d%02d%02d".format(hour, time[Calendar.MINUTE], time[Calendar.SECOND])
        }
        val now = Calendar.getInstance()
        // clone() leaves now unchanged while the copy steps back one second, so 10:00:00 also
        // accepts "095959" in 24-hour form.
        return setOf(at(now), at((now.clone() as Calendar).apply { add(Calendar.SECOND, -1) }))
    }

    @Test
    fun theClockShowsTheTimeAndTicks() {
        val activity = start().get()
        assertTrue(activity.shown() in expected(Calendar.HOUR))
        // The low seconds digit before one second of looper time passes; afterwards it must be one
        // higher, with 9 wrapping to 0 through % 10.
        val second = activity.digit(R.id.tabCharLowSecond).toInt()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(((second + 1) % 10).toString(), activity.digit(R.id.tabCharLowSecond))
    }

    @Test
    fun theHourRollsOverAfterTheLastHourOfTheDay() {
        val activity = start().get()
        val clock = activity.findViewById<FlipClockView>(R.id.flipClockView)!!
        // Switching to HOUR_OF_DAY makes 23 a valid hour, and one second after updateTime(23, 59,
        // 59) every digit must roll over to 000000.
        clock.clockHourType = Calendar.HOUR_OF_DAY
        clock.updateTime(23, 59, 59)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("000000", activity.shown())
    }

    @Test
    fun theSystemsTwentyFourHourSettingGivesTwentyFourHours() {
        // The system TIME_12_24 setting is written before the activity starts, and the hours are
        // then compared as HOUR_OF_DAY in the range 0 to 23.
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        assertTrue(start().get().shown() in expected(Calendar.HOUR_OF_DAY))
    }

    @Test
    fun tappingShowsTheSkinsAndBackHidesThemBeforeLeaving() {
        val activity = start().get()
        val skins = activity.findViewById<RecyclerView>(R.id.rvClockSkin)!!
        // The skin panel must slide up by exactly its area height, so translationY is compared
        // with the negative pixel size.
        val height = activity.resources.getDimensionPixelSize(R.dimen.clock_skin_area_height).toFloat()
        activity.findViewById<View>(R.id.llytMain)!!.performClick()
        // A full second of looper time lets the slide animation finish before translationY is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(-height, skins.translationY)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, skins.translationY)
        // The first back press only hides the panel; the second one finishes the activity.
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingTheWhiteSkinChecksItStoresItAndTheNextClockIsWhite() {
        val activity = start().get()
        val skins = activity.findViewById<RecyclerView>(R.id.rvClockSkin)!!
        // Row 1 is the white skin: tapping it must move the check mark away from row 0 and store
        // position 1.
        skins.getChildAt(1).performClick()
        idle()
        val checked = (0..1).map { skins.getChildAt(it).findViewById<View>(R.id.ivChecked)!!.visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE), checked)
        assertEquals(1, ClockSettings.getClockSkinPosition())

        // A second activity started after the choice reads the stored skin, so both its background
        // and the settings' text colour are those of the white skin.
        val white = start().get()
        val background = white.findViewById<View>(R.id.llytMain)!!.background as ColorDrawable
        assertEquals(0xFFF0F5FB.toInt(), background.color)
        assertEquals(0xFF363636.toInt(), ClockSettings.getClockTextColor(white))
    }
}
