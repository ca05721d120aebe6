/*
 * Library sound, built from the deep orange and deep-orange-alpha color resources, its own icon
 * and audio, starting at volume 0 and closed.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise12Library : WhiteNoise(
    key = WHITE_NOISE_KEY12_LIBRARY,
    icon = R.drawable.white_noise_icon12_library,
    bgColor = com.brilenix.lib_base.R.color.md_deep_orange_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_deep_orange_500_alpha,
    volume = 0,
    audio = R.raw.white_noise12_library
)
