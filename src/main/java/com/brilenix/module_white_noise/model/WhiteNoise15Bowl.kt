/*
 * Bowl sound, built from the orange and orange-alpha color resources, its own icon and audio,
 * starting at volume 0 and closed.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise15Bowl : WhiteNoise(
    key = WHITE_NOISE_KEY15_BOWL,
    icon = R.drawable.white_noise_icon15_bowl,
    bgColor = com.brilenix.lib_base.R.color.md_orange_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_orange_500_alpha,
    volume = 0,
    audio = R.raw.white_noise15_bowl
)
