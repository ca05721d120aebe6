/*
 * Leaves sound, built from the lime and lime-alpha color resources, its own icon and audio,
 * starting at volume 0 and closed.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.module_white_noise.R

class WhiteNoise13Leaves : WhiteNoise(
    key = WHITE_NOISE_KEY13_LEAVES,
    icon = R.drawable.white_noise_icon13_leaves,
    bgColor = com.brilenix.lib_base.R.color.md_lime_500,
    bgColorDisabled = com.brilenix.lib_base.R.color.md_lime_500_alpha,
    volume = 0,
    audio = R.raw.white_noise13_leaves
)
