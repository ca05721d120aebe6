/*
 * Sets up the 20-minute timer option as 1200 seconds (20 × 60), keyed "timer_20_minutes", with its
 * label taken from resources.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer20Minutes : WhiteNoiseTimer(
    "timer_20_minutes",
    1200,
    Utils.getApp().getString(R.string.white_noise_timer_20_minutes)
)
