package app.clock.skin

import com.blankj.utilcode.util.SizeUtils
import com.brilenix.module_clock.R

/**
 * 皮肤1
 * 黑色皮肤、hh:mm:ss
 */
class BlackHhmmssClockSkin(): ClockSkin(
    key = "KEY_BLACK_HHMMSS",
    checked = false,
    image = R.drawable.clock_skin1,
    layoutBgColor = com.brilenix.lib_base.R.color.black,
    layoutBgImage = DEFAULT_VALUE,
    skinAreaBgColor = com.brilenix.lib_base.R.color.color20FFFFFF,
    cardBgColor = com.brilenix.lib_base.R.color.colorFF1B1B1B,
    textColor = com.brilenix.lib_base.R.color.colorFFE9E9E9,
    dividerColor = com.brilenix.lib_base.R.color.black,

    hourTextSizeDp = SizeUtils.dp2px(130f),
    minuteTextSizeDp = SizeUtils.dp2px(130f),
    secondTextSizeDp = SizeUtils.dp2px(130f),
    paddingDp = SizeUtils.dp2px(8f),

    isShowSecondPoint = true,
    isShowSecond = true
)
