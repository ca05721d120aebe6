/*
 * Night sound, built from the purple and purple-alpha color resources, its own icon and audio,
 * starting at volume 0 and closed.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise4Night : WhiteNoise(
    key = WHITE_NOISE_KEY4_NIGHT,
    icon = R.drawable.white_noise_icon4_night,
    bgColor = com.brilenix.lib_base.R.color.md_purple_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_purple_500_alpha,
    volume = 0,
    audio = R.raw.white_noise4_night
)
