/*
 * Drives the white-noise screen under Robolectric by tapping grid cells, moving volume sliders and
 * clicking the play, timer and introduction views. Each test builds its screen through open(),
 * which records the controller so leave() can take down whatever is still alive. Results are read
 * from the WHITE_NOISE_LIST entries and their MediaPlayers through Robolectric shadows, from the
 * play icon's resource id and from the volumes stored in TimerPrefs. Those entries outlive a
 * single activity, so tests that destroy their screen then check that the players were released
 * and that a reopened screen restores the stored timer and volume.
 */
package com.brilenix.module_white_noise

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.whitenoise.TimerPrefs
import com.brilenix.funtime.AppTest
import com.brilenix.lib_bottom_select_dialog.FunBottomSelectDialog
import com.brilenix.module_white_noise.model.WHITE_NOISE_LIST
import com.brilenix.module_white_noise.ui.WhiteNoiseMainActivity
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

class WhiteNoiseTest : AppTest() {
    private val screens = mutableListOf<ActivityController<WhiteNoiseMainActivity>>()

    private fun open(): WhiteNoiseMainActivity =
        Robolectric.buildActivity(WhiteNoiseMainActivity::class.java).setup().also { screens += it; idle() }.get()

    @After
    fun leave() {
        // The first and last tests destroy their newest screen themselves, so only screens that
        // are not yet destroyed are paused, stopped and destroyed here.
        screens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    private fun WhiteNoiseMainActivity.cell(i: Int): View {
        val grid = findViewById<RecyclerView>(R.id.rvWhiteNoise)!!
        // The grid has holders only for laid-out rows, so the position is scrolled to and the
        // layout run first; an off-screen position would give a null holder and fail the !!.
        grid.scrollToPosition(i)
        idle()
        return grid.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun WhiteNoiseMainActivity.tap(i: Int) {
        cell(i).performClick()
        idle()
    }

    private fun playIcon(activity: WhiteNoiseMainActivity) =
        shadowOf(activity.findViewById<android.widget.ImageView>(R.id.ivPlay)!!.drawable).createdFromResId

    /**
     * The tests expect this to be the slider's percentage over 100, so 50 reads as 0.5 and 80 as
     * 0.8.
     */
    private fun volume(i: Int) = shadowOf(WHITE_NOISE_LIST[i].mediaPlayer!!).leftVolume

    @Test
    fun tappingTwoNoisesPlaysBothLoopingAtTheirVolumes() {
        val activity = open()
        assertEquals(15, activity.findViewById<RecyclerView>(R.id.rvWhiteNoise)!!.adapter!!.itemCount)
        activity.tap(0)
        activity.tap(4)
        for (i in listOf(0, 4)) {
            val player = WHITE_NOISE_LIST[i].mediaPlayer!!
            assertTrue(player.isPlaying)
            assertTrue(player.isLooping)
            // No slider was moved, so both players run at the default volume of 50, which reads as
            // 0.5.
            assertEquals(0.5f, volume(i))
        }
        // A noise that was never tapped gets no player.
        assertNull(WHITE_NOISE_LIST[1].mediaPlayer)
        assertEquals(R.drawable.white_noise_icon_play_to_pause, playIcon(activity))

        activity.findViewById<View>(R.id.llytIntroduce)!!.performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("https://baike.baidu.com/"))

        val players = listOf(0, 4).map { WHITE_NOISE_LIST[it].mediaPlayer!! }
        // The entries can drop their players (mediaPlayer is null after the timer ends), so the
        // players are taken before the screen goes; END is the state of a released MediaPlayer.
        screens.last().pause().stop().destroy()
        players.forEach { assertEquals(ShadowMediaPlayer.State.END, shadowOf(it).state) }
    }

    @Test
    fun aSliderSetsAndStoresOnlyItsOwnNoisesVolume() {
        val activity = open()
        // a tapped cell is bound again in another holder; the old one, with its slider, is recycled
        fun tapAndSettle(i: Int) {
            activity.tap(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Noise 5's slider is set before 5 is ever tapped, so the player created by the later tap
        // must take the stored 80 and read 0.8.
        activity.cell(5).findViewById<SeekBar>(R.id.sbVolume)!!.progress = 80
        tapAndSettle(2)
        activity.cell(2).findViewById<SeekBar>(R.id.sbVolume)!!.progress = 30
        idle()
        assertEquals(0.3f, volume(2))
        tapAndSettle(5)
        // The second tap on 8 closes it again; neither tap may change the volumes of 2 or 5.
        tapAndSettle(8)
        tapAndSettle(8)
        assertEquals(0.3f, volume(2))
        assertEquals(0.8f, volume(5))
        assertEquals(30, TimerPrefs.getVolume(WHITE_NOISE_LIST[2].key))
        assertEquals(80, TimerPrefs.getVolume(WHITE_NOISE_LIST[5].key))
        // Every other noise must keep the default of 50, so a recycled slider must never write
        // under another noise's key.
        WHITE_NOISE_LIST.filterIndexed { i, _ -> i != 2 && i != 5 }.forEach { assertEquals(50, TimerPrefs.getVolume(it.key)) }
    }

    @Test
    fun playPausesAndResumesAndWithNothingChosenOnlyToasts() {
        val activity = open()
        val play = activity.findViewById<View>(R.id.ivPlay)!!
        play.performClick()
        idle()
        assertEquals("请先点击选择一种声音", toastText())
        assertEquals(R.drawable.white_noise_icon_play, playIcon(activity))

        activity.tap(1)
        play.performClick()
        idle()
        // Pausing leaves the entry without a player, and the next click creates one to resume.
        assertNull(WHITE_NOISE_LIST[1].mediaPlayer)
        assertEquals(R.drawable.white_noise_icon_pause_to_play, playIcon(activity))
        play.performClick()
        idle()
        assertTrue(WHITE_NOISE_LIST[1].mediaPlayer!!.isPlaying)
    }

    @Test
    fun theShortestTimerCountsDownAndStopsPlaybackAndEverythingIsRestored() {
        val activity = open()
        activity.findViewById<View>(R.id.llytTimer)!!.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.first { it is FunBottomSelectDialog<*> }
        clickText(dialog.requireView(), "1分钟")
        val label = activity.findViewById<TextView>(R.id.tvTimer)!!
        // The shortest choice shows 01:00 at once, before any noise plays.
        assertEquals("01:00", label.text.toString())
        activity.tap(3)
        activity.cell(3).findViewById<SeekBar>(R.id.sbVolume)!!.progress = 70
        // The countdown follows wall-clock time, as the millisecond checks below rely on, so these
        // waits take real seconds.
        waitFor("the countdown") { label.text.toString() == "00:58" }
        // closed, the noise stops and the countdown goes on; opened again, a new countdown replaces it
        activity.tap(3)
        waitFor("the countdown while closed") { label.text.toString() == "00:52" }
        activity.tap(3)
        waitFor("the new countdown") { label.text.toString() == "00:59" }
        val reopened = System.currentTimeMillis()
        waitFor("the end of the timer", timeoutMs = 70_000) { playIcon(activity) == R.drawable.white_noise_icon_pause_to_play }
        // The countdown restarted at 01:00 and read 00:59 within about a second, so about 59 s
        // remained; the 55 s bound leaves slack for polling, and the 70 s timeout caps the wait.
        assertTrue(System.currentTimeMillis() - reopened > 55_000)
        assertNull(WHITE_NOISE_LIST[3].mediaPlayer)
        // If a countdown from before the reopen were still running, it would move the label off
        // its reset value of 01:00 within these 1.5 s.
        Thread.sleep(1500)
        idle()
        assertEquals("no other countdown runs", "01:00", label.text.toString())

        screens.last().pause().stop().destroy()
        val again = open()
        assertEquals("01:00", again.findViewById<TextView>(R.id.tvTimer)!!.text.toString())
        // Noise 3 was last opened, so it is restored open with its stored 70; noise 0 was never
        // tapped in this test and stays closed.
        assertEquals(70, again.cell(3).findViewById<SeekBar>(R.id.sbVolume)!!.progress)
        assertFalse(WHITE_NOISE_LIST[3].closed)
        assertTrue(WHITE_NOISE_LIST[0].closed)
    }
}
