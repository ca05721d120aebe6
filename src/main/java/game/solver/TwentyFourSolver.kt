/*
 * Searches for arithmetic expressions over four card values that come to 24, and breaks apart
 * expressions a player types so they can be checked against the dealt cards. buildResult turns
 * four numbers in a fixed order, three operators and one of eleven bracket shapes into an
 * expression string and its Double value. It evaluates bracketed pieces with applyOperator and
 * unbracketed runs with reduceExpression, through evaluateThreeNumbers and evaluateFlat, where
 * multiplication and division bind first. findSolution tries every ordering, operator triple and
 * shape until isTwentyFour accepts one. For typed input, parseCardNumbers, findPatternIndex and
 * extractOperators return the numbers, the shape index in buildResult's order, and the operators,
 * while identifyCardValue maps a card image to its rank.
 */
package game.solver

import android.content.Context
import android.widget.ImageView
import com.brilenix.module_game_24_points.R
import com.brilenix.module_game_24_points.model.Card
import com.brilenix.module_game_24_points.model.Result
import androidx.core.content.ContextCompat
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * 24点游戏的求解器。
 */
object TwentyFourSolver {

    /**
     * 利用reduceExpression()方法对三个数进行运算。
     *
     * @param a 第一个数。
     * @param b 第二个数。
     * @param c 第三个数。
     * @param c1 运算符1。
     * @param c2 运算符2。
     * @return 运算结果。
     */
    fun evaluateThreeNumbers(
        a: Double,
        b: Double,
        c: Double,
        c1: String,
        c2: String
    ): Double {
        // 定义一列表用来存放用户排列组合中的数字
        val cardNumberList = ArrayList<Double>()
        // 定义一列表用来存放用户传入的操作符
        val operatorList = ArrayList<String>()
        // 将存入的a，b，c添加到数字列表中
        cardNumberList.add(a)
        cardNumberList.add(b)
        cardNumberList.add(c)
        // 将存入的c1，c2添加到运算符列表中
        operatorList.add(c1)
        // The lists stay in step: operator i joins numbers i and i+1, so c1 sits between a and b
        // and c2 between b and c, which is the pairing reduceExpression relies on.
        operatorList.add(c2)
        // 在reduceExpression中进行运算并得到结果
        return reduceExpression(cardNumberList, operatorList)
    }

    /**
     * 按运算符对两个数进行运算。
     *
     * @param a 第一个数。
     * @param b 第二个数。
     * @param operator 加减乘除中的一种操作符。
     * @return 一个double类型的数，存放运算结果。
     */
    fun applyOperator(a: Double, b: Double, operator: String): Double {
        // 对operator进行检测，选择合适的运算方法。
        return when (operator) {
            "*" -> a * b
            "/" -> a / b
            "+" -> a + b
            else -> a - b
        }
    }

    /**
     * 按从左到右的顺序对四个数进行运算。
     *
     * @param a 第一个数。
     * @param b 第二个数。
     * @param c 第三个数。
     * @param d 第四个数。
     * @param c1 运算符1。
     * @param c2 运算符2。
     * @param c3 运算符3。
     * @return 运算结果。
     */
    fun evaluateChain(
        a: Int,
        b: Int,
        c: Int,
        d: Int,
        c1: String,
        c2: String,
        c3: String
    ): Double {
        // 调用applyOperator()方法依次完成四个数的运算
        return applyOperator(applyOperator(applyOperator(a.toDouble(), b.toDouble(), c1), c.toDouble(), c2), d.toDouble(), c3)
    }

