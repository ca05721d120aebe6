/*
 * Typed accessors over SettingsStore for clock display preferences, each pairing a string key with
 * a getter and a setter. Most int getters treat a stored 0 as unset and substitute a default,
 * taken from the system 12/24-hour setting, a dimension resource resolved through the Context, or
 * a fixed color resource id. Color settings are stored as resource ids, and the paired getters
 * turn them into colors with ContextCompat.getColor.
 */
package app.settings

import android.content.Context
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.brilenix.lib_base.R

object ClockSettings {
    const val NO_VALUE = -1

    const val KEY_CLOCK_PAUSE = "clock_pause"
    const val KEY_CLOCK_RESUME = "clock_resume"

    const val KEY_CLOCK_HOUR_TYPE = "clock_hour_type"
    /**
     * A stored 0 means never set, so the system clock format decides: with nothing stored and the
     * system at "24", this returns 11.
     */
    fun getClockHourType(context: Context): Int = SettingsStore.getInt(KEY_CLOCK_HOUR_TYPE).let { type ->
        if (type == 0) {
            getDefaultHourType(context)
        } else {
            type
        }
    }
    fun setClockHourType(value: Int) {
        SettingsStore.putInt(KEY_CLOCK_HOUR_TYPE, value)
    }

    const val KEY_CLOCK_IS_SHOW_SECOND_POINT = "clock_is_show_second_point"
    /**
     * Reads as true when the key was never written, overriding SettingsStore's false default.
     */
    var isClockShowSecondPoint: Boolean
        get() = SettingsStore.getBoolean(KEY_CLOCK_IS_SHOW_SECOND_POINT, true)
        set(value) {
            SettingsStore.putBoolean(KEY_CLOCK_IS_SHOW_SECOND_POINT, value)
        }

    const val KEY_CLOCK_IS_SHOW_SECOND = "clock_is_show_second"
    var isClockShowSecond: Boolean
        get() = SettingsStore.getBoolean(KEY_CLOCK_IS_SHOW_SECOND, true)
        set(value) {
            SettingsStore.putBoolean(KEY_CLOCK_IS_SHOW_SECOND, value)
        }

    const val KEY_CLOCK_IS_GLINT = "clock_is_glint"
    var isClockGlint: Boolean
        get() = SettingsStore.getBoolean(KEY_CLOCK_IS_GLINT, true)
        set(value) {
            SettingsStore.putBoolean(KEY_CLOCK_IS_GLINT, value)
        }

    const val KEY_CLOCK_HOUR_TEXT_SIZE = "clock_hour_text_size"
    /**
     * When unset, falls back to clock_default_text_size in pixels, so a size of 0 cannot be kept:
     * it reads back as the default.
     */
    fun getClockHourTextSize(context: Context): Int = SettingsStore.getInt(KEY_CLOCK_HOUR_TEXT_SIZE).let { size ->
        if (size == 0) {
            context.resources.getDimensionPixelSize(com.brilenix.module_clock.R.dimen.clock_default_text_size)
        } else {
            size
        }
    }
    fun setClockHourTextSize(value: Int) {
        SettingsStore.putInt(KEY_CLOCK_HOUR_TEXT_SIZE, value)
    }

    const val KEY_CLOCK_MINUTE_TEXT_SIZE = "clock_minute_text_size"
    /**
     * Shares the same default dimension as the hour and second sizes.
     */
    fun getClockMinuteTextSize(context: Context): Int = SettingsStore.getInt(KEY_CLOCK_MINUTE_TEXT_SIZE).let { size ->
        if (size == 0) {
            context.resources.getDimensionPixelSize(com.brilenix.module_clock.R.dimen.clock_default_text_size)
        } else {
            size
        }
    }
    fun setClockMinuteTextSize(value: Int) {
        SettingsStore.putInt(KEY_CLOCK_MINUTE_TEXT_SIZE, value)
    }

    const val KEY_CLOCK_SECOND_TEXT_SIZE = "clock_second_text_size"
    /**
     * Same 0-means-default rule as the hour and minute sizes.
     */
    fun getClockSecondTextSize(context: Context): Int = SettingsStore.getInt(KEY_CLOCK_SECOND_TEXT_SIZE).let { size ->
        if (size == 0) {
            context.resources.getDimensionPixelSize(com.brilenix.module_clock.R.dimen.clock_default_text_size)
        } else {
            size
        }
    }
    fun setClockSecondTextSize(value: Int) {
        SettingsStore.putInt(KEY_CLOCK_SECOND_TEXT_SIZE, value)
    }

    const val KEY_CLOCK_BG_COLOR = "clock_bg_color"
    fun getClockBgColorResId(context: Context): Int = SettingsStore.getInt(KEY_CLOCK_BG_COLOR).let { colorId ->
        if (colorId == 0) {
            R.color.colorFF1B1B1B
        } else {
            colorId
        }
    }
    /**
     * If the stored id no longer names a color resource, ContextCompat.getColor throws
     * Resources.NotFoundException.
     */
    fun getClockBgColor(context: Context): Int = getClockBgColorResId(context).let { colorId ->
        ContextCompat.getColor(context, colorId)
    }
    fun setClockBgColor(@ColorRes colorId: Int) {
        SettingsStore.putInt(KEY_CLOCK_BG_COLOR, colorId)
    }

