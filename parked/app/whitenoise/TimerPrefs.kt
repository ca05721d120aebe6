package app.whitenoise

import app.storage.MmkvManager

@Suppress("unused")
object TimerPrefs {
    private const val KEY_LAST_TIMER = "last_timer_key"

    fun getLastTimer(): String {
        // Returns "timer_none" when nothing has been stored.
        return MmkvManager.getDefault().decodeString(KEY_LAST_TIMER) ?: "timer_none"
    }

    fun setLastTimer(key: String) {
        MmkvManager.getDefault().encode(KEY_LAST_TIMER, key)
    }

    /**
     * Keys derive from the given key, so "rain" stores "rain_volume". The default is 50.
     */
    fun getVolume(key: String): Int = MmkvManager.getDefault().decodeInt("${key}_volume", 50)

    fun setVolume(key: String, value: Int) {
        MmkvManager.getDefault().encode("${key}_volume", value)
    }

    /**
     * A key with no stored value counts as closed.
     */
    fun isClosed(key: String): Boolean = MmkvManager.getDefault().decodeBool("${key}_closed", true)

    fun setClosed(key: String, closed: Boolean) {
        MmkvManager.getDefault().encode("${key}_closed", closed)
    }
}
