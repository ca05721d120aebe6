/*
 * Declares the 45-minute timer option as 2700 seconds (45 × 60), keyed "timer_45_minutes", with
 * its label resolved through the application context.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer45Minutes : WhiteNoiseTimer(
    "timer_45_minutes",
    2700,
    Utils.getApp().getString(R.string.white_noise_timer_45_minutes)
)
