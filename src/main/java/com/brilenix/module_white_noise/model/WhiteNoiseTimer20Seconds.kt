/*
 * Sets up a 20-second timer option keyed "timer_20_seconds", whose label comes from Utils.getApp()
 * string resources when the object is constructed.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer20Seconds : WhiteNoiseTimer(
    "timer_20_seconds",
    20,
    Utils.getApp().getString(R.string.white_noise_timer_20_seconds)
)
