/*
 * TextView that shows the time since a base point in SystemClock.elapsedRealtime terms as seconds
 * with hundredths, for example "12.34s". It refreshes every 50 ms through a self-reposting Handler
 * message, but only while it is both started and in a visible window. updateTicker merges the
 * running and windowVisible flags into tickerActive and starts or cancels the message chain. Call
 * init() or setBase before start, otherwise base stays 0 and the shown time is the whole
 * elapsedRealtime value.
 */
package com.brilenix.lib_base.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MillisecondChronometer : AppCompatTextView {

    private var base: Long = 0
    private var windowVisible: Boolean = false
    private var running: Boolean = false
    private var tickerActive: Boolean = false
    private var elapsed: Long = 0
    private var tickListener: OnChronometerTickListener? = null
    private val tickMessage = 2
    /**
     * Each message redraws, notifies the listener and posts the next message 50 ms later. Clearing
     * tickerActive ends the chain even if a message is already queued.
     */
    private val tickHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (tickerActive) {
                updateText(SystemClock.elapsedRealtime())
                notifyTick()
                sendMessageDelayed(Message.obtain(this, tickMessage), 50)
            }
        }
    }

    /**
     * Holds the value from the last updateText, not a live reading.
     */
    val timeElapsed: Long
        get() = elapsed

    interface OnChronometerTickListener {
        fun onChronometerTick(chronometer: MillisecondChronometer?)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Moves the base to now, so the display reads 0.00s.
     */
    fun init() {
        base = SystemClock.elapsedRealtime()
        updateText(base)
    }

    fun notifyTick() {
        if (tickListener != null) {
            tickListener!!.onChronometerTick(this)
        }
    }

    fun start() {
        running = true
        updateTicker()
    }

    fun stop() {
        running = false
        updateTicker()
    }

    fun updateTicker() {
        val active = windowVisible && running
        // Acts only on a change of state, so calling start() twice does not queue a second message
        // chain.
        if (active != tickerActive) {
            if (active) {
                updateText(SystemClock.elapsedRealtime())
                notifyTick()
                tickHandler.sendMessageDelayed(Message.obtain(tickHandler, tickMessage), 50)
            } else {
                tickHandler.removeMessages(tickMessage)
            }
            tickerActive = active
        }
    }

    @Synchronized
    private fun updateText(now: Long) {
        // Example: elapsed 12345 gives seconds 12 and 12345 % 1000 / 10 = 34, so the text is
        // "12.34s".
        elapsed = now - base
        val seconds = elapsed / 1000
        val msSeconds = elapsed % 1000 / 10
        val text = String.format("%d.%02ds", seconds, msSeconds)
        setText(text)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        windowVisible = false
        updateTicker()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Any visibility other than VISIBLE pauses ticking; running stays set, so the chain
        // resumes when the view is visible again.
        windowVisible = visibility == VISIBLE
        updateTicker()

    }

    fun setBase(base: Long) {
        this.base = base
        // The listener is notified before the text is recomputed, so timeElapsed read inside the
        // callback still reflects the old base.
        notifyTick()
        updateText(SystemClock.elapsedRealtime())
    }

    fun setOnChronometerTickListener(listener: OnChronometerTickListener?) {
        tickListener = listener
    }

}
