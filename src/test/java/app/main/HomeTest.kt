/*
 * Checks that each of the home screen's five menu rows starts its own module's activity. The test
 * builds the main activity, clicks the list's rows by position and reads each started intent from
 * the application's shadow, so the map's order must match the row order.
 */
package app.main

import com.brilenix.funframe.R
import com.brilenix.funframe.ui.activity.FunTimeMainActivity
import com.brilenix.funtime.AppTest
import com.brilenix.module_clock.ui.ClockMainActivity
import com.brilenix.module_game_24_points.Game24PointsMainActivity
import com.brilenix.module_game_schulte.ui.SchulteMainActivity
import com.brilenix.module_pokemon.ui.activity.PokemonMainActivity
import com.brilenix.module_white_noise.ui.WhiteNoiseMainActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    @Test
    fun eachRowOpensItsModuleThroughARouter() {
        val main = Robolectric.buildActivity(FunTimeMainActivity::class.java).setup().get()
        // Runs the work posted during setup, such as the list's layout, so the rows exist before
        // getChildAt.
        idle()
        val rows = main.findViewById<RecyclerView>(R.id.rvMenu)!!
        val expected = mapOf(
            0 to WhiteNoiseMainActivity::class.java,
            1 to PokemonMainActivity::class.java,
            2 to ClockMainActivity::class.java,
            3 to SchulteMainActivity::class.java,
            4 to Game24PointsMainActivity::class.java,
        )
        for ((row, target) in expected) {
            rows.getChildAt(row).performClick()
            idle()
            // Each click's intent is taken from the queue before the next click, so one row's
            // result cannot be read as another's.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(target.name, started.component!!.className)
        }
    }
}
