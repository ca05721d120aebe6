/*
 * Blinks by flipping alpha between 0 and 1 every 500 ms from a runnable that reposts itself.
 * resume, pause and setGlint each set one flag and call restart. restart cancels any pending
 * blink, shows the text, and reposts only while both running and glint are true, so repeated calls
 * never stack runnables.
 */
package com.brilenix.module_clock.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that blinks (the clock's colon): shown and hidden every half second while resumed and
 * glinting; steady otherwise.
 */
class GlintTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var glint = true
    private var running = false
    private val blink = object : Runnable {
        override fun run() {
            // Any alpha above zero counts as shown, so the first flip after restart hides the
            // text.
            alpha = if (alpha > 0f) 0f else 1f
            postDelayed(this, BLINK_INTERVAL)
        }
    }

    /** Starts blinking (when glint is on). */
    fun resume() {
        running = true
        restart()
    }

    /** Stops blinking and shows the text steadily. */
    fun pause() {
        running = false
        restart()
    }

    /** Turns blinking on or off; off shows the text steadily. */
    fun setGlint(glint: Boolean) {
        this.glint = glint
        restart()
    }

    private fun restart() {
        removeCallbacks(blink)
        alpha = 1f
        if (running && glint) postDelayed(blink, BLINK_INTERVAL)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the self-reposting runnable once the view is detached. running stays true, so
        // blinking resumes only after the next resume, setGlint or pause call.
        removeCallbacks(blink)
    }

    companion object {
        private const val BLINK_INTERVAL = 500L
    }
}
