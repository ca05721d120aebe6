/*
 * Creek sound entry: key KEY_CREEK, creek icon, green colors for enabled and disabled states,
 * volume 0, creek audio.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise8Creek : WhiteNoise(
    key = "KEY_CREEK",
    icon = R.drawable.white_noise_icon8_creek,
    bgColor = com.brilenix.lib_base.R.color.md_green_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_green_500_alpha,
    volume = 0,
    audio = R.raw.white_noise8_creek
)
