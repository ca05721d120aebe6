package app.clock.skin

import com.blankj.utilcode.util.SizeUtils
import com.brilenix.module_clock.R

/**
 * 皮肤2
 * 白色皮肤、hh:mm:ss
 */
class WhiteHhmmssClockSkin(): ClockSkin(
    key = "KEY_WHITE_HHMMSS",
    checked = false,
    image = R.drawable.clock_skin2,
    layoutBgColor = com.brilenix.lib_base.R.color.colorFFF0F5FB,
    layoutBgImage = DEFAULT_VALUE,
    skinAreaBgColor = com.brilenix.lib_base.R.color.color20000000,
    cardBgColor = com.brilenix.lib_base.R.color.colorFFF8FAFC,
    textColor = com.brilenix.lib_base.R.color.colorFF363636,
    dividerColor = com.brilenix.lib_base.R.color.colorFFD5DAE1,

    hourTextSizeDp = SizeUtils.dp2px(130f),
    minuteTextSizeDp = SizeUtils.dp2px(130f),
    secondTextSizeDp = SizeUtils.dp2px(130f),
    paddingDp = SizeUtils.dp2px(8f),

    isShowSecondPoint = true,
    isShowSecond = true
)
