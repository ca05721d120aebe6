/*
 * Wind sound, built from the deep purple and deep-purple-alpha color resources, its own icon and
 * audio, starting at volume 0 and closed.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise5Wind : WhiteNoise(
    key = WHITE_NOISE_KEY5_WIND,
    icon = R.drawable.white_noise_icon5_wind,
    bgColor = com.brilenix.lib_base.R.color.md_deep_purple_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_deep_purple_500_alpha,
    volume = 0,
    audio = R.raw.white_noise5_wind
)
