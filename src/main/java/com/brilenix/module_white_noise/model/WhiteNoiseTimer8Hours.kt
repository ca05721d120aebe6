/*
 * Supplies the eight-hour timer option, the longest in WHITE_NOISE_TIMER_LIST: 28800 seconds (8 ×
 * 3600), keyed "timer_8_hours".
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer8Hours : WhiteNoiseTimer(
    "timer_8_hours",
    28800,
    Utils.getApp().getString(R.string.white_noise_timer_8_hours)
)