    /**
     * 利用reduceExpression()方法按运算优先级对四个数进行运算。
     *
     * @param a 第一个数。
     * @param b 第二个数。
     * @param c 第三个数。
     * @param d 第四个数。
     * @param c1 运算符1。
     * @param c2 运算符2。
     * @param c3 运算符3。
     * @return 运算结果。
     */
    fun evaluateFlat(
        a: Int,
        b: Int,
        c: Int,
        d: Int,
        c1: String,
        c2: String,
        c3: String
    ): Double {
        // 创建一个列表用来存放数字，并向列表中添加数字
        val cardNumberList = ArrayList<Double>()
        // The Int values are widened to Double so that division keeps fractions, e.g. 8/3 stays
        // 2.666… rather than 2.
        cardNumberList.add(a.toDouble())
        cardNumberList.add(b.toDouble())
        cardNumberList.add(c.toDouble())
        cardNumberList.add(d.toDouble())
        // 创建一个列表用来存放运算符，并向列表中添加运算符
        val operatorList = ArrayList<String>()
        operatorList.add(c1)
        operatorList.add(c2)
        operatorList.add(c3)
        // reduceExpression edits the lists it is given, which is why fresh lists are built per
        // call; for 2, 3, 4, 5 with +, *, - it folds 3*4 to give [2, 12, 5], then 2+12 to give
        // [14, 5], then returns 14-5 = 9.
        return reduceExpression(cardNumberList, operatorList)
    }

    /**
     * 按先乘除后加减的顺序递归计算表达式。
     *
     * @param cardNumberList 存放数字的列表。
     * @param operatorList 存放运算符的列表。
     * @return 运算结果。
     */
    fun reduceExpression(
        cardNumberList: MutableList<Double>,
        operatorList: MutableList<String>
    ): Double {
        // 当运算符列表中恰好只有一个运算符时，直接利用applyOperator()方法对列表中的元素进行运算
        if (operatorList.size == 1) return applyOperator(
            cardNumberList[0], cardNumberList[1],
            operatorList[0]
        )
            // 如果运算符列表中的运算符已被消完，即没有符号，则直接返回运算结果。
        else if (operatorList.isEmpty()) return cardNumberList[0]
        else {
            // 当列表中出现*和/号时，判断/号是否在列表中。
            if (operatorList.contains("/") || operatorList.contains("*")) {
                // m is the index of the operator to apply next; numbers m and m+1 are its
                // operands.
                val m: Int
                // The symbol passed on must be exactly "/" or "*", because applyOperator treats
                // any string it does not recognise as subtraction, as it also does in the
                // single-operator base case.
                var operatorIndex = "/"
                // 如果列表中不存在/号，则取*号在列表中索引
                if (!operatorList.contains("/")) {
                    operatorIndex = "*"
                    m = operatorList.indexOf("*")
                    // 如果列表中不存在*号，则直接取/号的索引
                } else if (!operatorList.contains("*")) {
                    m = operatorList.indexOf("/")
                    // 当列表中同时存在*和/时，列表中索引较小的运算符先实现
                } else {
                    val a = operatorList.indexOf("*")
                    val b = operatorList.indexOf("/")
                    // The smaller index keeps equal-precedence operators left to right: for [8, 4,
                    // 2] with [/, *], m = 0 picks "/", giving 2 and then 2*2 = 4 rather than 8/8 =
                    // 1.
                    m = a.coerceAtMost(b)
                    // The two indexes can never be equal, so m < b means "*" comes first;
                    // otherwise m equals b and "/" stays.
                    if (m < b) operatorIndex = "*"
                }
                // 存放运算之后的结果，保存在n中
                val n = applyOperator(
                    cardNumberList[m], cardNumberList[m + 1],
                    operatorIndex
                )
                // 用结果n替换已完成运算的两个数。
                cardNumberList.removeAt(m + 1)
                // Each pass shrinks both lists by one, so three operators take at most two passes
                // before the size-one base case applies the last operator directly.
                cardNumberList[m] = n
                // 删除已经完成运算的操作符。
                operatorList.removeAt(m)
                return reduceExpression(cardNumberList, operatorList)
            }
            // 当列表中出现+和-号时，判断+号是否在列表中。
            else if (operatorList.contains("+") || operatorList.contains("-")) {
                val m: Int
                var operatorIndex = "+"
                // 如果列表中不存在-号，则取+号在列表中索引。
                if (!operatorList.contains("-")) m = operatorList.indexOf("+")
                // 如果列表中不存在+号，则直接取-号的索引。
                else if (!operatorList.contains("+")) {
                    operatorIndex = "-"
                    m = operatorList.indexOf("-")
                    // 当列表中同时存在+和-时，列表中索引较小的运算符先实现。
                } else {
                    val a = operatorList.indexOf("+")
                    val n = operatorList.indexOf("-")
                    // Because "+" and "-" cannot share an index, m >= n holds only when "-" comes
                    // first: [10, 4, 2] with [-, +] gives 10-4 = 6, then 6+2 = 8, not 10-6 = 4.
                    m = if (a >= n) n else a
                    if (m >= n) {
                        operatorIndex = "-"
                    }
                }
                // Same fold as for * and /: the result replaces the left operand, and the right
                // operand and the used operator are dropped.
                val temp = applyOperator(cardNumberList[m], cardNumberList[m + 1], operatorIndex)
                cardNumberList.removeAt(m + 1)
                cardNumberList[m] = temp
                operatorList.removeAt(m)
                return reduceExpression(cardNumberList, operatorList)
            }
            // 如果列表中不存在加减乘除运算符，以0返回。
            return 0.0
        }
    }

