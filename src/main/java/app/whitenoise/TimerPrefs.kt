package app.whitenoise

import app.storage.MmkvManager

@Suppress("unused")
object TimerPrefs {
    private const val KEY_LAST_TIMER = "last_timer_key"

    fun getLastTimer(): String {
        // Returns "timer_none" when nothing has been stored.
        return MmkvManager.default.getString(KEY_LAST_TIMER) ?: "timer_none"
    }

    fun setLastTimer(key: String) {
        MmkvManager.default.encodeString(KEY_LAST_TIMER, key)
    }

    /**
     * Keys derive from the given key, so "rain" stores "rain_volume". The default is 50.
     */
    fun getVolume(key: String): Int = MmkvManager.default.getIntWithDefault("${key}_volume", 50)

    fun setVolume(key: String, value: Int) {
        MmkvManager.default.encodeInt("${key}_volume", value)
    }

    /**
     * A key with no stored value counts as closed.
     */
    fun isClosed(key: String): Boolean = MmkvManager.default.getBoolWithDefault("${key}_closed", true)

    fun setClosed(key: String, closed: Boolean) {
        MmkvManager.default.encodeBool("${key}_closed", closed)
    }
}
