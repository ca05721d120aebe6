package app.clock.skin

import com.blankj.utilcode.util.SizeUtils
import com.brilenix.module_clock.R

/**
 * 皮肤4
 * 黑色皮肤、hh:mm
 */
class BlackHhmmClockSkin(): ClockSkin(
    key = "KEY_BLACK_HHMM",
    checked = false,
    image = R.drawable.clock_skin4,
    layoutBgColor = com.brilenix.lib_base.R.color.black,
    layoutBgImage = DEFAULT_VALUE,
    skinAreaBgColor = com.brilenix.lib_base.R.color.color20FFFFFF,
    cardBgColor = com.brilenix.lib_base.R.color.colorFF1B1B1B,
    textColor = com.brilenix.lib_base.R.color.colorFFE9E9E9,
    dividerColor = com.brilenix.lib_base.R.color.black,

    hourTextSizeDp = SizeUtils.dp2px(160f),
    minuteTextSizeDp = SizeUtils.dp2px(160f),
    secondTextSizeDp = SizeUtils.dp2px(0f),
    paddingDp = SizeUtils.dp2px(8f),

    isShowSecondPoint = false,
    isShowSecond = false,
)
