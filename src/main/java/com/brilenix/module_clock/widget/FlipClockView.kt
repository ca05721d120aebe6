/*
 * Shows a time as six flip digits (tens and units of hours, minutes and seconds) with two colon
 * cards, and advances it once a second on the main thread. resume() reads the wall clock, or
 * updateTime() takes a given time; either one sets each digit, rebuilds elapsedTime as seconds
 * since 00:00:00 and posts the tick runnable. Each tick flips the units-second digit and every
 * higher digit whose period divides the new count, then reposts itself. pause(),
 * onDetachedFromWindow() and each restart clear pending ticks on mHandler, and a tick that runs
 * while mPause is true returns without reposting. The style setters push size, padding, corner,
 * colour and divider settings to the digits, and the default sizes depend on whether seconds are
 * shown.
 */
package com.brilenix.module_clock.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.settings.ClockSettings
import binding.ClockFlipClockViewBinding
import com.brilenix.module_clock.R
import com.brilenix.module_clock.widget.digit.TabDigit
import java.util.Calendar

class FlipClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Seconds since 00:00:00 of the displayed time; the tick's divisibility checks read it to
     * decide which digits flip.
     */
    private var elapsedTime: Long = 0
    /**
     * Given the seconds count as a decimal string on each tick, before it is incremented.
     */
    private var listener: IElapsedTimeListener? = null
    private var runnable: Runnable? = null
    /**
     * Holds a single Handler instance because getHandler() builds a new one on every call, and
     * removeCallbacksAndMessages only clears posts made through the same instance.
     */
    private var mHandler: Handler = handler
    /**
     * Starts true, so the runnable does nothing until resume() or updateTime() clears it.
     */
    private var mPause = true

    /**
     * Zero means unset, and setFlipViewSizeAndPadding then falls back to the dimen defaults. The
     * same holds for clockViewPadding.
     */
    private var clockViewSize = 0
    private var clockViewPadding = 0


    /**
     * Picks the normal or the larger default text size, padding and corner size.
     */
    private var isShowSecond = true
    private var isShowSecondPoint = true

    /**
     * Kept so that setClockIsShowSecondPoint can combine it with that point's visibility.
     */
    private var isGlint = true
    /**
     * Used as a Calendar field index in getHour, and compared with Calendar.HOUR to choose 12-hour
     * handling.
     */
    var clockHourType                  //  时制 小时
            : Int
    private lateinit var binding: ClockFlipClockViewBinding
    private fun getHour(time: Calendar): Int {
        // With Calendar.HOUR the field runs 0 to 11, so 12:30 PM reads 0 and is shown as 12.
        // Midnight in the AM still shows 0.
        val hour = time[clockHourType]
        return if (clockHourType == Calendar.HOUR && time[Calendar.AM_PM] == Calendar.PM && hour == 0) 12 else hour
    }

    private fun init() {
        binding = ClockFlipClockViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        // Builds the tick runnable once, which is why resume() and updateTime() can use runnable!!
        // later.
        initRunnable()
    }

    private fun initFlipView() {
        // Tens digits get limited character sets (0 to 5 for seconds and minutes, 0 to 2 for
        // hours). Units digits keep TabDigit's own characters.
        setFlipView(binding.tabCharHighSecond, SEXAGISIMAL)
        setFlipView(binding.tabCharLowSecond)
        setFlipView(binding.tabCharHighMinute, SEXAGISIMAL)
        setFlipView(binding.tabCharLowMinute)
        setFlipView(binding.tabCharHighHour, HOURS)
        setFlipView(binding.tabCharLowHour)
        setCardViewSize(binding.cvPoint01)
        setCardViewSize(binding.cvPoint02)
    }

    private fun initRunnable() {
        runnable = Runnable {
            // When paused, the tick returns without reposting, which ends the loop.
            if (mPause) {
                return@Runnable
            }
            if (listener != null) {
                listener!!.onChange(java.lang.String.valueOf(elapsedTime))
            }

            elapsedTime++
            // Past the last hour (24:00:00, or 13:00:00 on the 12-hour clock) the hour rolls over
            // to 00 or 01, and the digits restart from there.
            if (elapsedTime == (if (clockHourType == Calendar.HOUR) 13 else 24) * 3600L) {
                // Example: at 12:59:59 on the 12-hour clock, elapsedTime becomes 46800 = 13 *
                // 3600, so updateTime(1, 0, 0) runs. updateTime posts its own tick, so returning
                // here avoids a second, duplicate post.
                updateTime((elapsedTime / 3600 % 12).toInt(), 0, 0)
                return@Runnable
            }
            // Each digit flips when its period divides the new count. From 35999 to 36000
            // (09:59:59 to 10:00:00), all six digits start.
            binding.tabCharLowSecond.start()
            if (elapsedTime % 10 == 0L) {
                binding.tabCharHighSecond.start()
            }
            if (elapsedTime % 60 == 0L) {
                binding.tabCharLowMinute.start()
            }
            if (elapsedTime % 600 == 0L) {
                binding.tabCharHighMinute.start()
            }
            if (elapsedTime % 3600 == 0L) {
                binding.tabCharLowHour.start()
            }
            if (elapsedTime % 36000 == 0L) {
                binding.tabCharHighHour.start()
            }

            mHandler.postDelayed(runnable!!, 1 * 1000L)
        }
    }


    /**
     * Returns a new main-looper Handler on each call, so callers must keep the result (see
     * mHandler) to cancel what they posted.
     */
    override fun getHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (runnable != null) {
            // Clears every pending tick so that none runs after the view leaves the window. mPause
            // is left as it is.
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applies digit sizes, character sets and card radii once the child views exist.
        initFlipView()
    }

    fun pause() {
        binding.tvPoint01.pause()
        binding.tvPoint02.pause()
        // Clears pending ticks first. Setting mPause also stops a tick that is already running
        // from reposting.
        mHandler.removeCallbacksAndMessages(null)
        mPause = true
        binding.tabCharHighSecond.reset()
        binding.tabCharLowSecond.reset()
        binding.tabCharHighMinute.reset()
        binding.tabCharLowMinute.reset()
        binding.tabCharHighHour.reset()
        binding.tabCharLowHour.reset()
    }

    fun resume() {
        binding.tvPoint01.resume()
        binding.tvPoint02.resume()
        // Pending ticks are removed from the old handler before it is replaced. Otherwise they
        // would keep firing on an instance that can no longer be cleared.
        mHandler.removeCallbacksAndMessages(null)
        mHandler = handler
        mPause = false
        binding.tabCharHighSecond.reset()
        binding.tabCharLowSecond.reset()
        binding.tabCharHighMinute.reset()
        binding.tabCharLowMinute.reset()
        binding.tabCharHighHour.reset()
        binding.tabCharLowHour.reset()
        val time = Calendar.getInstance()
        val hour = getHour(time)
        // Splits into tens and units by integer division. Example: 17 gives highHour 1 and lowHour
        // 7.
        val highHour = hour / 10
        binding.tabCharHighHour.setChar(highHour)
        val lowHour = hour - highHour * 10
        binding.tabCharLowHour.setChar(lowHour)
        val minute = time[Calendar.MINUTE]
        val highMinute = minute / 10
        binding.tabCharHighMinute.setChar(highMinute)
        val lowMinute = minute - highMinute * 10
        binding.tabCharLowMinute.setChar(lowMinute)
        val second = time[Calendar.SECOND]
        val highSecond = second / 10
        binding.tabCharHighSecond.setChar(highSecond)
        val lowSecond = second - highSecond * 10
        binding.tabCharLowSecond.setChar(lowSecond)


        // seconds elapsed, rebuilt from the displayed digits
        elapsedTime =
            (lowSecond + highSecond * 10 + lowMinute * 60 + highMinute * 600 + lowHour * 3600 + highHour * 36000).toLong()

        // The first flip happens one second after the digits are set.
        mHandler.postDelayed(runnable!!, 1 * 1000L)
    }

    fun setCardCornerSize(size: Int) {
        binding.tabCharHighHour.setCornerSize(size)
        binding.tabCharLowHour.setCornerSize(size)
        binding.tabCharHighMinute.setCornerSize(size)
        binding.tabCharLowMinute.setCornerSize(size)
        binding.tabCharHighSecond.setCornerSize(size)
        binding.tabCharLowSecond.setCornerSize(size)
    }

    /**
     * Paints both the digits and the two colon cards with the same value.
     */
    fun setClockBgColor(color: Int) {
        binding.tabCharHighSecond.setBackgroundColor(color)
        binding.tabCharLowSecond.setBackgroundColor(color)
        binding.tabCharHighMinute.setBackgroundColor(color)
        binding.tabCharLowMinute.setBackgroundColor(color)
        binding.tabCharHighHour.setBackgroundColor(color)
        binding.tabCharLowHour.setBackgroundColor(color)
        binding.cvPoint01.setCardBackgroundColor(color)
        binding.cvPoint02.setCardBackgroundColor(color)
    }

    /**
     * Not stored, unlike setClockTextSize, so a later setClockIsShowSecond call overwrites it with
     * clockViewSize or the default.
     */
    fun setClockHourTextSize(size: Int) {
        binding.tabCharHighHour.setTextSize(size)
        binding.tabCharLowHour.setTextSize(size)
    }

    /**
     * Every digit is resized, not only the seconds, because the default size, padding and corner
     * size change with isShowSecond. Nonzero clockViewSize and clockViewPadding still take
     * precedence.
     */
    fun setClockIsShowSecond(isShowSecond: Boolean) {
        this.isShowSecond = isShowSecond
        if (isShowSecond) {
            binding.tabCharHighSecond.visibility = View.VISIBLE
            binding.tabCharLowSecond.visibility = View.VISIBLE
        } else {
            binding.tabCharHighSecond.visibility = View.GONE
            binding.tabCharLowSecond.visibility = View.GONE
        }
        setFlipViewSizeAndPadding(binding.tabCharHighSecond)
        setFlipViewSizeAndPadding(binding.tabCharLowSecond)
        setFlipViewSizeAndPadding(binding.tabCharHighMinute)
        setFlipViewSizeAndPadding(binding.tabCharLowMinute)
        setFlipViewSizeAndPadding(binding.tabCharHighHour)
        setFlipViewSizeAndPadding(binding.tabCharLowHour)
    }

    fun setClockIsShowSecondPoint(isShowSecondPoint: Boolean) {
        this.isShowSecondPoint = isShowSecondPoint
        if (isShowSecondPoint) {
            binding.tvPoint02.visibility = View.VISIBLE
        } else {
            binding.tvPoint02.visibility = View.GONE
        }
        // The second colon glints only when it is shown and glinting is enabled.
        binding.tvPoint02.setGlint(this.isShowSecondPoint && isGlint)
    }

    fun setClockMinuteTextSize(size: Int) {
        binding.tabCharHighMinute.setTextSize(size)
        binding.tabCharLowMinute.setTextSize(size)
    }

    fun setClockSecondTextSize(size: Int) {
        binding.tabCharHighSecond.setTextSize(size)
        binding.tabCharLowSecond.setTextSize(size)
    }

    fun setClockTextColor(color: Int) {
        binding.tabCharHighSecond.setTextColor(color)
        binding.tabCharLowSecond.setTextColor(color)
        binding.tabCharHighMinute.setTextColor(color)
        binding.tabCharLowMinute.setTextColor(color)
        binding.tabCharHighHour.setTextColor(color)
        binding.tabCharLowHour.setTextColor(color)
        binding.tvPoint01.setTextColor(color)
        binding.tvPoint02.setTextColor(color)
    }

    /**
     * Stored so that later re-layouts in setFlipViewSizeAndPadding keep this size instead of the
     * defaults.
     */
    fun setClockTextSize(clockViewSize: Int) {
        this.clockViewSize = clockViewSize
        binding.tabCharHighSecond.setTextSize(clockViewSize)
        binding.tabCharLowSecond.setTextSize(clockViewSize)
        binding.tabCharHighMinute.setTextSize(clockViewSize)
        binding.tabCharLowMinute.setTextSize(clockViewSize)
        binding.tabCharHighHour.setTextSize(clockViewSize)
        binding.tabCharLowHour.setTextSize(clockViewSize)
    }

    /**
     * For each pair, the tens digit gets a start margin of padding. The units digit gets an end
     * margin of padding and a start margin of minus padding, which draws it back against its tens
     * digit. With padding 8: +8, then -8 and +8. A value of 0 is stored as unset, so later
     * re-layouts go back to the defaults.
     */
    fun setClockViewPadding(padding: Int) {
        this.clockViewPadding = padding
        binding.tabCharHighSecond.setPadding(padding)
        var highParams = binding.tabCharHighSecond.getLayoutParams() as LayoutParams
        highParams.setMarginStart(padding)
        binding.tabCharHighSecond.setLayoutParams(highParams)
        binding.tabCharLowSecond.setPadding(padding)
        var lowParams = binding.tabCharLowSecond.getLayoutParams() as LayoutParams
        lowParams.setMarginEnd(padding)
        binding.tabCharLowSecond.setLayoutParams(lowParams)

        lowParams = binding.tabCharLowSecond.getLayoutParams() as LayoutParams
        lowParams.setMarginStart(-padding)
        binding.tabCharLowSecond.setLayoutParams(lowParams)
        binding.tabCharHighMinute.setPadding(padding)
        highParams = binding.tabCharHighMinute.getLayoutParams() as LayoutParams
        highParams.setMarginStart(padding)
        binding.tabCharHighMinute.setLayoutParams(highParams)
        binding.tabCharLowMinute.setPadding(padding)
        lowParams = binding.tabCharLowMinute.getLayoutParams() as LayoutParams
        lowParams.setMarginEnd(padding)
        binding.tabCharLowMinute.setLayoutParams(lowParams)
        lowParams = binding.tabCharLowMinute.getLayoutParams() as LayoutParams
        lowParams.setMarginStart(-padding)
        binding.tabCharLowMinute.setLayoutParams(lowParams)
        binding.tabCharHighHour.setPadding(padding)
        highParams = binding.tabCharHighHour.getLayoutParams() as LayoutParams
        highParams.setMarginStart(padding)
        binding.tabCharHighHour.setLayoutParams(highParams)
        binding.tabCharLowHour.setPadding(padding)
        lowParams = binding.tabCharLowHour.getLayoutParams() as LayoutParams
        lowParams.setMarginEnd(padding)
        binding.tabCharLowHour.setLayoutParams(lowParams)
        lowParams = binding.tabCharLowHour.getLayoutParams() as LayoutParams
        lowParams.setMarginStart(-padding)
        binding.tabCharLowHour.setLayoutParams(lowParams)
    }

    fun setFlipClockIsGlint(isGlint: Boolean) {
        this.isGlint = isGlint
        binding.tvPoint01.setGlint(isGlint)
        binding.tvPoint02.setGlint(isShowSecondPoint && isGlint)
    }

    fun getListener(): IElapsedTimeListener? {
        return listener
    }

    fun setListener(listener: IElapsedTimeListener?) {
        this.listener = listener
    }

    /**
     * Values go to the digits unresolved, unlike the public setClockDividerColor, which resolves a
     * colour resource id.
     */
    fun updateColor(textColor: Int, bgColor: Int) {
        setTextAndBgColor(textColor, bgColor, binding.tabCharHighSecond)
        setTextAndBgColor(textColor, bgColor, binding.tabCharLowSecond)
        setTextAndBgColor(textColor, bgColor, binding.tabCharHighMinute)
        setTextAndBgColor(textColor, bgColor, binding.tabCharLowMinute)
        setTextAndBgColor(textColor, bgColor, binding.tabCharHighHour)
        setTextAndBgColor(textColor, bgColor, binding.tabCharLowHour)
        binding.cvPoint01.setCardBackgroundColor(bgColor)
        binding.cvPoint02.setCardBackgroundColor(bgColor)
        binding.tvPoint01.setTextColor(textColor)
        binding.tvPoint02.setTextColor(textColor)
    }

    /**
     * Same steps as resume(), but with a given time. Values are split with integer division, so
     * they are expected to fit two decimal digits each. Example: 12:05:42 gives elapsedTime 42 + 5
     * * 60 + 12 * 3600 = 43542.
     */
    fun updateTime(hour: Int, minute: Int, second: Int) {
        binding.tvPoint01.resume()
        binding.tvPoint02.resume()
        mHandler.removeCallbacksAndMessages(null)
        mHandler = handler
        mPause = false
        binding.tabCharHighSecond.reset()
        binding.tabCharLowSecond.reset()
        binding.tabCharHighMinute.reset()
        binding.tabCharLowMinute.reset()
        binding.tabCharHighHour.reset()
        binding.tabCharLowHour.reset()
        val highHour = hour / 10
        binding.tabCharHighHour.setChar(highHour)
        val lowHour = hour - highHour * 10
        binding.tabCharLowHour.setChar(lowHour)
        val highMinute = minute / 10
        binding.tabCharHighMinute.setChar(highMinute)
        val lowMinute = minute - highMinute * 10
        binding.tabCharLowMinute.setChar(lowMinute)
        val highSecond = second / 10
        binding.tabCharHighSecond.setChar(highSecond)
        val lowSecond = second - highSecond * 10
        binding.tabCharLowSecond.setChar(lowSecond)
        // seconds elapsed, rebuilt from the displayed digits
        elapsedTime =
            (lowSecond + highSecond * 10 + lowMinute * 60 + highMinute * 600 + lowHour * 3600 + highHour * 36000).toLong()

        mHandler.postDelayed(runnable!!, 1 * 1000L)
    }


    private fun setBgColor(colorRes: Int, digit: TabDigit) {
        digit.setBackgroundColor(colorRes)
    }

    /**
     * The radius is chosen from isShowSecond when initFlipView runs. Later setClockIsShowSecond
     * calls do not change it.
     */
    private fun setCardViewSize(view: CardView) {
        view.radius =
            if (isShowSecond) resources.getDimension(R.dimen.clock_default_corner_size)
            else resources.getDimension(R.dimen.clock_corner_size_big)
    }

    private fun setClockDividerColor(digit: TabDigit) {
        digit.setDividerColor(ContextCompat.getColor(context, R.color.clock_divider))
    }


    /**
     * Passes keepDefaultChars = true, so setChars is skipped and the digit keeps its own
     * characters.
     */
    private fun setFlipView(digit: TabDigit) {
        setFlipView(digit, null, true)
    }

    private fun setFlipView(digit: TabDigit, cs: CharArray?, keepDefaultChars: Boolean = false) {
        setFlipViewSizeAndPadding(digit)
        setClockDividerColor(digit)
        if (!keepDefaultChars) digit.setChars(cs)
    }

    private fun setFlipViewSizeAndPadding(digit: TabDigit) {
        // Zero in clockViewSize or clockViewPadding means "not set by a caller", so the dimen
        // matching isShowSecond is used instead.
        if (clockViewSize != 0)
            digit.setTextSize(clockViewSize)
        else
            digit.setTextSize(
                if (isShowSecond) resources.getDimensionPixelSize(R.dimen.clock_default_text_size)
                else resources.getDimensionPixelSize(R.dimen.clock_default_text_size_big)
            )
        if (clockViewPadding != 0)
            digit.setPadding(clockViewPadding)
        else {
            if (isShowSecond)
                digit.setPadding(resources.getDimensionPixelSize(R.dimen.clock_default_padding))
            else digit.setPadding(resources.getDimensionPixelSize(R.dimen.clock_padding_big))
        }
        digit.setCornerSize(
            if (isShowSecond) resources.getDimensionPixelSize(R.dimen.clock_default_corner_size)
            else resources.getDimensionPixelSize(R.dimen.clock_corner_size_big)
        )
    }

    private fun setTextAndBgColor(
        textColor: Int,
        bgColor: Int,
        digit: TabDigit
    ) {
        setTextColor(textColor, digit)
        setBgColor(bgColor, digit)
    }

    private fun setTextColor(colorRes: Int, digit: TabDigit) {
        digit.setTextColor(colorRes)
    }


    /**
     * Receives the seconds count on each tick. It is not called while paused.
     */
    interface IElapsedTimeListener {
        fun onChange(elapsed: String)
    }

    companion object {
        /**
         * HOURS is used for the tens-of-hours digit. SEXAGISIMAL is used for the tens of seconds
         * and minutes.
         */
        private val HOURS = charArrayOf('0', '1', '2')
        private val SEXAGISIMAL = charArrayOf('0', '1', '2', '3', '4', '5')
        private const val TAG = "FlipClock"
    }

    init {
        // Runs after the property initializers, so mHandler already exists. clockHourType has to
        // be set here because it is declared without a value.
        this.clockHourType = ClockSettings.getClockHourType(getContext())
        init()
    }

    /**
     * Takes a colour resource id and resolves it against this view's context for each of the six
     * digits. The colon cards are not changed.
     */
    fun setClockDividerColor(@ColorRes color: Int){
        binding.tabCharHighSecond.setDividerColor(ContextCompat.getColor(context, color))
        binding.tabCharLowSecond.setDividerColor(ContextCompat.getColor(context, color))
        binding.tabCharHighMinute.setDividerColor(ContextCompat.getColor(context, color))
        binding.tabCharLowMinute.setDividerColor(ContextCompat.getColor(context, color))
        binding.tabCharHighHour.setDividerColor(ContextCompat.getColor(context, color))
        binding.tabCharLowHour.setDividerColor(ContextCompat.getColor(context, color))
    }

}
