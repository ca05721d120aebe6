/*
 * Lets the user pick four cards from a row of thirteen and asks TwentyFourSolver for an expression
 * that makes 24. The images in slots A to D hold all of the state: a slot counts as empty while it
 * shows the card_frame drawable, which the code checks by comparing constantState. Picking a card
 * fills the first empty slot, in the order A, B, C, D. Clear empties the last filled slot,
 * scanning from D back to A, and tapping a slot empties that slot directly. Calculate runs only
 * when all four slots are filled, and it shows either the answer or a no-solution notice in a
 * FunDialog.
 */
package com.brilenix.module_game_24_points

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import base.BaseBindingActivity
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.brilenix.module_game_24_points.databinding.Game24PointsActivityCalcutorBinding
import com.brilenix.lib_fun_dialog.FunDialog
import game.solver.TwentyFourSolver

/**
 * Implements View.OnClickListener so that one handler serves all thirteen picker cards, while the
 * slots and buttons use lambdas that forward to private methods.
 */
class Game24PointsCalculatorActivity : BaseBindingActivity<Game24PointsActivityCalcutorBinding>(
    Game24PointsActivityCalcutorBinding::inflate
), View.OnClickListener {

    /**
     * 沉浸式模式
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar and the toolbar below are both set to colorFFBE6826, so the top of the
        // screen shows a single colour.
        ImmersionBar.with(this, false).apply {
            statusBarColor(com.brilenix.lib_base.R.color.colorFFBE6826)
            init()
        }

        binding.includeToolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(this, com.brilenix.lib_base.R.color.colorFFBE6826)
        )
        binding.includeToolbar.tvToolbarTitle.text = resources.getString(R.string.game_24_points_calculator)
        binding.includeToolbar.tvToolbarTitle.setTextColor(
            ContextCompat.getColor(this, com.brilenix.lib_base.R.color.colorFFFFFFFF)
        )
        binding.includeToolbar.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, com.brilenix.lib_base.R.drawable.icon_arrow_left_white)
        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            onNavigationBack(it)
        }
        // Tapping a filled slot resets it to the frame, which makes it a target for the next pick.
        // For example, with A, B and C filled, tapping B means the next picked card goes into B,
        // not D.
        binding.ivCardA.setOnClickListener {
            resetCardA(it)
        }
        binding.ivCardB.setOnClickListener {
            resetCardB(it)
        }
        binding.ivCardC.setOnClickListener {
            resetCardC(it)
        }
        binding.ivCardD.setOnClickListener {
            resetCardD(it)
        }
        binding.btnClear.setOnClickListener {
            onClearClick(it)
        }
        binding.btnCalculate.setOnClickListener {
            onCalculateClick(it)
        }

        // All thirteen picker cards share onClick, and showPokeCard routes each one by its view
        // id.
        binding.ivCard1.setOnClickListener(this)
        binding.ivCard2.setOnClickListener(this)
        binding.ivCard3.setOnClickListener(this)
        binding.ivCard4.setOnClickListener(this)
        binding.ivCard5.setOnClickListener(this)
        binding.ivCard6.setOnClickListener(this)
        binding.ivCard7.setOnClickListener(this)
        binding.ivCard8.setOnClickListener(this)
        binding.ivCard9.setOnClickListener(this)
        binding.ivCard10.setOnClickListener(this)
        binding.ivCard11.setOnClickListener(this)
        binding.ivCard12.setOnClickListener(this)
        binding.ivCard13.setOnClickListener(this)
    }

    /**
     * Maps the clicked picker id to the hearts card of the same rank and puts that image into iv,
     * logging the rank 1 to 13 as pokeNumber. A slot keeps no number of its own, because Calculate
     * later hands the ImageView itself to identifyCardValue. So the drawable chosen here is the
     * only record of the pick.
     */
    fun showPokeCard(v: View?, iv: ImageView) {
        when (v?.id) {
            R.id.ivCard1 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "1"))
                iv.setImageResource(R.drawable.card1_ace_hearts)
            }

            R.id.ivCard2 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "2"))
                iv.setImageResource(R.drawable.card2_two_hearts)
            }

            R.id.ivCard3 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "3"))
                iv.setImageResource(R.drawable.card3_three_hearts)
            }

            R.id.ivCard4 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "4"))
                iv.setImageResource(R.drawable.card4_four_hearts)
            }

            R.id.ivCard5 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "5"))
                iv.setImageResource(R.drawable.card5_five_hearts)
            }

            R.id.ivCard6 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "6"))
                iv.setImageResource(R.drawable.card6_six_hearts)
            }

            R.id.ivCard7 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "7"))
                iv.setImageResource(R.drawable.card7_seven_hearts)
            }

            R.id.ivCard8 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "8"))
                iv.setImageResource(R.drawable.card8_eight_hearts)
            }

            R.id.ivCard9 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "9"))
                iv.setImageResource(R.drawable.card9_nine_hearts)
            }

            R.id.ivCard10 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "10"))
                iv.setImageResource(R.drawable.card10_ten_hearts)
            }

            R.id.ivCard11 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "11"))
                iv.setImageResource(R.drawable.card11_jack_hearts)
            }

            R.id.ivCard12 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "12"))
                iv.setImageResource(R.drawable.card12_queen_hearts)
            }

            R.id.ivCard13 -> {
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "13"))
                iv.setImageResource(R.drawable.card13_king_hearts)
            }

            else -> {
                // Reached for a null view or any id outside ivCard1 to ivCard13, so iv is left
                // showing the empty frame and the event logs -1.
                MobclickAgent.onEvent(this, "Game24_24PointsCalculator_ClickPoke", mapOf("pokeNumber" to "-1"))
                iv.setImageResource(R.drawable.card_frame)
            }
        }
    }

    private fun onNavigationBack(v: View) {
        finish()
    }

    /**
     * Finds the first slot, in order A, B, C, D, whose image has the same constantState as a
     * freshly loaded card_frame, and fills it. For example, with A filled and B empty, the card
     * goes to B even if C is also empty. When all four slots are filled, no branch matches and the
     * tap does nothing.
     */
    override fun onClick(v: View?) {
        if (binding.ivCardA.drawable.constantState == ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState) {
            showPokeCard(v, binding.ivCardA)
        } else if (binding.ivCardB.drawable.constantState == ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState) {
            showPokeCard(v, binding.ivCardB)
        } else if (binding.ivCardC.drawable.constantState == ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState) {
            showPokeCard(v, binding.ivCardC)
        } else if (binding.ivCardD.drawable.constantState == ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState) {
            showPokeCard(v, binding.ivCardD)
        }
    }

    /**
     * Works like backspace: it scans D, C, B, A and resets the first slot that is not the frame.
     * For example, with A and B filled and C and D empty, B is cleared. If slot A was emptied by a
     * direct tap while B is filled, B is still the one cleared. With every slot empty, only the
     * analytics event is sent.
     */
    private fun onClearClick(v: View) {
        MobclickAgent.onEvent(this, "Game24_24PointsCalculator_Clear")
        if (binding.ivCardD.drawable.constantState != ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState) {
            binding.ivCardD.setImageResource(R.drawable.card_frame)
        } else if (binding.ivCardC.drawable.constantState != ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState) {
            binding.ivCardC.setImageResource(R.drawable.card_frame)
        } else if (binding.ivCardB.drawable.constantState != ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState) {
            binding.ivCardB.setImageResource(R.drawable.card_frame)
        } else if (binding.ivCardA.drawable.constantState != ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState) {
            binding.ivCardA.setImageResource(R.drawable.card_frame)
        }
    }

    private fun resetCardD(v: View) {
        binding.ivCardD.setImageResource(R.drawable.card_frame)
    }

    private fun resetCardC(v: View) {
        binding.ivCardC.setImageResource(R.drawable.card_frame)
    }

    private fun resetCardB(v: View) {
        binding.ivCardB.setImageResource(R.drawable.card_frame)
    }

    private fun resetCardA(v: View) {
        binding.ivCardA.setImageResource(R.drawable.card_frame)
    }

    private fun onCalculateClick(v: View) {
        MobclickAgent.onEvent(this, "Game24_24PointsCalculator_Calculate")
        // If any slot still shows the frame, a toast explains why and the method returns before
        // the solver is called, so the solver always receives four values.
        if (binding.ivCardA.drawable.constantState == ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState
            || binding.ivCardB.drawable.constantState == ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState
            || binding.ivCardC.drawable.constantState == ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState
            || binding.ivCardD.drawable.constantState == ContextCompat.getDrawable(this, R.drawable.card_frame)?.constantState
        ) {
            ToastUtils.showShort(R.string.game_24_points_calculator_tip2)
            return
        }

        // Values are added in slot order A, B, C, D, so this list mirrors the cards as they are
        // laid out on screen.
        val cards = ArrayList<Int>(4)
        cards.add(TwentyFourSolver.identifyCardValue(this, binding.ivCardA))
        cards.add(TwentyFourSolver.identifyCardValue(this, binding.ivCardB))
        cards.add(TwentyFourSolver.identifyCardValue(this, binding.ivCardC))
        cards.add(TwentyFourSolver.identifyCardValue(this, binding.ivCardD))

        //结果
        val result = TwentyFourSolver.findSolution(cards)
        // A null result and an empty string are both treated as "no solution". This dialog is
        // built from resource ids, while the solution dialog below passes resolved strings.
        if (result.isNullOrEmpty()) {
            FunDialog.newInstance(
                this,
                title = com.brilenix.lib_fun_dialog.R.string.fun_dialog_warm_tip,
                message = R.string.game_24_points_no_solution,
                confirmText = R.string.game_24_points_i_known
            ).apply {
                setOnConfirmClickListener {
                    onNoSolutionDialogConfirm(it)
                }
            }.show(supportFragmentManager)
        } else {
            // Turns the solver's ASCII operators into display symbols for the dialog. For example,
            // "8/2*6" becomes "8÷2×6". The "*" must be escaped as "\\*" because it is a regex
            // quantifier, while "/" needs no escaping.
            val solution = result.replace("/".toRegex(),"\u00f7").replace("\\*".toRegex(), "\u00d7")
            FunDialog.newInstance(
                this,
                title = getString(R.string.game_24_points_solution),
                message = solution,
                confirmText = getString(R.string.game_24_points_i_known)
            ).apply {
                setOnConfirmClickListener {
                    onSolutionDialogConfirm(it)
                }
            }.show(supportFragmentManager)
        }
    }

    /**
     * Only logs that the no-solution dialog was acknowledged; it does not change the slots, so the
     * user can clear cards or swap them and calculate again.
     */
    private fun onNoSolutionDialogConfirm(v: View) {
        MobclickAgent.onEvent(this, "Game24_24PointsCalculator_NoSolutionDialog_IKnow")
    }

    /**
     * Only logs that the solution dialog was acknowledged, using a separate event name from the
     * no-solution case so the two outcomes can be counted apart.
     */
    private fun onSolutionDialogConfirm(v: View) {
        MobclickAgent.onEvent(this, "Game24_24PointsCalculator_HaveSolutionDialog_IKnow")
    }

    companion object {
        /**
         * Starts the screen with a plain Intent and no extras, since the calculator reads nothing
         * from its launch Intent.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, Game24PointsCalculatorActivity::class.java))
        }
    }
}
