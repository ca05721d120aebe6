/*
 * Plays the 24-points game and its calculator under Robolectric, reading the dealt card values
 * back from the resource names of the face drawables. The tests look for a deal the solver can
 * answer, submit its expression, and check the win and loss dialogs, the rejection of bad input,
 * the shown solution, the kept card range and the calculator. A small recursive-descent evaluate
 * checks shown expressions independently: it returns the value together with the numbers used, so
 * a test can require both 24 and exactly the dealt cards. Menu items are reached by clicking the
 * toolbar's right icon and finding the popup's ListView among the window manager's root views.
 */
package com.brilenix.module_game_24_points

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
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

    /**
     * Slot ids in dealt order, A to D; dealt() and the destructuring into a, b, c, d depend on
     * this order.
     */
    private val slots = listOf(R.id.ivCardA, R.id.ivCardB, R.id.ivCardC, R.id.ivCardD)

    /** The dealt cards' values, read from the names of the faces shown. */
    private fun Game24PointsMainActivity.dealt(): List<Int> = slots.map {
        // createdFromResId is the resource id recorded by Robolectric's drawable shadow, and its
        // entry name is what gets parsed.
        val face = resources.getResourceEntryName(shadowOf(findViewById<ImageView>(it)!!.drawable).createdFromResId)
        // A face named, say, card12_b gives 12: the card prefix is dropped and the text before the
        // first underscore is parsed, so a name of any other shape throws.
        face.removePrefix("card").substringBefore('_').toInt()
    }

    private fun Game24PointsMainActivity.confirm(expression: String) {
        // Typing the text and then clicking confirm follows the user's path; the idle lets the
        // resulting dialog or toast appear before the caller asserts.
        findViewById<EditText>(R.id.etSolution)!!.setText(expression)
        findViewById<View>(R.id.tvConfirm)!!.performClick()
        idle()
    }

    /**
     * The most recently added FunDialog, or null when there is none; the rejection test relies on
     * that null.
     */
    private fun Game24PointsMainActivity.dialog() = supportFragmentManager.fragments.lastOrNull { it is FunDialog } as FunDialog?

    /** Opens the title bar's ⋮ menu and taps its item with this title. */
    private fun Game24PointsMainActivity.chooseFromMenu(title: String) {
        findViewById<View>(com.brilenix.lib_base.R.id.ivToolbarRight)!!.performClick()
        idle()
        // The popup menu has its own window outside the activity's view tree, so every root view
        // registered with WindowManagerGlobal is searched.
        val global = WindowManagerGlobal.getInstance()
        // Depth-first search that returns the first ListView in a view or its descendants, or null
        // if there is none.
        fun list(v: View): ListView? = v as? ListView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        // firstNotNullOf throws when no root holds a ListView, which means the menu never opened.
        val menu = global.viewRootNames.mapNotNull { global.getRootView(it) }.firstNotNullOf { list(it) }
        val row = (0 until menu.childCount).first { texts(menu.getChildAt(it)).contains(title) }
        // Calls the list's item click listener with the row's view, position and adapter id, the
        // same values a tap on that row passes.
        menu.performItemClick(menu.getChildAt(row), row, menu.adapter.getItemId(row))
        idle()
    }

    /** The value of an expression of numbers, + - × ÷ and parentheses, and the numbers it uses. */
    private fun evaluate(expression: String): Pair<Double, List<Int>> {
        var at = 0
        val numbers = mutableListOf<Int>()
        // sum and product are the two precedence levels, so × and ÷ bind tighter than + and -; for
        // example, 2+3×4 gives 2+12 = 14.
        fun sum(): Double {
            // factor reads either a sum in parentheses, stepping over the closing one with at++,
            // or a run of digits; a leading minus leaves an empty substring, and toInt throws on
            // it.
            fun factor(): Double = if (expression[at] == '(') {
                at++
                sum().also { at++ }
            } else {
                val start = at
                while (at < expression.length && expression[at].isDigit()) at++
                expression.substring(start, at).toInt().also { numbers += it }.toDouble()
            }
            fun product(): Double {
                var value = factor()
                // Operators of one level are applied left to right, so 8÷4÷2 is (8÷4)÷2 = 1.
                while (at < expression.length && expression[at] in "×÷") {
                    value = if (expression[at++] == '×') value * factor() else value / factor()
                }
                return value
            }
            var value = product()
            while (at < expression.length && expression[at] in "+-") {
                // Subtraction also goes left to right, so 9-3-2 gives 4, not 8.
                value = if (expression[at++] == '+') value + product() else value - product()
            }
            return value
        }
        // The pair is built after sum() returns, so numbers holds every literal in reading order.
        return sum() to numbers
    }

    private fun Game24PointsMainActivity.nextRound() {
        findViewById<View>(R.id.tvOnceAgain)!!.performClick()
        idle()
    }

    @Test
    fun aCorrectExpressionWinsAndAWrongValueLoses() {
        val activity = open()
        // Deals again until the solver finds an answer; findSolution returns null for a deal it
        // cannot solve, and nextRound taps tvOnceAgain to get the next deal.
        var solution = TwentyFourSolver.findSolution(activity.dealt())
        while (solution == null) {
            activity.nextRound()
            solution = TwentyFourSolver.findSolution(activity.dealt())
        }
        // The solver writes * and /, while the input field is given × and ÷.
        activity.confirm(solution.replace("*", "×").replace("/", "÷"))
        assertTrue(texts(activity.dialog()!!.requireView()).containsAll(listOf("恭喜过关", "算对了，结果是24！")))
        clickText(activity.dialog()!!.requireView(), "再来一次")

        val (a, b, c, d) = activity.dealt()
        // Builds a value that is surely not 24: the plain sum, or the product when the sum is 24;
        // for example, 6, 6, 6, 6 sums to 24, so 6×6×6×6 = 1296 is used.
        val wrong = if (a + b + c + d == 24) "$a×$b×$c×$d" else "$a+$b+$c+$d"
        activity.confirm(wrong)
        // A wrong value must both show a toast and open a dialog with the same text.
        assertEquals("结果不是24，再想想", toastText())
        assertTrue(texts(activity.dialog()!!.requireView()).contains("结果不是24，再想想"))
    }

    @Test
    fun foreignNumbersAndMalformedExpressionsAreRejectedWithoutACrash() {
        val activity = open()
        val dealt = activity.dealt()
        // The smallest value from 1 to 13 that is not among the dealt cards; four cards cover at
        // most four values, so such a value always exists.
        val foreign = (1..13).first { it !in dealt }
        activity.confirm("$foreign+${dealt[1]}+${dealt[2]}+${dealt[3]}")
        assertEquals("只能使用当前4张牌上的数字", toastText())
        // Cases: a leading minus, two operators in a row and an unclosed parenthesis. Each must
        // give the same toast, and the input is the assertion message, so a failing case names
        // itself.
        for (malformed in listOf("-3+4+5+6", "1++2", "(1+2")) {
            activity.confirm(malformed)
            assertEquals(malformed, "算式不合法", toastText())
        }
        // None of these rejections may have opened a FunDialog.
        assertNull(activity.dialog())
    }

    @Test
    fun viewSolutionShowsAnExpressionOfTheDealtCardsThatMakesTwentyFour() {
        val activity = open()
        var shown = emptyList<String>()
        // a deal without a solution offers the next one; most deals have one
        for (round in 1..30) {
            activity.findViewById<View>(R.id.tvViewSolution)!!.performClick()
            idle()
            shown = texts(activity.dialog()!!.requireView())
            if (!shown.contains("这4张牌算不出24")) break
            clickText(activity.dialog()!!.requireView(), activity.getString(R.string.game_24_points_once_again))
        }
        // The first text that contains a digit is taken as the expression; it must evaluate to 24
        // within 1e-9 and use exactly the dealt values.
        val (value, numbers) = evaluate(shown.first { it.any(Char::isDigit) })
        assertEquals(24.0, value, 1e-9)
        assertEquals(activity.dealt().sorted(), numbers.sorted())
    }

    @Test
    fun theSolverAcceptsTwentyFourOnlyAndEveryPatternIsAnchored() {
        // 8/(3-8/3) reaches 24 only up to floating-point rounding, so isTwentyFour must accept a
        // value near 24, while 3×8+1/11, about 24.09, must be refused.
        assertTrue(TwentyFourSolver.isTwentyFour(8 / (3 - 8 / 3.0)))
        assertTrue(!TwentyFourSolver.isTwentyFour(3 * 8 + 1 / 11.0))
        // A leading minus matches no pattern (-1), while 3+4+5+6 matches pattern 0, so the
        // patterns are tied to the start of the string.
        assertEquals(-1, TwentyFourSolver.findPatternIndex("-3+4+5+6"))
        assertEquals(0, TwentyFourSolver.findPatternIndex("3+4+5+6"))
    }

    @Test
    fun switchingToAToKDealsFiftyTwoCardsAndIsKept() {
        val activity = open()
        // A to 10: ten rounds use up the 40 cards, none above 10
        val low = (1..10).flatMap { activity.dealt().also { activity.nextRound() } }
        // Ten deals of four cards give 40 values.
        assertEquals(40, low.size)
        assertTrue(low.all { it <= 10 })

        // Switches the range through the ⋮ menu; picking A～K must store index 1 in SolverSettings.
        activity.chooseFromMenu("切换牌面范围")
        val range = activity.supportFragmentManager.fragments.first { it is FunBottomSelectDialog<*> }
        clickText(range.requireView(), "A～K")
        assertEquals(1, SolverSettings.pokerRangeIndex)

        // A new activity reads the stored range, and 13 deals must then use all 52 cards, four of
        // each value from 1 to 13.
        val again = open()
        val all = (1..13).flatMap { again.dealt().also { again.nextRound() } }
        assertEquals((1..13).flatMap { v -> List(4) { v } }, all.sorted())
    }

    /** Opens the calculator from the ⋮ menu; its 13 cards show, ace to king. */
    private fun openCalculator(): Game24PointsCalculatorActivity {
        val main = open()
        main.chooseFromMenu("24点计算器")
        // The menu item only records an intent under Robolectric, so that intent is passed to a
        // new controller to build the calculator.
        val intent = shadowOf(main).nextStartedActivity
        val calculator = Robolectric.buildActivity(Game24PointsCalculatorActivity::class.java, intent).setup().get()
        idle()
        return calculator
    }

    /**
     * Card ids in value order, so cards[value - 1] is the card for that value; for example, value
     * 1 is ivCard1.
     */
    private val cards = listOf(R.id.ivCard1, R.id.ivCard2, R.id.ivCard3, R.id.ivCard4, R.id.ivCard5, R.id.ivCard6,
        R.id.ivCard7, R.id.ivCard8, R.id.ivCard9, R.id.ivCard10, R.id.ivCard11, R.id.ivCard12, R.id.ivCard13)

    private fun Game24PointsCalculatorActivity.pick(vararg values: Int) {
        for (value in values) findViewById<View>(cards[value - 1])!!.performClick()
        idle()
    }

    private fun Game24PointsCalculatorActivity.calculate(): List<String> {
        findViewById<View>(R.id.tvCalculate)!!.performClick()
        idle()
        // Uses last rather than lastOrNull, so calculate throws if no dialog was added.
        val dialog = supportFragmentManager.fragments.last { it is FunDialog } as FunDialog
        return texts(dialog.requireView())
    }

    @Test
    fun theCalculatorSolvesTheCardsPicked() {
        val calculator = openCalculator()
        for (id in cards) {
            val card = calculator.findViewById<ImageView>(id)!!
            // Each of the 13 cards must be shown, laid out with a height above zero and given an
            // image, not merely be present.
            assertTrue(card.isShown && card.height > 0 && card.drawable != null)
        }
        calculator.pick(1, 2, 3, 4)
        val shown = calculator.calculate()
        assertTrue(shown.contains("答案"))
        val (value, numbers) = evaluate(shown.first { it.any(Char::isDigit) })
        assertEquals(24.0, value, 1e-9)
        assertEquals(listOf(1, 2, 3, 4), numbers.sorted())
    }

    @Test
    fun theCalculatorSaysWhenThereIsNoSolutionOrTooFewCards() {
        val calculator = openCalculator()
        // The test expects 4, 5, 9 and 11 to have no solution.
        calculator.pick(4, 5, 9, 11)
        assertTrue(calculator.calculate().contains("这4张牌算不出24"))
        // After clearing, pressing calculate with no cards picked must show the toast asking for
        // four cards.
        calculator.findViewById<View>(R.id.tvClear)!!.performClick()
        calculator.findViewById<View>(R.id.tvCalculate)!!.performClick()
        idle()
        assertEquals("请先选满4张牌", toastText())
    }
}
