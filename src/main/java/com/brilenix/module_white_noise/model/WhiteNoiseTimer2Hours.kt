/*
 * Supplies the two-hour timer option: 7200 seconds, from 2 × 3600, keyed "timer_2_hours", with a
 * resource label.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer2Hours : WhiteNoiseTimer(
    "timer_2_hours",
    7200,
    Utils.getApp().getString(R.string.white_noise_timer_2_hours)
)
