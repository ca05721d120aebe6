/*
 * Models timer choices as entries for the bottom select dialog, each pairing a string key with a
 * duration in seconds and handing its title to BaseSelectEntity. The companion holds every key and
 * duration pair. Each subclass picks one pair and loads a localized title. The no-timer case is
 * marked by the timer_none key and the value -1.
 */
package com.brilenix.module_white_noise.model

import com.brilenix.lib_bottom_select_dialog.BaseSelectEntity

/**
 * The defaults make a bare instance a no-timer entry, but title has no default, so every subclass
 * must pass one.
 */
open class WhiteNoiseTimer(val key: String = WHITE_NOISE_KEY_TIMER_NONE,
                              val timer: Int = WHITE_NOISE_TIMER_NONE,
                              title: String)
    : BaseSelectEntity(itemTitle = title) {

    companion object {
        //无定时
        const val WHITE_NOISE_KEY_TIMER_NONE = "timer_none"
        /**
         * -1 stands for no duration, while every real duration below is a positive number of
         * seconds.
         */
        const val WHITE_NOISE_TIMER_NONE = -1
        /**
         * Index 0 goes with the no-timer choice, and no other choice here has an index constant.
         */
        const val WHITE_NOISE_TIMER_NONE_INDEX = 0

        // 10秒
        const val WHITE_NOISE_KEY_TIMER_10_SECONDS = "timer_10_seconds"
        /**
         * Durations are in seconds, so 1 * 10 gives 10, matching the 10秒 label.
         */
        const val WHITE_NOISE_TIMER_10_SECONDS = 1 * 10

        // 20秒
        const val WHITE_NOISE_KEY_TIMER_20_SECONDS = "timer_20_seconds"
        const val WHITE_NOISE_TIMER_20_SECONDS = 2 * 10

        // 1分钟
        const val WHITE_NOISE_KEY_TIMER_1_MINUTES = "timer_1_minutes"
        const val WHITE_NOISE_TIMER_1_MINUTES = 1 * 60

        // 3分钟
        const val WHITE_NOISE_KEY_TIMER_3_MINUTES = "timer_3_minutes"
        const val WHITE_NOISE_TIMER_3_MINUTES = 3 * 60

        // 5分钟
        const val WHITE_NOISE_KEY_TIMER_5_MINUTES = "timer_5_minutes"
        const val WHITE_NOISE_TIMER_5_MINUTES = 5 * 60

        // 10分钟
        const val WHITE_NOISE_KEY_TIMER_10_MINUTES = "timer_10_minutes"
        const val WHITE_NOISE_TIMER_10_MINUTES = 10 * 60

        // 15分钟
        const val WHITE_NOISE_KEY_TIMER_15_MINUTES = "timer_15_minutes"
        const val WHITE_NOISE_TIMER_15_MINUTES= 15 * 60

        // 20分钟
        const val WHITE_NOISE_KEY_TIMER_20_MINUTES = "timer_20_minutes"
        const val WHITE_NOISE_TIMER_20_MINUTES = 20 * 60

        // 30分钟
        const val WHITE_NOISE_KEY_TIMER_30_MINUTES = "timer_30_minutes"
        const val WHITE_NOISE_TIMER_30_MINUTES = 30 * 60

        // 45分钟
        const val WHITE_NOISE_KEY_TIMER_45_MINUTES = "timer_45_minutes"
        const val WHITE_NOISE_TIMER_45_MINUTES = 45 * 60

        // 1小时
        const val WHITE_NOISE_KEY_TIMER_1_HOURS = "timer_1_hours"
        /**
         * 60 * 60 gives 3600 seconds, and even the 8-hour value of 28800 fits easily in an Int.
         */
        const val WHITE_NOISE_TIMER_1_HOURS = 60 * 60

        // 2小时
        const val WHITE_NOISE_KEY_TIMER_2_HOURS = "timer_2_hours"
        const val WHITE_NOISE_TIMER_2_HOURS = 2 * 60 * 60

        // 4小时
        const val WHITE_NOISE_KEY_TIMER_4_HOURS = "timer_4_hours"
        const val WHITE_NOISE_TIMER_4_HOURS = 4 * 60 * 60

        // 8小时
        const val WHITE_NOISE_KEY_TIMER_8_HOURS = "timer_8_hours"
        /**
         * The custom key that follows has no duration constant, so its seconds are not fixed here.
         */
        const val WHITE_NOISE_TIMER_8_HOURS = 8 * 60 * 60

        //自定义
        const val WHITE_NOISE_KEY_TIMER_CUSTOM = "timer_custom"

    }

    /**
     * Only the key is compared, so an entry keyed timer_none counts as none whatever its timer
     * value.
     */
    fun isTimerNone(): Boolean {
        return this.key == WHITE_NOISE_KEY_TIMER_NONE
    }



}
