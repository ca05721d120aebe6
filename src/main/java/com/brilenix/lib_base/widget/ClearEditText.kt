/*
 * EditText that shows a clear icon, tinted with the hint color, in the right-hand compound
 * drawable slot only while it is focused and holds text; tapping that icon area empties the field.
 * It registers itself as its own touch, focus and text listener. The public listener setters are
 * overridden so that outside listeners are stored and forwarded to, instead of replacing this
 * class's own handling.
 */
package com.brilenix.lib_base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.View.OnTouchListener
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.brilenix.lib_base.R

/**
 * 带清空按钮的EditText
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), OnTouchListener, OnFocusChangeListener,
    TextWatcher {
    private var clearIcon: Drawable? = null
    private var touchListener: OnTouchListener? = null
    private var focusChangeListener: OnFocusChangeListener? = null

    init {

        var clearIcon = ContextCompat.getDrawable(context, R.drawable.icon_clear)
        clearIcon = if (clearIcon == null) {
            null
        } else {
            DrawableCompat.wrap(clearIcon)
        }
        if (clearIcon != null) {
            DrawableCompat.setTint(clearIcon, currentHintTextColor)
            this.clearIcon = clearIcon
            // setCompoundDrawables uses the drawable's existing bounds rather than its intrinsic
            // size, so the bounds must be set here or the icon would draw with zero size.
            clearIcon.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        }
        setClearIconVisible(false)
        // The super setters are called because this class's overrides only store an outside
        // listener and would never register this view.
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        addTextChangedListener(this)
    }

    private fun setClearIconVisible(visible: Boolean) {
        clearIcon?.setVisible(visible, false)
        // Only index 2, the right slot, is swapped. The left, top and bottom drawables are passed
        // back unchanged, and the visible flag set above is what onTouch checks.
        val compoundDrawables = compoundDrawables
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            if (visible) clearIcon else null,
            compoundDrawables[3]
        )
    }


    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIconVisible(!text.isNullOrEmpty())
        } else {
            setClearIconVisible(false)
        }
        focusChangeListener?.onFocusChange(v, hasFocus)
    }

    /**
     * 当输入框里面的内容发生改变的时候，判断是否有内容显示清除图标
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Text changes while unfocused, such as a programmatic setText, leave the icon as it is;
        // onFocusChange sets it when focus arrives.
        if (isFocused) {
            setClearIconVisible(s.length > 0)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * 监听触摸时的回调，点击清除图标时清空输入内容
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        // Hit zone example: with width 600, paddingRight 20 and an icon 48 wide, any x above 532
        // counts. Every event in the zone is consumed, so the outside listener never sees it, but
        // only ACTION_UP clears the error and the text.
        if (clearIcon != null && clearIcon!!.isVisible && x > width - paddingRight - clearIcon!!.intrinsicWidth) {
            if (event.action == MotionEvent.ACTION_UP) {
                error = null
                setText("")
            }
            return true
        }
        // Returns false when no outside listener is set, letting the EditText handle the touch
        // normally.
        return touchListener != null && touchListener!!.onTouch(v, event)
    }

    /**
     * Stored instead of registered, so this view stays the real listener and forwards from
     * onTouch.
     */
    override fun setOnTouchListener(l: OnTouchListener?) {
        touchListener = l
    }

    override fun setOnFocusChangeListener(f: OnFocusChangeListener?) {
        focusChangeListener = f
    }
}
