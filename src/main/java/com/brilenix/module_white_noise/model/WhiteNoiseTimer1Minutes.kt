/*
 * Builds the one-minute timer option from key "timer_1_minutes" and 60 seconds, with its label
 * read from string resources.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer1Minutes : WhiteNoiseTimer(
    "timer_1_minutes",
    60,
    Utils.getApp().getString(R.string.white_noise_timer_1_minutes)
)