    /**
     * expressionType selects one of eleven bracket shapes for the fixed order a, b, c, d, and each
     * branch computes the value the way its string reads. Index order matches findPatternIndex's
     * list, and any index outside 0 to 9 gets the shape (a op1 b) op2 (c op3 d).
     */
    fun buildResult(
        a: Int,
        b: Int,
        c: Int,
        d: Int,
        op1: String,
        op2: String,
        op3: String,
        expressionType: Int
    ): Result = when (expressionType) {
        // No brackets, so precedence decides: 2, 3, 4, 5 with +, *, - gives "2+3*4-5" = 9.
        0 -> Result(
            "$a$op1$b$op2$c$op3$d",
            evaluateFlat(a, b, c, d, op1, op2, op3)
        )

        // The bracketed pair is computed first, and its value enters evaluateThreeNumbers as the
        // first operand, where op2 and op3 still follow precedence.
        1 -> Result(
            "($a$op1$b)$op2$c$op3$d",
            evaluateThreeNumbers(
                applyOperator(a.toDouble(), b.toDouble(), op1),
                c.toDouble(),
                d.toDouble(),
                op2,
                op3
            )
        )

        // Precedence applies only inside the bracket; op3 with d is always applied last.
        2 -> Result(
            "($a$op1$b$op2$c)$op3$d",
            applyOperator(
                evaluateThreeNumbers(a.toDouble(), b.toDouble(), c.toDouble(), op1, op2),
                d.toDouble(),
                op3
            )
        )

        // evaluateChain folds strictly left to right, as the double brackets read, so 2, 3, 4, 1
        // with +, *, - gives ((2+3)*4)-1 = 19 where shape 0 gives 2+3*4-1 = 13.
        3 -> Result(
            "(($a$op1$b)$op2$c)$op3$d",
            evaluateChain(a, b, c, d, op1, op2, op3)
        )

        // The inner pair b op2 c comes first, then a op1 that value, then op3 with d.
        4 -> Result(
            "($a$op1($b$op2$c))$op3$d",
            applyOperator(
                applyOperator(a.toDouble(), applyOperator(b.toDouble(), c.toDouble(), op2), op1),
                d.toDouble(),
                op3
            )
        )

        // The bracket value stands in as the middle number, so a op1 X op3 d still follows
        // precedence, e.g. 2*(3+1)-4 = 8-4 = 4.
        5 -> Result(
            "$a$op1($b$op2$c)$op3$d",
            evaluateThreeNumbers(
                a.toDouble(),
                applyOperator(b.toDouble(), c.toDouble(), op2),
                d.toDouble(),
                op1,
                op3
            )
        )

        // The bracket holds three numbers reduced with precedence, and op1 then joins a to that
        // single value.
        6 -> Result(
            "$a$op1($b$op2$c$op3$d)",
            applyOperator(
                a.toDouble(),
                evaluateThreeNumbers(b.toDouble(), c.toDouble(), d.toDouble(), op2, op3),
                op1
            )
        )

        // Innermost (b op2 c) first, then op3 with d, then a op1 the result.
        7 -> Result(
            "$a$op1(($b$op2$c)$op3$d)",
            applyOperator(
                a.toDouble(),
                applyOperator(applyOperator(b.toDouble(), c.toDouble(), op2), d.toDouble(), op3),
                op1
            )
        )

        // Evaluated from the right: c op3 d, then b op2 that, then a op1 that.
        8 -> Result(
            "$a$op1($b$op2($c$op3$d))",
            applyOperator(
                a.toDouble(),
                applyOperator(b.toDouble(), applyOperator(c.toDouble(), d.toDouble(), op3), op2),
                op1
            )
        )

        // Only c op3 d is bracketed; the outer a op1 b op2 X follows precedence.
        9 -> Result(
            "$a$op1$b$op2($c$op3$d)",
            evaluateThreeNumbers(
                a.toDouble(),
                b.toDouble(),
                applyOperator(c.toDouble(), d.toDouble(), op3),
                op1,
                op2
            )
        )

        else -> Result(
            "($a$op1$b)$op2($c$op3$d)",
            applyOperator(
                applyOperator(a.toDouble(), b.toDouble(), op1),
                applyOperator(c.toDouble(), d.toDouble(), op3),
                op2
            )
        )
    }

