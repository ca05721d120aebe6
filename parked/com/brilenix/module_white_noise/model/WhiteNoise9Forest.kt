package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

/**
 * Forest sound; every new instance starts at volume 0 with light green colors.
 */
class WhiteNoise9Forest : WhiteNoise(
    key = "KEY_FOREST",
    iconResource = R.drawable.white_noise_icon9_forest,
    colorResource = com.brilenix.lib_base.R.color.md_light_green_500,
    colorAlphaResource = com.brilenix.lib_base.R.color.md_light_green_500_alpha,
    volume = 0,
    resId = R.raw.white_noise9_forest
)
