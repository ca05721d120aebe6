/*
 * Runs one screen of the 24-points game. It deals four shuffled cards from a deck picked by a
 * stored range index and shows their images. The player builds an expression by tapping cards and
 * operator buttons into a field whose soft keyboard is suppressed. Confirming runs the text
 * through TwentyFourSolver in a fixed order (pattern match, card-number parse, operator
 * extraction, evaluation) and stops at the first failed check with a toast. The shared state is
 * mCardList, whose first four entries are the hand on show; each new round drops them and rebuilds
 * the deck once fewer than four remain.
 */
package com.brilenix.module_game_24_points

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.brilenix.lib_bottom_select_dialog.BaseSelectEntity
import com.brilenix.lib_bottom_select_dialog.FunBottomSelectDialog
import com.brilenix.lib_fun_dialog.FunDialog
import com.brilenix.module_game_24_points.databinding.Game24PointsActivityMainBinding
import com.brilenix.module_game_24_points.model.AToKDeck
import com.brilenix.module_game_24_points.model.AToTenDeck
import com.brilenix.module_game_24_points.model.Card
import com.brilenix.module_game_24_points.model.IDeck
import app.misc.UrlOpener
import base.BaseBindingActivity
import solver.SolverSettings
import game.solver.TwentyFourSolver
import java.util.Collections
import androidx.appcompat.widget.PopupMenu

/**
 * 24点主Activity
 */
