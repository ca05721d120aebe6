/*
 * Describes one clock skin as fixed values: color and drawable resource ids, text sizes, padding
 * and two display flags. Only checked can change after construction, and each subclass sets
 * everything else in its super call.
 */
package app.clock.skin

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

open class ClockSkin(
    // 皮肤的唯一标识
    val key: String,
    // 皮肤是否选中
    var checked: Boolean = false,
    // 皮肤的图片
    @DrawableRes val image: Int = DEFAULT_VALUE,
    // 背景色
    @ColorRes val layoutBgColor: Int = DEFAULT_VALUE,
    // 背景图
    @DrawableRes val layoutBgImage: Int = DEFAULT_VALUE,
    // 皮肤区域背景色
    @ColorRes val skinAreaBgColor: Int = DEFAULT_VALUE,
    // 卡片钟表的背景色
    @ColorRes val cardBgColor: Int = DEFAULT_VALUE,
    // 文字的颜色
    @ColorRes val textColor: Int = DEFAULT_VALUE,
    // 分割线的颜色
    @ColorRes val dividerColor: Int = DEFAULT_VALUE,
    // 小时文本的大小
    val hourTextSizeDp: Int = DEFAULT_VALUE,
    // 分钟文本的大小
    val minuteTextSizeDp: Int = DEFAULT_VALUE,
    // 秒文本的大小
    val secondTextSizeDp: Int = DEFAULT_VALUE,
    // 内边距
    val paddingDp: Int = DEFAULT_VALUE,
    // 是否显示两个点的分割符"："
    val isShowSecondPoint: Boolean = true,
    // 是否显示秒
    val isShowSecond: Boolean = true,
) {

    companion object {
        /**
         * Android never issues 0 as a resource id, so fields left at this value name no resource.
         */
        const val DEFAULT_VALUE = 0
    }


}
