/*
 * Declares the 30-minute timer option as 1800 seconds (30 × 60), keyed "timer_30_minutes", with
 * its label fetched once at construction.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer30Minutes : WhiteNoiseTimer(
    "timer_30_minutes",
    1800,
    Utils.getApp().getString(R.string.white_noise_timer_30_minutes)
)
