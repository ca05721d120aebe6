/*
 * Describes one white noise sound as a mutable holder: a fixed key and resource ids for its icon,
 * enabled and disabled background colors and raw audio, plus a closed flag, a volume and an
 * optional MediaPlayer, all of which can change after construction. Each concrete sound is a
 * subclass that passes its own constants to this constructor.
 */
package com.brilenix.module_white_noise.model

import android.media.MediaPlayer
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.RawRes

/**
 * @describe：白噪音对象
 */
@Keep
open class WhiteNoise(
    val key: String,
    var closed: Boolean = WHITE_NOISE_DEFAULT_CLOSED_VALUE,
    @DrawableRes
    val icon: Int,
    @ColorRes
    val bgColor: Int,
    @ColorRes
    val bgColorDisabled: Int,
    var volume: Int = WHITE_NOISE_DEFAULT_VOLUME,
    @RawRes
    val audio: Int,
    var mediaPlayer: MediaPlayer? = null
) {
    companion object {
        const val WHITE_NOISE_DEFAULT_CLOSED_VALUE = true
        /**
         * Applies only when volume is omitted; every subclass here passes 0 instead.
         */
        const val WHITE_NOISE_DEFAULT_VOLUME = 50

        /**
         * Keys are distinct strings, one per sound; the subclasses each pass a different one.
         */
        const val WHITE_NOISE_KEY1_RAIN = "KEY_RAIN"
        const val WHITE_NOISE_KEY2_THUNDER = "KEY_THUNDER"
        const val WHITE_NOISE_KEY3_SNOW = "KEY_SNOW"
        const val WHITE_NOISE_KEY4_NIGHT = "KEY_NIGHT"
        const val WHITE_NOISE_KEY5_WIND = "KEY_WIND"
        const val WHITE_NOISE_KEY6_TRAIN = "KEY_TRAIN"
        const val WHITE_NOISE_KEY7_WAVES = "KEY_WAVES"
        const val WHITE_NOISE_KEY8_CREEK = "KEY_CREEK"
        const val WHITE_NOISE_KEY9_FOREST = "KEY_FOREST"
        const val WHITE_NOISE_KEY10_FIRE = "KEY_FIRE"
        const val WHITE_NOISE_KEY11_CAFE = "KEY_CAFE"
        const val WHITE_NOISE_KEY12_LIBRARY = "KEY_LIBRARY"
        const val WHITE_NOISE_KEY13_LEAVES = "KEY_LEAVES"
        const val WHITE_NOISE_KEY14_WIND_BELL = "KEY_WIND_BELL"
        const val WHITE_NOISE_KEY15_BOWL = "KEY_BOWL"
    }
}
