/*
 * Train sound entry: key KEY_TRAIN, train icon, cyan colors for enabled and disabled states,
 * volume 0, train audio.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise6Train : WhiteNoise(
    key = "KEY_TRAIN",
    icon = R.drawable.white_noise_icon6_train,
    bgColor = com.brilenix.lib_base.R.color.md_cyan_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_cyan_500_alpha,
    volume = 0,
    audio = R.raw.white_noise6_train
)
