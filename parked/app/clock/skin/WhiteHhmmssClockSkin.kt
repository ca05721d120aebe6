package app.clock.skin

import com.blankj.utilcode.util.g1_2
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

    hourTextSizeDp = g1_2.b(130f),
    minuteTextSizeDp = g1_2.b(130f),
    secondTextSizeDp = g1_2.b(130f),
    paddingDp = g1_2.b(8f),

    isShowSecondPoint = true,
    isShowSecond = true
)
