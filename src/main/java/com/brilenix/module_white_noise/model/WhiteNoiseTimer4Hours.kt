/*
 * Provides the four-hour timer option: 14400 seconds (4 × 3600), keyed "timer_4_hours", with a
 * resource label.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer4Hours : WhiteNoiseTimer(
    "timer_4_hours",
    14400,
    Utils.getApp().getString(R.string.white_noise_timer_4_hours)
)
