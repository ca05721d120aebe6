/*
 * Draws one card showing a char from an array and animates it flipping to the next. start()
 * advances index with wrap-around and runs a 0-to-1 animator whose updates store progress and
 * redraw. onDraw reads index, previous and progress to choose which halves to paint and how far
 * the moving flap is squeezed. setChars, setChar and start all call reset first, so at most one
 * animator runs at a time. onMeasure sizes the view to the widest char, so flips never change the
 * width.
 */
package com.brilenix.module_clock.widget.digit

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.brilenix.funtime.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max

/**
 * One flip-card digit: a rounded card showing one of its chars, split by a divider line. start()
 * flips the card once to the next char (wrapping round); setChar() shows a char at rest.
 */
class TabDigit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Never empty: setChars falls back to DEFAULT_CHARS for null or empty input, which keeps the
     * modulo in start and setChar from dividing by zero.
     */
    private var chars = DEFAULT_CHARS
    private var index = 0
    private var previous = 0
    /** Share of the running flip, 0 (just started) to 1 (done); 1 when at rest. */
    private var progress = 1f
    private var animator: ValueAnimator? = null

    /**
     * Inner gap on each side of the text, in pixels, separate from the View's own padding.
     * onMeasure adds it twice per axis, but onDraw never reads it, so it only grows the measured
     * size.
     */
    private var padding = 0
    private var cornerSize = 0f
    private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val card = RectF()
    private val textBounds = Rect()

    init {
        // The app's R: aapt v1 gives attrs the first type id, so the committed module R's attr ids
        // (type 0x04) do not name these attributes.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TabDigit, defStyleAttr, 0)
        cardPaint.color = a.getColor(R.styleable.TabDigit_backgroundColor, 0xFF1B1B1B.toInt())
        cornerSize = a.getDimension(R.styleable.TabDigit_cornerSizeDp, 0f)
        padding = a.getDimensionPixelSize(R.styleable.TabDigit_padding, 0)
        textPaint.color = a.getColor(R.styleable.TabDigit_textColor, 0xFFE9E9E9.toInt())
        textPaint.textSize = a.getDimension(R.styleable.TabDigit_textSize, 48f)
        dividerPaint.color = 0xFF000000.toInt()
        a.recycle()
    }

    /** The chars the card cycles through; null keeps 0-9. Shows the first one. */
    fun setChars(chars: CharArray?) {
        reset()
        this.chars = if (chars == null || chars.isEmpty()) DEFAULT_CHARS else chars
        // Both positions go back to 0, since positions from the old array may not exist in the new
        // one.
        index = 0
        previous = 0
        requestLayout()
        invalidate()
    }

    /** Shows the char at this index of the chars, without a flip. */
    fun setChar(index: Int) {
        reset()
        // floorMod keeps any int in range, negatives included: with 10 chars, -1 gives 9 and 23
        // gives 3.
        this.index = Math.floorMod(index, chars.size)
        previous = this.index
        invalidate()
    }

    /** Flips once to the next char; a flip still running is finished first. */
    fun start() {
        reset()
        previous = index
        index = (index + 1) % chars.size
        // Set before the animator starts, so a draw that comes before its first update already
        // takes the flipping branch.
        progress = 0f
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = FLIP_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /** Ends any flip and puts the card at rest on its current char. */
    fun reset() {
        animator?.cancel()
        animator = null
        progress = 1f
        previous = index
        invalidate()
    }

    fun setTextSize(size: Int) {
        textPaint.textSize = size.toFloat()
        requestLayout()
        invalidate()
    }

    fun setPadding(padding: Int) {
        this.padding = padding
        requestLayout()
        invalidate()
    }

    fun setCornerSize(size: Int) {
        cornerSize = size.toFloat()
        invalidate()
    }

    /**
     * Overrides the View method, so the colour goes to the card paint and the View's own
     * background is left untouched.
     */
    override fun setBackgroundColor(color: Int) {
        cardPaint.color = color
        invalidate()
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setDividerColor(color: Int) {
        dividerPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var charWidth = 0f
        for (c in chars) charWidth = max(charWidth, textPaint.measureText(c.toString()))
        val metrics = textPaint.fontMetrics
        val width = charWidth.toInt() + 2 * padding + paddingLeft + paddingRight
        // Height spans the font's ascent to descent rather than the glyphs: an ascent of -44 and a
        // descent of 12 give 56, plus twice padding and the View padding.
        val height = (metrics.descent - metrics.ascent).toInt() + 2 * padding + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        card.set(paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        val middle = card.centerY()
        val next = chars[index].toString()
        val current = chars[previous].toString()
        if (progress >= 1f) {
            drawHalf(canvas, next, true, 1f)
            drawHalf(canvas, next, false, 1f)
        } else {
            // the upper half of the next char waits behind, the lower half of the old one in front
            drawHalf(canvas, next, true, 1f)
            drawHalf(canvas, current, false, 1f)
            // the flap turns down around the middle: first the old upper half, then the new lower half
            val fold = cos(progress * Math.PI).toFloat()
            if (fold > 0) drawHalf(canvas, current, true, fold) else drawHalf(canvas, next, false, abs(fold))
        }
        canvas.drawRect(card.left, middle - DIVIDER / 2, card.right, middle + DIVIDER / 2, dividerPaint)
    }

    /** Draws the upper or lower half of a card with this char, squeezed towards the middle by scale. */
    private fun drawHalf(canvas: Canvas, text: String, upper: Boolean, scale: Float) {
        val middle = card.centerY()
        canvas.save()
        if (upper) canvas.clipRect(card.left, card.top, card.right, middle)
        else canvas.clipRect(card.left, middle, card.right, card.bottom)
        // Scales only vertically, about the middle line: a scale of 0.5 squeezes a half to half
        // its height against the divider, and 0 hides it.
        canvas.scale(1f, scale, card.centerX(), middle)
        // The whole rounded card is drawn and the clip keeps one half, so only the outer corners
        // of each half look round.
        canvas.drawRoundRect(card, cornerSize, cornerSize, cardPaint)
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        // Subtracting the centre of the glyph bounds centres the ink on the middle: bounds from
        // -35 to 0 give exactCenterY -17.5, so the baseline sits 17.5 below the middle.
        canvas.drawText(text, card.centerX(), middle - textBounds.exactCenterY(), textPaint)
        canvas.restore()
    }

    companion object {
        private val DEFAULT_CHARS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
        private const val FLIP_DURATION = 600L
        private const val DIVIDER = 2f
    }
}
