package app.main2

import com.brilenix.funframe.R
import com.brilenix.funframe.ui.activity.FunTimeMainActivity
import com.brilenix.funtime.AppTest
import com.brilenix.module_clock.ui.ClockMainActivity
import com.brilenix.module_game_24_points.Game24PointsMainActivity
import com.brilenix.module_game_schulte.ui.SchulteMainActivity
import com.brilenix.module_pokemon.ui.activity.PokemonMainActivity
import com.brilenix.module_white_noise.ui.WhiteNoiseMainActivity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class HomeTest : AppTest() {

    @Test
    fun eachRowOpensItsModuleThroughARouter() {
        val main = Robolectric.buildActivity(FunTimeMainActivity::class.java).setup().get()
        idle()
        val rows = main.findViewById<RecyclerView>(R.id.rvMenu)!!
        val expected = mapOf(
            0 to (WhiteNoiseMainActivity::class.java to "App_Noise"),
            1 to (PokemonMainActivity::class.java to "App_Pokemon"),
            2 to (ClockMainActivity::class.java to "App_Clock"),
            3 to (SchulteMainActivity::class.java to "App_Schulte"),
            4 to (Game24PointsMainActivity::class.java to "App_Game24"),
        )
        for ((row, target) in expected) {
            rows.getChildAt(row).performClick()
            idle()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(target.first.name, started.component!!.className)
            assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
            assertTrue(ShadowLog.getLogsForTag("MobclickAgent").any { it.msg == "onEvent " + target.second })
        }
    }
}