    const val KEY_CLOCK_DIVIDER_COLOR = "clock_divider_color"
    /**
     * Unset falls back to black, the same default as the layout background.
     */
    fun getClockDividerColorResId(context: Context): Int = SettingsStore.getInt(KEY_CLOCK_DIVIDER_COLOR).let { colorId ->
        if (colorId == 0) {
            R.color.black
        } else {
            colorId
        }
    }
    fun getClockDividerColor(context: Context): Int = getClockDividerColorResId(context).let { colorId ->
        ContextCompat.getColor(context, colorId)
    }
    fun setClockDividerColor(@ColorRes colorId: Int) {
        SettingsStore.putInt(KEY_CLOCK_DIVIDER_COLOR, colorId)
    }

    const val KEY_CLOCK_SKIN_AREA_COLOR = "clock_skin_area_color"
    /**
     * Unset falls back to color20FFFFFF.
     */
    fun getClockSkinAreaColorResId(context: Context): Int = SettingsStore.getInt(KEY_CLOCK_SKIN_AREA_COLOR).let { colorId ->
        if (colorId == 0) {
            R.color.color20FFFFFF
        } else {
            colorId
        }
    }
    fun getClockSkinAreaColor(context: Context): Int = getClockSkinAreaColorResId(context).let { colorId ->
        ContextCompat.getColor(context, colorId)
    }
    fun setClockSkinAreaColor(@ColorRes colorId: Int) {
        SettingsStore.putInt(KEY_CLOCK_SKIN_AREA_COLOR, colorId)
    }

    const val KEY_CLOCK_SKIN_POSITION = "clock_skin_position"
    /**
     * No default is substituted, so an unset position reads as whatever the store returns for a
     * missing key.
     */
    fun getClockSkinPosition(): Int = SettingsStore.getInt(KEY_CLOCK_SKIN_POSITION)
    fun setClockSkinPosition(position: Int) {
        SettingsStore.putInt(KEY_CLOCK_SKIN_POSITION, position)
    }

    const val KEY_CLOCK_TEXT_COLOR = "clock_text_color"
    /**
     * Unset falls back to colorFFE9E9E9.
     */
    fun getClockTextColorResId(context: Context): Int = SettingsStore.getInt(KEY_CLOCK_TEXT_COLOR).let { colorId ->
        if (colorId == 0) {
            R.color.colorFFE9E9E9
        } else {
            colorId
        }
    }
    fun getClockTextColor(context: Context): Int = getClockTextColorResId(context).let { colorId ->
        ContextCompat.getColor(context, colorId)
    }
    fun setClockTextColor(@ColorRes colorId: Int) {
        SettingsStore.putInt(KEY_CLOCK_TEXT_COLOR, colorId)
    }

    const val KEY_CLOCK_SIZE_1 = "clock_size_1"
    const val KEY_CLOCK_SIZE_2 = "clock_size_2"
    /**
     * Separate keys hold one size for the layout that shows seconds and another for the layout
     * that doesn't, and isClockShowSecond picks which one is read, so toggling it changes the
     * result here.
     */
    fun getClockSize(): Int {
        return if (isClockShowSecond) {
            SettingsStore.getInt(KEY_CLOCK_SIZE_1)
        } else {
            SettingsStore.getInt(KEY_CLOCK_SIZE_2)
        }
    }
    /**
     * Writes to the key chosen by the current isClockShowSecond, so set that flag before saving
     * the size meant for it.
     */
    fun setClockSize(size: Int) {
        if (isClockShowSecond) {
            SettingsStore.putInt(KEY_CLOCK_SIZE_1, size)
        } else {
            SettingsStore.putInt(KEY_CLOCK_SIZE_2, size)
        }
    }

    const val KEY_CLOCK_PADDING_1 = "clock_padding_1"
    const val KEY_CLOCK_VIEW_PADDING = "clock_view_padding"
    /**
     * Unset falls back to clock_default_padding in pixels, so a padding of 0 reads back as the
     * default.
     */
    fun getClockViewPadding(context: Context): Int = SettingsStore.getInt(KEY_CLOCK_VIEW_PADDING).let { padding ->
        if (padding == 0) {
            context.resources.getDimensionPixelSize(com.brilenix.module_clock.R.dimen.clock_default_padding)
        } else {
            padding
        }
    }
    fun setClockViewPadding(padding: Int) {
        SettingsStore.putInt(KEY_CLOCK_VIEW_PADDING, padding)
    }
    const val KEY_CLOCK_PADDING_2 = "clock_padding_2"

    const val KEY_LAYOUT_BG_COLOR = "layout_bg_color"
    /**
     * Unset falls back to black.
     */
    fun getLayoutBgColorResId(context: Context): Int = SettingsStore.getInt(KEY_LAYOUT_BG_COLOR).let { colorId ->
        if (colorId == 0) {
            R.color.black
        } else {
            colorId
        }
    }
    fun getLayoutBgColor(context: Context): Int = getLayoutBgColorResId(context).let { colorId ->
        ContextCompat.getColor(context, colorId)
    }
    fun setLayoutBgColor(@ColorRes colorId: Int) {
        SettingsStore.putInt(KEY_LAYOUT_BG_COLOR, colorId)
    }

    // 系统为 24 小时制时返回 11，否则返回 10
    fun getDefaultHourType(context: Context): Int = if (Settings.System.getString(context.contentResolver, Settings.System.TIME_12_24) == "24") {
        11
    } else {
        // Reached for "12" and also for null, which Settings.System.getString returns when
        // TIME_12_24 has no value.
        10
    }
}
