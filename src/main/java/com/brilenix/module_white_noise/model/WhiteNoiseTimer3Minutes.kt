/*
 * Sets up the three-minute timer option, 180 seconds (3 × 60), keyed "timer_3_minutes", so the app
 * context must already exist when it is built.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer3Minutes : WhiteNoiseTimer(
    "timer_3_minutes",
    180,
    Utils.getApp().getString(R.string.white_noise_timer_3_minutes)
)
