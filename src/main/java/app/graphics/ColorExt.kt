/*
 * Wraps a color, given as a packed ARGB int or as a Color object, in a ColorDrawable.
 */
package app.graphics

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build.VERSION_CODES.O
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

/**
 * The int is read as packed ARGB, e.g. 0xFF0000FF.toInt() is opaque blue.
 */
fun @receiver:ColorInt Int.toColorDrawable() = ColorDrawable(this)

/**
 * Color instances and toArgb exist only from API level O.
 */
@RequiresApi(O)
fun Color.toColorDrawable() = ColorDrawable(toArgb())
