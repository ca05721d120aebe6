/*
 * Snow sound, built from the light blue and light-blue-alpha color resources, its own icon and
 * audio, starting at volume 0 and closed.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise3Snow : WhiteNoise(
    key = WHITE_NOISE_KEY3_SNOW,
    icon = R.drawable.white_noise_icon3_snow,
    bgColor = com.brilenix.lib_base.R.color.md_light_blue_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_light_blue_500_alpha,
    volume = 0,
    audio = R.raw.white_noise3_snow
)
