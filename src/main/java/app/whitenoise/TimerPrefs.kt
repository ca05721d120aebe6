/*
 * Saves white-noise settings in the default MMKV store: the last chosen timer key, and a volume
 * and closed flag for each sound, stored under the sound key with "_volume" or "_closed" appended.
 */
package app.whitenoise

import app.storage.MmkvManager
import com.brilenix.module_white_noise.model.WhiteNoise
import com.brilenix.module_white_noise.model.WhiteNoiseTimer

object TimerPrefs {
    private const val KEY_LAST_TIMER = "last_timer_key"

    fun getLastTimer(): String {
        // Falls back to the no-timer key when nothing was saved.
        return MmkvManager.default.getString(KEY_LAST_TIMER) ?: WhiteNoiseTimer.WHITE_NOISE_KEY_TIMER_NONE
    }

    fun setLastTimer(key: String) {
        MmkvManager.default.encodeString(KEY_LAST_TIMER, key)
    }

    fun getVolume(key: String): Int = MmkvManager.default.getIntWithDefault("${key}_volume", WhiteNoise.WHITE_NOISE_DEFAULT_VOLUME)

    fun setVolume(key: String, value: Int) {
        MmkvManager.default.encodeInt("${key}_volume", value)
    }

    /**
     * A sound with no stored flag counts as closed.
     */
    fun isClosed(key: String): Boolean = MmkvManager.default.getBoolWithDefault("${key}_closed", true)

    fun setClosed(key: String, closed: Boolean) {
        MmkvManager.default.encodeBool("${key}_closed", closed)
    }
}
