@file:JvmName("WhiteNoiseTimerKt")

package com.brilenix.module_white_noise.model

/**
 * 设置定时关闭白噪音的时间列表
 */
val WHITE_NOISE_TIMER_LIST = listOf(
    WhiteNoiseTimerNone(),
    WhiteNoiseTimer1Minutes(),
    WhiteNoiseTimer3Minutes(),
    WhiteNoiseTimer5Minutes(),
    WhiteNoiseTimer10Minutes(),

    WhiteNoiseTimer15Minutes(),
    WhiteNoiseTimer20Minutes(),
    WhiteNoiseTimer30Minutes(),
    WhiteNoiseTimer45Minutes(),
    WhiteNoiseTimer1Hours(),

    WhiteNoiseTimer2Hours(),
    WhiteNoiseTimer4Hours(),
    WhiteNoiseTimer8Hours()
)
