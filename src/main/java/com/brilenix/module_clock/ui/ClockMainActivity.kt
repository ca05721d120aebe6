/*
 * Shows a full-screen flip clock that keeps the display on and lets the user choose one of four
 * clock skins from a panel that slides up from the bottom. Tapping the screen or the modify-skin
 * icon flips isModifySkinVisible and runs slideInSkinPanel or slideOutSkinPanel, and Back closes
 * an open panel before leaving. Picking a different skin copies its colors, sizes and second flags
 * into ClockSettings and moves the checked mark. applyClockStyle then reads ClockSettings back
 * onto the views. onResume registers the clock listener, resumes the clock and restyles it, and
 * onPause pauses it.
 */
package com.brilenix.module_clock.ui

import adapter.ClockSkinAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import base.BaseBindingActivity
import binding.ClockActivityMainBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.brilenix.module_clock.R
import com.brilenix.module_clock.widget.FlipClockView
import me.jessyan.autosize.internal.CancelAdapt
import app.settings.ClockSettings
import app.clock.skin.BlackHhmmClockSkin
import app.clock.skin.BlackHhmmSmallSecondsClockSkin
import app.clock.skin.BlackHhmmssClockSkin
import app.clock.skin.WhiteHhmmssClockSkin

/**
 * CancelAdapt marks this activity so AndroidAutoSize skips its density adaptation, and the clock
 * uses the dp sizes stored in ClockSettings as they are.
 */
