/*
 * Thunder sound, built from the blue and blue-alpha color resources, its own icon and audio,
 * starting at volume 0 and closed.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise2Thunder : WhiteNoise(
    key = WHITE_NOISE_KEY2_THUNDER,
    icon = R.drawable.white_noise_icon2_thunder,
    bgColor = com.brilenix.lib_base.R.color.md_blue_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_blue_500_alpha,
    volume = 0,
    audio = R.raw.white_noise2_thunder
)
