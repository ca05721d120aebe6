/*
 * Builds one instance of each of the fifteen sound classes into a read-only list in numbered
 * order; JvmName exposes it to Java through WhiteNoiseKt.
 */
@file:JvmName("WhiteNoiseKt")

package com.brilenix.module_white_noise.model

val WHITE_NOISE_LIST: List<WhiteNoise> = listOf(
        WhiteNoise1Rain(), WhiteNoise2Thunder(), WhiteNoise3Snow(),
        WhiteNoise4Night(), WhiteNoise5Wind(), WhiteNoise6Train(),
        WhiteNoise7Waves(), WhiteNoise8Creek(), WhiteNoise9Forest(),
        WhiteNoise10Fire(), WhiteNoise11Cafe(), WhiteNoise12Library(),
        WhiteNoise13Leaves(), WhiteNoise14WindBell(), WhiteNoise15Bowl()
)
