/*
 * Builds the "no timer" option from the shared WHITE_NOISE_KEY_TIMER_NONE and
 * WHITE_NOISE_TIMER_NONE constants; it comes first in WHITE_NOISE_TIMER_LIST.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimerNone : WhiteNoiseTimer(
    WHITE_NOISE_KEY_TIMER_NONE,
    WHITE_NOISE_TIMER_NONE,
    Utils.getApp().getString(R.string.white_noise_timer_none)
)
