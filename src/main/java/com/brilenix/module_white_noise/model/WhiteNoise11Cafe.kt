/*
 * Cafe sound, built from the pink and pink-alpha color resources, its own icon and audio, starting
 * at volume 0 and closed.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise11Cafe : WhiteNoise(
    key = WHITE_NOISE_KEY11_CAFE,
    icon = R.drawable.white_noise_icon11_cafe,
    bgColor = com.brilenix.lib_base.R.color.md_pink_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_pink_500_alpha,
    volume = 0,
    audio = R.raw.white_noise11_cafe
)
