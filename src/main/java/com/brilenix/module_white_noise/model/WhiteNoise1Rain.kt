/*
 * Rain sound, built from the indigo and indigo-alpha color resources, its own icon and audio,
 * starting at volume 0 and closed.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise1Rain : WhiteNoise(
    key = WHITE_NOISE_KEY1_RAIN,
    icon = R.drawable.white_noise_icon1_rain,
    bgColor = com.brilenix.lib_base.R.color.md_indigo_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_indigo_500_alpha,
    volume = 0,
    audio = R.raw.white_noise1_rain
)
