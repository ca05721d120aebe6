/*
 * Renders a drawable into a bitmap and lets one bound edge change alone. toBitmap reuses a
 * BitmapDrawable's own bitmap when the config matches, scaling it only if the size differs.
 * Otherwise it draws onto a new bitmap by moving the drawable's bounds to (0, 0, width, height)
 * and restoring them afterwards.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.Px

/**
 * 转换为 [Bitmap] 对象。
 *
 * @param width Bitmap 宽度。默认为 [Drawable.getIntrinsicWidth]
 * @param height Bitmap 高度。默认为 [Drawable.getIntrinsicHeight]
 * @param config 像素 Bitmap 配置。 如果为 null，则默认为 [Bitmap.Config.ARGB_8888]。
 * @return 将返回的 Bitmap。
 **/
fun Drawable.toBitmap(
    @Px width: Int = intrinsicWidth,
    @Px height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap {
    // The result may be the drawable's own bitmap, so recycling it also affects the drawable.
    if (this is BitmapDrawable && (config == null || bitmap.config == config)) {
        // 配置一致时，尺寸相同则直接返回原 Bitmap，否则按指定尺寸缩放。
        if (width == bitmap.width && height == bitmap.height) {
            return bitmap
        } else {
            // A 100x100 bitmap asked for at 50x50 comes back as a new, filtered 50x50 copy, and
            // the source bitmap is not changed.
            return Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
    }
    // Saves the current bounds as nested pairs, ((left, top), right), bottom, so they can be
    // restored after drawing.
    val intrinsicWidth = bounds.left to bounds.top to bounds.right to bounds.bottom
    // Intrinsic size is -1 for drawables without one, and createBitmap rejects it, so such
    // drawables need an explicit width and height.
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height) // Bitmap 画布的宽度和高度。
    draw(Canvas(bitmap)) // 根据 Bitmap 画布尺寸重新绘制 Drawable 实例
    setBounds( // 恢复 Drawable 实例尺寸
        intrinsicWidth.first.first.first,
        intrinsicWidth.first.first.second,
        intrinsicWidth.first.second,
        intrinsicWidth.second,
    )
    // This is the new local bitmap, which shadows BitmapDrawable's bitmap property, and the
    // drawable is back at its earlier bounds.
    return bitmap
}

/**
 * With named arguments one edge can change alone; setBounds(right = 100) keeps left, top and
 * bottom.
 */
fun Drawable.setBounds(
    @Px left: Int = bounds.left,
    @Px top: Int = bounds.top,
    @Px right: Int = bounds.right,
    @Px bottom: Int = bounds.bottom
) {
    // A Kotlin member always wins over an extension, so this call reaches the platform setBounds
    // instead of recursing into this function.
    setBounds(left, top, right, bottom)
}
