/*
 * Forest sound entry: key KEY_FOREST, forest icon, light green colors for enabled and disabled
 * states, volume 0, forest audio.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise9Forest : WhiteNoise(
    key = "KEY_FOREST",
    icon = R.drawable.white_noise_icon9_forest,
    bgColor = com.brilenix.lib_base.R.color.md_light_green_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_light_green_500_alpha,
    volume = 0,
    audio = R.raw.white_noise9_forest
)