@Route(path = "/Clock/ClockMainActivity")
class ClockMainActivity :
    BaseBindingActivity<ClockActivityMainBinding>(ClockActivityMainBinding::inflate), CancelAdapt {

    private var skinPanelBusy = false

    /**
     * 是否正在修改皮肤.
     */
    private var isModifySkinVisible = false

    /**
     * 动画执行时长.
     */
    private var animDuration: Long = 0

    /**
     * 时钟皮肤列表适配器.
     */
    private val skinAdapter = ClockSkinAdapter()

    /**
     * 当前选中时钟皮肤索引.
     */
    private var selectedSkinIndex: Int = ClockSettings.getClockSkinPosition()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status and navigation bars through ImmersionBar, and FLAG_KEEP_SCREEN_ON stops
        // the display from sleeping while the activity is visible.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The platform's long animation time is shared by every slide and fade, so it is read
        // before any click listener can start an animation.
        animDuration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        // setupSkinList marks the entry at selectedSkinIndex, which was loaded from ClockSettings
        // when the field was initialised.
        setupSkinList()

        // The background and the icon use handlers with the same toggle logic, and they differ
        // only in the analytics event name.
        binding.llytMain.setOnClickListener { onScreenClicked(it) }
        binding.ivModifySkin.setOnClickListener { onModifySkinClicked(it) }

    }

    override fun onPause() {
        super.onPause()
        // The clock stays paused while the activity is in the background, and onResume restarts
        // it.
        binding.flipClockView.pause()
    }

    override fun onResume() {
        super.onResume()
        // A new listener is registered on each resume and replaces the one set before.
        binding.flipClockView.setListener(object : FlipClockView.IElapsedTimeListener {
            override fun onChange(time: String) {
                // When the reported time is one of these three values, onResume runs again 200 ms
                // later, which registers the listener, resumes the clock and applies the style
                // again. Any other value is ignored.
                when (time) {
                    "43199", "46799", "86399" -> binding.flipClockView.postDelayed({ onResume() }, 200)
                }
            }
        })
        binding.flipClockView.resume()
        // Restyling on every resume makes values changed in ClockSettings since the screen was
        // last shown take effect.
        applyClockStyle()
    }

    override fun onBackPressed() {
        // With the panel open, Back only slides it down, and a second Back with the panel closed
        // finishes through super.
        if (isModifySkinVisible) {
            isModifySkinVisible = false
            slideOutSkinPanel()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 处理时钟皮肤列表选中事件.
     */
    private fun onSkinSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The event is logged on every tap, even when the current skin is tapped again, and the
        // skin key comes from the tapped position.
        MobclickAgent.onEvent(
            this@ClockMainActivity,
            "Clock_ModifySkin",
            mapOf("skinKey" to skinAdapter.data.get(position).key)
        )

        // Tapping the skin already selected changes nothing beyond the event. Every property of
        // the new skin is persisted because applyClockStyle reads only ClockSettings.
        if (selectedSkinIndex != position) {
            ClockSettings.setLayoutBgColor(skinAdapter.data.get(position).layoutBgColor)
            ClockSettings.setClockSkinAreaColor(skinAdapter.data.get(position).skinAreaBgColor)
            ClockSettings.setClockBgColor(skinAdapter.data.get(position).cardBgColor)
            ClockSettings.setClockTextColor(skinAdapter.data.get(position).textColor)
            ClockSettings.setClockDividerColor(skinAdapter.data.get(position).dividerColor)
            ClockSettings.setClockHourTextSize(skinAdapter.data.get(position).hourTextSizeDp)
            ClockSettings.setClockMinuteTextSize(skinAdapter.data.get(position).minuteTextSizeDp)
            ClockSettings.setClockSecondTextSize(skinAdapter.data.get(position).secondTextSizeDp)
            ClockSettings.setClockViewPadding(skinAdapter.data.get(position).paddingDp)
            ClockSettings.isClockShowSecondPoint = skinAdapter.data.get(position).isShowSecondPoint
            ClockSettings.isClockShowSecond = skinAdapter.data.get(position).isShowSecond

            // The old item is unchecked and refreshed before selectedSkinIndex is overwritten, and
            // only then is the new item checked. For example, moving from 0 to 2 unchecks item 0,
            // stores 2 and checks item 2, and doing it in the other order would leave item 0 still
            // checked.
            skinAdapter.data.get(selectedSkinIndex).checked = false
            skinAdapter.notifyItemChanged(selectedSkinIndex)
            selectedSkinIndex = position
            // The stored position is what the selectedSkinIndex initialiser reads the next time
            // the activity is created.
            ClockSettings.setClockSkinPosition(position)
            skinAdapter.data.get(selectedSkinIndex).checked = true
            skinAdapter.notifyItemChanged(selectedSkinIndex)
            // The clock is resumed and then styled with the values just persisted.
            binding.flipClockView.resume()
            applyClockStyle()
        }
    }

    /**
     * 处理屏幕点击事件.
     */
    private fun onScreenClicked(view: View) {
        // The flag is flipped before the animation starts so the next tap runs the opposite slide,
        // and the event records the new state, "1" for open and "0" for closed.
        if (!isModifySkinVisible) {
            isModifySkinVisible = true
            MobclickAgent.onEvent(
                this@ClockMainActivity,
                "Clock_ClickScreen",
                mapOf("isModifySkinVisible" to "1")
            )
            slideInSkinPanel()
        } else {
            isModifySkinVisible = false
            MobclickAgent.onEvent(
                this@ClockMainActivity,
                "Clock_ClickScreen",
                mapOf("isModifySkinVisible" to "0")
            )
            slideOutSkinPanel()
        }
    }

    /**
     * 处理修改皮肤按钮点击事件.
     */
    private fun onModifySkinClicked(view: View) {
        // Uses the same toggle as onScreenClicked but logs the Clock_ClickModifySkin event.
        if (!isModifySkinVisible) {
            isModifySkinVisible = true
            MobclickAgent.onEvent(
                this@ClockMainActivity,
                "Clock_ClickModifySkin",
                mapOf("isModifySkinVisible" to "1")
            )
            slideInSkinPanel()
        } else {
            isModifySkinVisible = false
            MobclickAgent.onEvent(
                this@ClockMainActivity,
                "Clock_ClickModifySkin",
                mapOf("isModifySkinVisible" to "0")
            )
            slideOutSkinPanel()
        }
    }

    /**
     * 渐显修改皮肤按钮动画.
     */
    private fun fadeInImageView() {
        val iv = binding.ivModifySkin
        iv.alpha = 0f
        iv.visibility = View.VISIBLE
        iv.animate()
            .alpha(1f)
            .duration = animDuration
        iv.animate().setListener(null)
    }

    /**
     * 渐隐修改皮肤按钮动画.
     */
    private fun fadeOutImageView() {
        val iv = binding.ivModifySkin
        iv.alpha = 1f
        iv.animate()
            .alpha(0f)
            .duration = animDuration
        iv.animate().setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                iv.visibility = View.GONE
            }
        })
    }

    /**
     * 上移皮肤列表区域动画.
     */
    private fun slideInSkinPanel() {
        // All three animators move from 0 up to the negative skin-area height and start together
        // with the same duration, so they move in step. For a 200 px area, the list and icon rise
        // 200 px and the clock rises only 100 px.
        val skinListAnim = ObjectAnimator.ofFloat(
            binding.rvClockSkin,
            "translationY",
            0f,
            -resources.getDimensionPixelSize(R.dimen.clock_skin_area_height).toFloat()
        )
        skinListAnim.duration = animDuration
        skinListAnim.start()

        val modifySkinAnim = ObjectAnimator.ofFloat(
            binding.ivModifySkin,
            "translationY",
            0f,
            -resources.getDimensionPixelSize(R.dimen.clock_skin_area_height).toFloat()
        )
        modifySkinAnim.duration = animDuration
        modifySkinAnim.start()

        val clockAnim = ObjectAnimator.ofFloat(
            binding.flipClockView,
            "translationY",
            0f,
            -resources.getDimensionPixelSize(R.dimen.clock_skin_area_height).toFloat() / 2
        )
        clockAnim.duration = animDuration
        clockAnim.start()

        val rvClockSkin = binding.rvClockSkin
        // The list fades from transparent to opaque while it slides, and clearing the listener
        // drops any end callback left on this view's shared property animator.
        rvClockSkin.alpha = 0f
        rvClockSkin.animate()
            .alpha(1f)
            .duration = animDuration

        rvClockSkin.animate().setListener(null)
    }

    /**
     * 下移皮肤列表区域动画.
     */
    private fun slideOutSkinPanel() {
        // Mirrors slideInSkinPanel: each view returns from its raised offset to 0 and the list
        // fades to alpha 0, while its visibility is left unchanged.
        val skinListAnim = ObjectAnimator.ofFloat(
            binding.rvClockSkin,
            "translationY",
            -resources.getDimensionPixelSize(R.dimen.clock_skin_area_height).toFloat(),
            0f
        )
        skinListAnim.duration = animDuration
        skinListAnim.start()

        val modifySkinAnim = ObjectAnimator.ofFloat(
            binding.ivModifySkin,
            "translationY",
            -resources.getDimensionPixelSize(R.dimen.clock_skin_area_height).toFloat(),
            0f
        )
        modifySkinAnim.duration = animDuration
        modifySkinAnim.start()

        val clockAnim = ObjectAnimator.ofFloat(
            binding.flipClockView,
            "translationY",
            -resources.getDimensionPixelSize(R.dimen.clock_skin_area_height).toFloat() / 2,
            0f
        )
        clockAnim.duration = animDuration
        clockAnim.start()

        val rvClockSkin = binding.rvClockSkin
        rvClockSkin.alpha = 1f
        rvClockSkin.animate()
            .alpha(0f)
            .duration = animDuration
        rvClockSkin.animate().setListener(null)
    }

    /**
     * 将时钟样式应用到页面.
     */
    private fun applyClockStyle() {
        // Every value comes from ClockSettings, so the page shows whatever onSkinSelected last
        // persisted, plus glint and hour type, which no skin selection writes here.
        binding.llytMain.setBackgroundColor(ClockSettings.getLayoutBgColor(this))
        binding.rvClockSkin.setBackgroundColor(ClockSettings.getClockSkinAreaColor(this))
        binding.flipClockView
            .setClockTextColor(ClockSettings.getClockTextColor(this))
        binding.flipClockView
            .setClockBgColor(ClockSettings.getClockBgColor(this))
        binding.flipClockView
            .setClockDividerColor(ClockSettings.getClockDividerColorResId(this))
        binding.flipClockView
            .setFlipClockIsGlint(ClockSettings.isClockGlint)
        binding.flipClockView
            .clockHourType = ClockSettings.getClockHourType(this)
        binding.flipClockView
            .setClockIsShowSecondPoint(ClockSettings.isClockShowSecondPoint)
        binding.flipClockView
            .setClockIsShowSecond(ClockSettings.isClockShowSecond)
        binding.flipClockView
            .setClockHourTextSize(ClockSettings.getClockHourTextSize(this))
        binding.flipClockView
            .setClockMinuteTextSize(ClockSettings.getClockMinuteTextSize(this))
        binding.flipClockView
            .setClockSecondTextSize(ClockSettings.getClockSecondTextSize(this))
        binding.flipClockView
            .setClockViewPadding(ClockSettings.getClockViewPadding(this))
    }

    /**
     * 配置时钟皮肤列表.
     */
    private fun setupSkinList() {
        binding.rvClockSkin.adapter = skinAdapter
        // The adapter's item clicks pass their position to onSkinSelected.
        skinAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onSkinSelected(adapter, view, position)
        }

        // The order of this list sets the positions stored by setClockSkinPosition, so reordering
        // it changes which skin a saved index selects.
        val list = listOf(
            BlackHhmmssClockSkin(),
            WhiteHhmmssClockSkin(),
            BlackHhmmSmallSecondsClockSkin(),
            BlackHhmmClockSkin()
        )

        // The saved index must fall within 0..3 for this list, and the checked flag is set before
        // setList so the first bind already shows it.
        list[selectedSkinIndex].checked = true
        skinAdapter.setList(list)
    }
}
