package app.graphics

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

/**
 * 转换为 [BitmapDrawable] 实例
 *
 * @param resources Resources to use to return a bitmap drawable
 **/
fun Bitmap.toBitmapDrawable(resources: Resources) = BitmapDrawable(resources, this)