@Route(path = "/Game24Points/Game24PointsMainActivity")
class Game24PointsMainActivity : BaseBindingActivity<Game24PointsActivityMainBinding>(Game24PointsActivityMainBinding::inflate), View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Filled in onCreate from a string array, one entry per string in array order; the picker's
     * chosen position is stored straight into pokerRangeIndex, so the array order must match the 0
     * and 1 checks in initDeck.
     */
    private val pokerRangeOptions = mutableListOf<BaseSelectEntity>()
    /**
     * Read from SolverSettings when the activity is created and written back there whenever the
     * player picks a range in the switch-play-method picker.
     */
    private var pokerRangeIndex = SolverSettings.pokerRangeIndex
    /**
     * Assigned only by initDeck, from pokerRangeIndex: 0 gives AToTenDeck and 1 gives AToKDeck.
     */
    private lateinit var mDeck: IDeck
    /**
     * Remaining shuffled cards; indices 0..3 are the current hand, read by refreshCardImages,
     * onCardClick, onViewSolutionClick and checkSolution, so the list must hold at least four
     * cards whenever those run.
     */
    private lateinit var mCardList: MutableList<Card>
    /**
     * Four views in A–D order; view i shows mCardList[i] and tapping it inserts that card's value.
     */
    private lateinit var ivCardList: List<ImageView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //沉浸式状态栏
        ImmersionBar.with(this, false)
            .statusBarColor(com.brilenix.lib_base.R.color.colorFFBE6826)
            .init()
        //标题栏
        binding.titleBar.toolbar.setBackgroundColor(ContextCompat.getColor(this, com.brilenix.lib_base.R.color.colorFFBE6826))
        binding.titleBar.tvToolbarTitle.text = resources.getString(R.string.game_24_points_app_name)
        binding.titleBar.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, com.brilenix.lib_base.R.color.colorFFFFFFFF))
        binding.titleBar.toolbar.navigationIcon = ContextCompat.getDrawable(this, com.brilenix.lib_base.R.drawable.icon_arrow_left_white)
        // The navigation arrow closes this screen without any other cleanup.
        binding.titleBar.toolbar.setNavigationOnClickListener { finish() }
        binding.titleBar.ivToolbarRight.setImageResource(com.brilenix.lib_base.R.drawable.icon_more)
        binding.titleBar.ivToolbarRight.setOnClickListener { onMoreMenuClick(it) }

        //获取牌面范围列表
        val pokerRangeTitleArray = resources.getStringArray(R.array.game_24_points_poker_range_array)
        for (s in pokerRangeTitleArray) {
            pokerRangeOptions.add(BaseSelectEntity(itemTitle = s))
        }

        // 禁止系统软键盘弹出
        binding.etSolution.disableSoftInput()
        // 初始化卡片显示
        ivCardList = listOf(binding.ivCardA, binding.ivCardB, binding.ivCardC, binding.ivCardD)

        // Both lateinit fields are read by refreshCardImages, so ivCardList must be assigned and
        // initDeck called before it, in this order.
        initDeck()
        refreshCardImages()

        // 卡片图片点击事件
        for (i in 0..3) {
            // Each listener captures its own loop value, so view i always refers to hand position
            // i, even after the hand changes.
            ivCardList[i].setOnClickListener {
                onCardClick(i, it)
            }
        }
        //加减乘除按钮等事件
        binding.tvAdd.setOnClickListener(this)
        binding.tvSubtract.setOnClickListener(this)
        binding.tvMultiply.setOnClickListener(this)
        binding.tvDivide.setOnClickListener(this)
        binding.tvLeftBracket.setOnClickListener(this)
        binding.tvRightBracket.setOnClickListener(this)
        //退格
        binding.btnBackspace.setOnClickListener { onBackspaceClick(it) }
        //再来一次
        binding.btnOnceAgain.setOnClickListener { onOnceAgainClick(it) }
        //查看答案
        binding.btnViewSolution.setOnClickListener { onViewSolutionClick(it) }
        //确定按钮
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    /** 禁止系统软键盘弹出，下面方法同效 */
    private fun EditText.disableSoftInput() {
        // Looks each setter up by name through reflection and calls it with false. The two try
        // blocks are independent: if one method is absent on the running platform, its exception
        // is only printed and the other name is still tried.
        try {
            val method = EditText::class.java.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val method = EditText::class.java.getMethod("setSoftInputShownOnFocus", Boolean::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 初始化牌组并洗牌 */
    private fun initDeck() {
        // Picks the deck type from the stored range index before any cards are taken from it.
        if (pokerRangeIndex == 0) {
            mDeck = AToTenDeck()
        } else if (pokerRangeIndex == 1) {
            mDeck = AToKDeck()
        }
        mCardList = mDeck.getCardList()
        // Shuffles in place, which is why mCardList is a mutable list; the deck's order is only
        // fixed here.
        Collections.shuffle(mCardList)
    }

    /** 移除当前4张牌，牌不足时重新初始化牌组 */
    private fun startNewRound() {
        // Clearing the subList view removes the first four cards from mCardList itself, so the
        // next four shift into indices 0..3. Example: with 6 cards left, 2 remain, which is under
        // 4, so the deck is rebuilt and reshuffled and those 2 are discarded.
        mCardList.subList(0, 4).clear()
        if (mCardList.size < 4) {
            initDeck()
        }
        refreshCardImages()
        // The old expression refers to the previous hand, so it is emptied along with the new
        // images.
        binding.etSolution.setText("")
    }

    /** 根据当前手牌刷新卡片显示 */
    private fun refreshCardImages() {
        for (i in 0..3) {
            // imgSource is resolved as a drawable name at runtime, so it must match a drawable
            // resource name in this package.
            val resId = resources.getIdentifier(mCardList[i].imgSource, "drawable", packageName)
            ivCardList[i].setImageResource(resId)
        }
    }

    /**
     * 插入内容到算式输入框
     */
    private fun insertToken(s: String) {
        // Focus is taken first so selectionStart reflects this field's caret, and the placeholder
        // is cleared before the caret is read. Example: text "3+" with the caret at 2, inserting
        // "5" gives "3+5".
        binding.etSolution.requestFocus()
        clearPlaceholderText()
        val start = binding.etSolution.selectionStart
        val editable = binding.etSolution.text
        editable?.insert(start, s)
    }

    /**
     * 清除算式输入框的占位提示
     */
    private fun clearPlaceholderText() {
        // Only text exactly equal to the placeholder string is cleared; any other content is kept.
        if (binding.etSolution.text.toString() == getString(R.string.game_24_points_please_input_expression)) {
            binding.etSolution.setText("")
        }
    }

    /**
     * 退格
     */
    private fun onBackspaceClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_Operator_Backspace")

        //删除光标前1个字符
        val text = binding.etSolution.text.toString()
        // Empty text or the placeholder both reset to an empty field, so backspace never deletes
        // characters out of the placeholder.
        if (text.isEmpty() || text == getString(R.string.game_24_points_please_input_expression)) {
            binding.etSolution.setText("")
            return
        }
        val pos = binding.etSolution.selectionStart
        // A caret at 0 has nothing before it to delete. Example: "12+" with the caret at 3 deletes
        // range 2..3, leaving "12".
        if (pos > 0) {
            binding.etSolution.text?.delete(pos - 1, pos)
        }
    }

    /**
     * 再来一次
     */
    private fun onOnceAgainClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_OnceAgain")

        startNewRound()
    }

    /**
     * 查看答案
     */
    private fun onViewSolutionClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_ViewSolution")

        // Collects the values of the four shown cards in display order for the solver.
        val cardValues = ArrayList<Int>(4)
        for (i in 0..3) {
            cardValues.add(mCardList[i].value)
        }
        val solution = TwentyFourSolver.findSolution(cardValues)
        // A null or empty result from the solver is treated as no solution for this hand.
        if (solution.isNullOrEmpty()) {
            val noSolutionDialog = FunDialog.newInstance(
                this,
                title = com.brilenix.lib_fun_dialog.R.string.fun_dialog_warm_tip,
                message = R.string.game_24_points_no_solution,
                confirmText = R.string.game_24_points_once_again,
                cancelText = R.string.game_24_points_cancel,
                cancelable = false
            )
            noSolutionDialog.setOnConfirmClickListener {
                onNoSolutionOnceAgainClick(it)
            }
            noSolutionDialog.setOnCancelClickListener {
                onNoSolutionCancelClick(it)
            }
            noSolutionDialog.show(supportFragmentManager)
        } else {
            // The solver's ASCII / and * are shown as ÷ and ×, the symbols the operator buttons
            // insert. The * needs escaping because it is a regex quantifier.
            val haveSolutionDialog = FunDialog.newInstance(
                this,
                title = getString(R.string.game_24_points_solution),
                message = solution.replace("/".toRegex(), "÷").replace("\\*".toRegex(), "×"),
                confirmText = getString(R.string.game_24_points_once_again),
                cancelText = getString(R.string.game_24_points_cancel),
                cancelable = false
            )
            haveSolutionDialog.setOnConfirmClickListener {
                onHaveSolutionOnceAgainClick(it)
            }
            haveSolutionDialog.setOnCancelClickListener {
                onHaveSolutionCancelClick(it)
            }
            haveSolutionDialog.show(supportFragmentManager)
        }
    }

    /**
     * In every result dialog, once-again logs an analytics event and deals a new round, while
     * cancel only logs, leaving the hand and the expression as they were.
     */
    private fun onNoSolutionOnceAgainClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_ViewSolution_NoSolutionDialog_OnceAgain")
        startNewRound()
    }

    private fun onNoSolutionCancelClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_ViewSolution_NoSolutionDialog_Cancel")
    }

    private fun onHaveSolutionOnceAgainClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_ViewSolution_HaveSolutionDialog_OnceAgain")
        startNewRound()
    }

    private fun onHaveSolutionCancelClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_ViewSolution_HaveSolutionDialog_Cancel")
    }

    /**
     * 确定按钮
     */
    private fun onConfirmClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_Confirm")

        checkSolution()
    }

    /**
     * 核对
     */
    private fun checkSolution() {
        // Converts the display symbols back to / and *, the forms the solver functions receive. It
        // is the reverse of the mapping used when showing a solution.
        val rawSolution = binding.etSolution.text.toString()
            .replace("÷".toRegex(), "/")
            .replace("×".toRegex(), "*")

        // 必须符合合法模式之一，否则表达式不合法
        val patternIndex = TwentyFourSolver.findPatternIndex(rawSolution)
        // -1 means the text matched none of the accepted expression patterns, so no further
        // parsing is tried.
        if (patternIndex == -1) {
            ToastUtils.showShort(R.string.game_24_points_expression_invalid)
            return
        }

        // 提取4个数字并校验是否为卡片中的数字
        val cardValues = TwentyFourSolver.parseCardNumbers(rawSolution, mCardList)
        // The parse is checked against mCardList; a null result or any count other than four means
        // the numbers typed are not those of the current hand.
        if (cardValues == null || cardValues.size != 4) {
            //不合法，不是使用卡片中的数字
            ToastUtils.showShort(R.string.game_24_points_card_invalid)
            return
        }

        //提取运算符
        val operators = TwentyFourSolver.extractOperators(rawSolution)
        // Four numbers need exactly three binary operators; any other count is rejected before
        // evaluation.
        if (operators.size != 3) {
            //不合法，运算符个数
            ToastUtils.showShort(R.string.game_24_points_operator_invalid)
            return
        }

        //计算结果
        val solveResult = TwentyFourSolver.buildResult(cardValues[0], cardValues[1], cardValues[2], cardValues[3], operators[0], operators[1], operators[2], patternIndex)

        // The four numbers and three operators are passed in written order together with the
        // matched pattern index, and only the solver's isTwentyFour check decides win or loss.
        if (TwentyFourSolver.isTwentyFour(solveResult.result)) {
            val successDialog = FunDialog.newInstance(
                this,
                title = R.string.game_24_points_congratulations_to_pass,
                message = R.string.game_24_points_you_won,
                confirmText = R.string.game_24_points_once_again,
                cancelText = R.string.game_24_points_cancel,
                cancelable = false
            )
            successDialog.setOnConfirmClickListener {
                onSuccessOnceAgainClick(it)
            }
            successDialog.setOnCancelClickListener {
                onSuccessCancelClick(it)
            }
            successDialog.show(supportFragmentManager)
        } else {
            //失败
            ToastUtils.showShort(R.string.game_24_points_you_lost)
            // On a loss a toast is shown as well as this dialog, both with the same message.
            val failDialog = FunDialog.newInstance(
                this,
                title = com.brilenix.lib_fun_dialog.R.string.fun_dialog_warm_tip,
                message = R.string.game_24_points_you_lost,
                confirmText = R.string.game_24_points_once_again,
                cancelText = R.string.game_24_points_cancel,
                cancelable = false
            )
            failDialog.setOnConfirmClickListener {
                onFailOnceAgainClick(it)
            }
            failDialog.setOnCancelClickListener {
                onFailCancelClick(it)
            }
            failDialog.show(supportFragmentManager)
        }
    }

    private fun onSuccessOnceAgainClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_SuccessDialogOnceAgain")
        startNewRound()
    }

    private fun onSuccessCancelClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_SuccessDialogCancel")
    }

    private fun onFailOnceAgainClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_FailDialogOnceAgain")
        startNewRound()
    }

    private fun onFailCancelClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_FailDialogCancel")
    }

    /**
     * 标题栏更多按钮 - 事件
     */
    private fun onMoreMenuClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_MoreFunction")
        //创建弹出菜单
        val popupMenu = PopupMenu(this, view)
        //设置更多按钮 - 菜单点击事件
        popupMenu.setOnMenuItemClickListener(this)
        //加载布局
        popupMenu.inflate(R.menu.game_24_points_menu_main)
        //显示
        popupMenu.show()
    }

    /**
     * 标题栏更多按钮 - 菜单点击事件
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item matches no branch and falls through to return false.
        when (item?.itemId) {
            // 如何游戏说明
            R.id.btnHowToPlay -> {
                // 埋点
                MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_HowToPlay")

                val howToPlayDialog = FunDialog.newInstance(
                    this,
                    title = R.string.game_24_points_how_to_play,
                    message = R.string.game_24_points_how_to_play_content,
                    confirmText = R.string.game_24_points_i_known,
                    cancelable = false
                )
                howToPlayDialog.show(supportFragmentManager)
                return true
            }
            // 24点介绍
            R.id.btnIntroduce -> {
                // 埋点
                MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_Introduce")

                // The introduction page address is fixed and opened through UrlOpener rather than
                // inside this screen.
                val introducePageUrl = "https://baike.baidu.com/item/24%E7%82%B9/6433670"
                UrlOpener.openUrl(this@Game24PointsMainActivity, introducePageUrl)
                return true
            }
            // 切换玩法
            R.id.btnSwitchPlayMethod -> {
                // 埋点
                MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_SwitchPlayMethod")

                // The current index is passed so the picker opens with the active range selected.
                val funBottomSelectDialog = FunBottomSelectDialog.newInstance(
                    getString(R.string.game_24_points_please_select_poker_range),
                    pokerRangeOptions,
                    pokerRangeIndex
                )
                //设置选项选择事件
                funBottomSelectDialog.setOnItemSelectListener(object : FunBottomSelectDialog.OnItemSelectListener {
                    override fun onItemSelect(position: Int) {
                        // 埋点
                        MobclickAgent.onEvent(
                            this@Game24PointsMainActivity,
                            "Game24_SelectPlayMethod",
                            mapOf("pokerRange" to pokerRangeOptions[position].itemTitle)
                        )

                        // Any selection, even of the range already active, stores it, rebuilds and
                        // reshuffles the deck, and clears the expression, so the current hand is
                        // always discarded.
                        pokerRangeIndex = position
                        SolverSettings.pokerRangeIndex = pokerRangeIndex
                        initDeck()
                        refreshCardImages()
                        binding.etSolution.setText("")
                    }
                })
                // Closing the picker only logs an event; the range and the hand stay unchanged.
                funBottomSelectDialog.setOnCloseClickListener {
                    onCloseSwitchPlayMethodClick(it)
                }
                //显示
                funBottomSelectDialog.show(supportFragmentManager)
                return true
            }
            // 24点计算器
            R.id.btn24PointsCalculator -> {
                // 埋点
                MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_24PointsCalculator")

                // Opens the separate calculator screen; this screen's hand and expression are left
                // untouched.
                Game24PointsCalculatorActivity.launch(this)
                return true
            }
        }
        // Returning false tells PopupMenu the item was not handled here.
        return false
    }

    /**
     * 选择玩法【点击关闭】
     */
    private fun onCloseSwitchPlayMethodClick(view: View) {
        // 埋点
        MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_CloseSwitchPlayMethod")
    }

    /**
     * 卡片图片点击，插入对应数字到算式框
     * @param position 卡片位置（0~3）
     */
    private fun onCardClick(position: Int, view: View) {
        // Inserts the card's numeric value as decimal text, not its face. A two-digit value
        // inserts two characters, which backspace removes one at a time.
        insertToken(mCardList[position].value.toString())
    }

    /**
     * onClick事件
     */
    override fun onClick(v: View?) {
        // Multiply and divide insert × and ÷; checkSolution maps them back to * and / before
        // parsing, so these symbols must stay in step with that mapping.
        when (v?.id) {
            R.id.tvAdd -> {
                // 埋点
                MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_Operator_Add")

                insertToken("+")
            }
            R.id.tvSubtract -> {
                // 埋点
                MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_Operator_Subtract")

                insertToken("-")
            }
            R.id.tvMultiply -> {
                // 埋点
                MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_Operator_Multiply")

                insertToken("×")
            }
            R.id.tvDivide -> {
                // 埋点
                MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_Operator_Divide")

                insertToken("÷")
            }
            R.id.tvLeftBracket -> {
                // 埋点
                MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_Operator_LeftBracket")

                insertToken("(")
            }
            R.id.tvRightBracket -> {
                // 埋点
                MobclickAgent.onEvent(this@Game24PointsMainActivity, "Game24_Operator_RightBracket")

                insertToken(")")
            }
        }
    }
}
