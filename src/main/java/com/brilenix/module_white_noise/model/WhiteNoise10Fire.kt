/*
 * Fire sound, built from the red and red-alpha color resources, its own icon and audio, starting
 * at volume 0 and closed.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise10Fire : WhiteNoise(
    key = WHITE_NOISE_KEY10_FIRE,
    icon = R.drawable.white_noise_icon10_fire,
    bgColor = com.brilenix.lib_base.R.color.md_red_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_red_500_alpha,
    volume = 0,
    audio = R.raw.white_noise10_fire
)
