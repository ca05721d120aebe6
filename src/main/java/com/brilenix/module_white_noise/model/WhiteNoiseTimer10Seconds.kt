/*
 * Ten-second choice: 10 seconds, with a title read from app string resources when the entry is
 * constructed.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer10Seconds : WhiteNoiseTimer(
    key = WHITE_NOISE_KEY_TIMER_10_SECONDS,
    timer = WHITE_NOISE_TIMER_10_SECONDS,
    title = Utils.getApp().getString(R.string.white_noise_timer_10_seconds)
)
