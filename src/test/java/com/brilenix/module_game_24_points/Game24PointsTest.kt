package com.brilenix.module_game_24_points

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import com.brilenix.funtime.AppTest
import com.brilenix.lib_bottom_select_dialog.FunBottomSelectDialog
import com.brilenix.lib_fun_dialog.FunDialog
import game.solver.TwentyFourSolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import solver.SolverSettings

class Game24PointsTest : AppTest() {

    private fun open() = Robolectric.buildActivity(Game24PointsMainActivity::class.java).setup().get().also { idle() }

    private val slots = listOf(R.id.ivCardA, R.id.ivCardB, R.id.ivCardC, R.id.ivCardD)

    /** The dealt cards' values, read from the names of the faces shown. */
    private fun Game24PointsMainActivity.dealt(): List<Int> = slots.map {
        val face = resources.getResourceEntryName(shadowOf(findViewById<ImageView>(it)!!.drawable).createdFromResId)
        face.removePrefix("card").substringBefore('_').toInt()
    }

    private fun Game24PointsMainActivity.confirm(expression: String) {
        findViewById<EditText>(R.id.etSolution)!!.setText(expression)
        findViewById<View>(R.id.tvConfirm)!!.performClick()
        idle()
    }

    private fun Game24PointsMainActivity.dialog() = supportFragmentManager.fragments.lastOrNull { it is FunDialog } as FunDialog?

    private fun Game24PointsMainActivity.nextRound() {
        findViewById<View>(R.id.tvOnceAgain)!!.performClick()
        idle()
    }

    @Test
    fun aCorrectExpressionWinsAndAWrongValueLoses() {
        val activity = open()
        var solution = TwentyFourSolver.findSolution(activity.dealt())
        while (solution == null) {
            activity.nextRound()
            solution = TwentyFourSolver.findSolution(activity.dealt())
        }
        activity.confirm(solution.replace("*", "×").replace("/", "÷"))
        assertTrue(texts(activity.dialog()!!.requireView()).containsAll(listOf("恭喜过关", "算对了，结果是24！")))
        clickText(activity.dialog()!!.requireView(), "再来一次")

        val (a, b, c, d) = activity.dealt()
        val wrong = if (a + b + c + d == 24) "$a×$b×$c×$d" else "$a+$b+$c+$d"
        activity.confirm(wrong)
        assertEquals("结果不是24，再想想", toastText())
        assertTrue(texts(activity.dialog()!!.requireView()).contains("结果不是24，再想想"))
    }

    @Test
    fun foreignNumbersAndMalformedExpressionsAreRejectedWithoutACrash() {
        val activity = open()
        val dealt = activity.dealt()
        val foreign = (1..13).first { it !in dealt }
        activity.confirm("$foreign+${dealt[1]}+${dealt[2]}+${dealt[3]}")
        assertEquals("只能使用当前4张牌上的数字", toastText())
        for (malformed in listOf("-3+4+5+6", "1++2", "(1+2")) {
            activity.confirm(malformed)
            assertEquals(malformed, "算式不合法", toastText())
        }
        assertNull(activity.dialog())
    }

    @Test
    fun viewSolutionShowsAnExpressionOfExactlyTwentyFourOrSaysThereIsNone() {
        val activity = open()
        activity.findViewById<View>(R.id.tvViewSolution)!!.performClick()
        idle()
        val shown = texts(activity.dialog()!!.requireView())
        val solution = TwentyFourSolver.findSolution(activity.dealt())
        if (solution == null) assertTrue(shown.contains("这4张牌算不出24"))
        else assertTrue(shown.contains(solution.replace("/", "÷").replace("*", "×")))
    }

    @Test
    fun theSolverAcceptsTwentyFourOnlyAndEveryPatternIsAnchored() {
        assertNull(TwentyFourSolver.findSolution(listOf(4, 5, 9, 11)))
        assertTrue(TwentyFourSolver.isTwentyFour(8 / (3 - 8 / 3.0)))
        assertTrue(!TwentyFourSolver.isTwentyFour(3 * 8 + 1 / 11.0))
        assertEquals(-1, TwentyFourSolver.findPatternIndex("-3+4+5+6"))
        assertEquals(0, TwentyFourSolver.findPatternIndex("3+4+5+6"))
    }

    @Test
    fun switchingToAToKDealsFiftyTwoCardsAndIsKept() {
        val activity = open()
        // A to 10: ten rounds use up the 40 cards, none above 10
        val low = (1..10).flatMap { activity.dealt().also { activity.nextRound() } }
        assertEquals(40, low.size)
        assertTrue(low.all { it <= 10 })

        // the "more" menu's item, as its popup hands it to the activity
        val menu = PopupMenu(activity, activity.findViewById(com.brilenix.lib_base.R.id.ivToolbarRight)!!)
        menu.inflate(R.menu.game_24_points_menu_main)
        activity.onMenuItemClick(menu.menu.findItem(R.id.btnSwitchPlayMethod))
        idle()
        val range = activity.supportFragmentManager.fragments.first { it is FunBottomSelectDialog<*> }
        clickText(range.requireView(), "A～K")
        assertEquals(1, SolverSettings.pokerRangeIndex)

        val again = open()
        val all = (1..13).flatMap { again.dealt().also { again.nextRound() } }
        assertEquals((1..13).flatMap { v -> List(4) { v } }, all.sorted())
    }

    @Test
    fun theCalculatorSolvesTheCardsPicked() {
        val calculator = Robolectric.buildActivity(Game24PointsCalculatorActivity::class.java).setup().get()
        for (id in listOf(R.id.ivCard1, R.id.ivCard2, R.id.ivCard3, R.id.ivCard4)) calculator.findViewById<View>(id)!!.performClick()
        calculator.findViewById<View>(R.id.tvCalculate)!!.performClick()
        idle()
        val dialog = calculator.supportFragmentManager.fragments.first { it is FunDialog } as FunDialog
        val shown = texts(dialog.requireView())
        assertTrue(shown.contains("答案"))
        assertTrue(shown.contains(TwentyFourSolver.findSolution(listOf(1, 2, 3, 4))!!.replace("*", "×").replace("/", "÷")))
    }
}