    /**
     * cardNumberList needs at least four entries; only indexes 0 to 3 are read.
     */
    fun findSolution(cardNumberList: List<Int>): String? {
        val operators = listOf("+", "-", "*", "/")
        // The four loops, skipping used indexes, visit all 24 orderings of positions, so equal
        // card values are tried once per position they occupy.
        for (firstIndex in 0..3) {
            val a = cardNumberList[firstIndex]
            for (secondIndex in 0..3) {
                if (secondIndex == firstIndex) continue
                val b = cardNumberList[secondIndex]
                for (thirdIndex in 0..3) {
                    if (thirdIndex == secondIndex || thirdIndex == firstIndex) continue
                    val c = cardNumberList[thirdIndex]
                    for (fourthIndex in 0..3) {
                        if (fourthIndex == thirdIndex || fourthIndex == secondIndex || fourthIndex == firstIndex) continue
                        val d = cardNumberList[fourthIndex]
                        for (op1 in operators) {
                            for (op2 in operators) {
                                for (op3 in operators) {
                                    // At most 24 × 64 × 11 = 16,896 candidates are tried, and the
                                    // first hit in loop order is returned: [1, 2, 3, 4] first
                                    // reaches "(1+2+3)*4" with +, +, * in shape 2.
                                    for (patternIndex in 0..10) {
                                        val result =
                                            buildResult(a, b, c, d, op1, op2, op3, patternIndex)
                                        if (isTwentyFour(result.result)) {
                                            return result.expression
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null means no ordering, operator triple and shape reaches 24.
        return null
    }

    /**
     * Compares the ImageView's current drawable with each card resource by their ConstantState
     * objects, in list order; the suit is ignored, so all four aces give 1, and an image that
     * matches none gives 0.
     */
    fun identifyCardValue(context: Context, imageView: ImageView): Int {
        // Jack, queen and king count as 11, 12 and 13.
        val cardValueMap = listOf(
            R.drawable.card1_ace_clubs to 1,
            R.drawable.card1_ace_diamonds to 1,
            R.drawable.card1_ace_hearts to 1,
            R.drawable.card1_ace_spades to 1,
            R.drawable.card2_two_clubs to 2,
            R.drawable.card2_two_diamonds to 2,
            R.drawable.card2_two_hearts to 2,
            R.drawable.card2_two_spades to 2,
            R.drawable.card3_three_clubs to 3,
            R.drawable.card3_three_diamonds to 3,
            R.drawable.card3_three_hearts to 3,
            R.drawable.card3_three_spades to 3,
            R.drawable.card4_four_clubs to 4,
            R.drawable.card4_four_diamonds to 4,
            R.drawable.card4_four_hearts to 4,
            R.drawable.card4_four_spades to 4,
            R.drawable.card5_five_clubs to 5,
            R.drawable.card5_five_diamonds to 5,
            R.drawable.card5_five_hearts to 5,
            R.drawable.card5_five_spades to 5,
            R.drawable.card6_six_clubs to 6,
            R.drawable.card6_six_diamonds to 6,
            R.drawable.card6_six_hearts to 6,
            R.drawable.card6_six_spades to 6,
            R.drawable.card7_seven_clubs to 7,
            R.drawable.card7_seven_diamonds to 7,
            R.drawable.card7_seven_hearts to 7,
            R.drawable.card7_seven_spades to 7,
            R.drawable.card8_eight_clubs to 8,
            R.drawable.card8_eight_diamonds to 8,
            R.drawable.card8_eight_hearts to 8,
            R.drawable.card8_eight_spades to 8,
            R.drawable.card9_nine_clubs to 9,
            R.drawable.card9_nine_diamonds to 9,
            R.drawable.card9_nine_hearts to 9,
            R.drawable.card9_nine_spades to 9,
            R.drawable.card10_ten_clubs to 10,
            R.drawable.card10_ten_diamonds to 10,
            R.drawable.card10_ten_hearts to 10,
            R.drawable.card10_ten_spades to 10,
            R.drawable.card11_jack_clubs to 11,
            R.drawable.card11_jack_diamonds to 11,
            R.drawable.card11_jack_hearts to 11,
            R.drawable.card11_jack_spades to 11,
            R.drawable.card12_queen_clubs to 12,
            R.drawable.card12_queen_diamonds to 12,
            R.drawable.card12_queen_hearts to 12,
            R.drawable.card12_queen_spades to 12,
            R.drawable.card13_king_clubs to 13,
            R.drawable.card13_king_diamonds to 13,
            R.drawable.card13_king_hearts to 13,
            R.drawable.card13_king_spades to 13
        )

        val expectedDrawableState = imageView.drawable.constantState

        for ((drawableRes, value) in cardValueMap) {
            // Each call loads up to 52 drawables through ContextCompat, stopping at the first
            // match.
            val candidateDrawableState = ContextCompat.getDrawable(context, drawableRes)?.constantState
            if (expectedDrawableState == candidateDrawableState) {
                return value
            }
        }
        return 0
    }

    /**
     * Returns the numbers in the order they appear in the expression, or null when one of them
     * cannot be paired with an unused value among the first four cards.
     */
    fun parseCardNumbers(expression: String, deckCardList: List<Card>): List<Int>? {
        // Spaces and brackets are removed, and each operator becomes a space, so "(8 - 4) * (3 +
        // 3)" becomes "8 4 3 3".
        val sanitized = expression
            .replace("\\s+".toRegex(), "")
            .replace("[\\(\\)]".toRegex(), "")
            .replace("[\\+\\-/\\*]".toRegex(), " ")

        val numberStringList = sanitized.split(" ".toRegex())
        // A token that is not an integer, such as the empty one left by a leading minus or two
        // operators in a row, makes toInt throw NumberFormatException.
        val cardNumbers = numberStringList.map { it.toInt() }
        // A second, mutable copy is consumed by the matching below, leaving cardNumbers intact for
        // the return value.
        val expressionNumbers = numberStringList.map { it.toInt() }.toMutableList()
        // deckCardList must hold at least four cards, or subList(0, 4) throws.
        val expectedCardValues = deckCardList.subList(0, 4).map { it.value }.toMutableList()

        // 逐个消去表达式中与前四张牌点数相同的数字
        val expressionIterator = expressionNumbers.iterator()
        // Each expression number removes the first equal card value still unused, so repeated
        // numbers need repeated cards: [8, 8, 3, 3] against cards [8, 3, 3, 1] leaves the second 8
        // unmatched, and the method returns null.
        while (expressionIterator.hasNext()) {
            val number = expressionIterator.next()
            val valueIterator = expectedCardValues.iterator()
            while (valueIterator.hasNext()) {
                if (number == valueIterator.next()) {
                    expressionIterator.remove()
                    valueIterator.remove()
                    break
                }
            }
        }

        if (expressionNumbers.isNotEmpty()) {
            return null
        }
        return cardNumbers
    }

    /**
     * Returns the index of the first shape the whitespace-free expression fits, in the same order
     * as buildResult's expressionType, or -1 when none fits.
     */
    fun findPatternIndex(expression: String): Int {
        val sanitized = expression.replace("\\s+".toRegex(), "")
        val operatorGroup = "[\\+\\-/\\*]"
        // Numbers may have one or two digits, enough for ranks 1 to 13; a three-digit number fits
        // no shape.
        val numberGroup = "\\d{1,2}"
        // Every pattern is anchored at both ends, so the whole expression must have one shape.
        val patterns = listOf(
            Pattern.compile("^($numberGroup$operatorGroup){3}$numberGroup$"),
            Pattern.compile("^[(]$numberGroup$operatorGroup$numberGroup[)]$operatorGroup$numberGroup$operatorGroup$numberGroup$"),
            Pattern.compile("^\\($numberGroup$operatorGroup$numberGroup$operatorGroup$numberGroup\\)$operatorGroup$numberGroup$"),
            Pattern.compile("^\\(\\($numberGroup$operatorGroup$numberGroup\\)$operatorGroup$numberGroup\\)$operatorGroup$numberGroup$"),
            Pattern.compile("^\\($numberGroup$operatorGroup\\($numberGroup$operatorGroup$numberGroup\\)\\)$operatorGroup$numberGroup$"),
            Pattern.compile("^$numberGroup$operatorGroup\\($numberGroup$operatorGroup$numberGroup\\)$operatorGroup$numberGroup$"),
            Pattern.compile("^$numberGroup$operatorGroup\\($numberGroup$operatorGroup$numberGroup$operatorGroup$numberGroup\\)$"),
            Pattern.compile("^$numberGroup$operatorGroup\\(\\($numberGroup$operatorGroup$numberGroup\\)$operatorGroup$numberGroup\\)$"),
            Pattern.compile("^$numberGroup$operatorGroup\\($numberGroup$operatorGroup\\($numberGroup$operatorGroup$numberGroup\\)\\)$"),
            Pattern.compile("^$numberGroup$operatorGroup$numberGroup$operatorGroup\\($numberGroup$operatorGroup$numberGroup\\)$"),
            Pattern.compile("^\\($numberGroup$operatorGroup$numberGroup\\)$operatorGroup\\($numberGroup$operatorGroup$numberGroup\\)$")
        )

        // "(1+2+3)*4" fails shape 0, which needs a leading digit, and shape 1, which needs ")"
        // after the second number, so it matches at index 2.
        for (index in patterns.indices) {
            if (patterns[index].matcher(sanitized).find()) {
                return index
            }
        }
        return -1
    }

    /**
     * Returns the operators in order of appearance, relying on the expression beginning with a
     * number once brackets are removed.
     */
    fun extractOperators(expression: String): List<String> {
        // "(1+2+3)*4" becomes "1+2+3*4", then " + + * " once each number is a space, and
        // substring(1) drops the leading space to leave "+ + * "; an expression that is empty
        // after stripping makes substring(1) throw.
        val sanitized = expression
            .replace("\\s+".toRegex(), "")
            .replace("[\\(\\)]".toRegex(), "")
            .replace("\\d{1,2}".toRegex(), " ")
            .substring(1)

        // Splitting "+ + * " on single spaces gives ["+", "+", "*", ""], with the trailing empty
        // string coming from the last number.
        val operators = sanitized.split(" ")
        // 去掉末尾的空字符串
        if (operators.isNotEmpty()) {
            val iterator = operators.listIterator(operators.size)
            while (iterator.hasPrevious()) {
                val item = iterator.previous()
                if (item.isNotEmpty()) {
                    // After previous() returns the last non-empty item, nextIndex() is that item's
                    // index, so index 2 above gives take(3) and drops only the trailing empties.
                    return operators.take(iterator.nextIndex() + 1)
                }
            }
            // Every token was empty, as when the expression held no operators.
            return emptyList()
        }
        return emptyList()
    }

    /**
     * The tolerance absorbs only floating-point error from division. For example, 8/(3-8/3) is 24
     * in exact arithmetic but lands just off 24 as a Double, while (4+9/11)*5 = 24.09 is not 24.
     * NaN and infinities from dividing by zero fail the comparison, so they never count.
     */
    fun isTwentyFour(result: Double): Boolean = abs(result - 24) < 1e-9
}
