/*
 * Wind bell sound, built from the amber and amber-alpha color resources, its own icon and audio,
 * starting at volume 0 and closed.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise14WindBell : WhiteNoise(
    key = WHITE_NOISE_KEY14_WIND_BELL,
    icon = R.drawable.white_noise_icon14_wind_bell,
    bgColor = com.brilenix.lib_base.R.color.md_amber_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_amber_500_alpha,
    volume = 0,
    audio = R.raw.white_noise14_wind_bell
)
