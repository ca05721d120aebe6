/*
 * One-hour choice: 3600 seconds, with a title read from app string resources when the entry is
 * constructed.
 */
package com.brilenix.module_white_noise.model

import com.blankj.utilcode.util.Utils
import com.brilenix.module_white_noise.R

class WhiteNoiseTimer1Hours : WhiteNoiseTimer(
    key = WHITE_NOISE_KEY_TIMER_1_HOURS,
    timer = WHITE_NOISE_TIMER_1_HOURS,
    title = Utils.getApp().getString(R.string.white_noise_timer_1_hours)
)
