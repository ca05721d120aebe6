/*
 * Waves sound entry: key KEY_WAVES, waves icon, teal colors for enabled and disabled states,
 * volume 0, waves audio.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise7Waves : WhiteNoise(
    key = "KEY_WAVES",
    icon = R.drawable.white_noise_icon7_waves,
    bgColor = com.brilenix.lib_base.R.color.md_teal_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_teal_500_alpha,
    volume = 0,
    audio = R.raw.white_noise7_waves
)
