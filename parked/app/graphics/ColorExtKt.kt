package app.graphics

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build.VERSION_CODES.O
import e.l_2
import e.t0_2

fun @receiver:l_2 Int.toColorDrawable() = ColorDrawable(this)

/**
 * Color instances and toArgb exist only from API level O.
 */
@t0_2(O)
fun Color.toColorDrawable() = ColorDrawable(toArgb())
