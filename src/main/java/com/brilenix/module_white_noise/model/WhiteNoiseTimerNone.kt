package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

/**
 * -1 is no real duration. This entry stands for no timer.
 */
class WhiteNoiseTimerNone : WhiteNoiseTimer(
    "timer_none",
    -1,
    Utils.getApp().getString(R.string.white_noise_timer_none)
)
