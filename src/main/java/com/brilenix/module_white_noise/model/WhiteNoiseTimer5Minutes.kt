/*
 * Builds the five-minute timer option as 300 seconds, keyed "timer_5_minutes", with a label fixed
 * at construction in the locale active then.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer5Minutes : WhiteNoiseTimer(
    "timer_5_minutes",
    300,
    Utils.getApp().getString(R.string.white_noise_timer_5_minutes)
)
