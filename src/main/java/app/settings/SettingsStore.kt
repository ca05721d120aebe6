package app.settings

import app.storage.MmkvManager

/**
 * 配置读写封装。
 */
object SettingsStore {
    /**
     * A null from the store reads as an empty string, so callers never see null.
     */
    fun getString(key: String): String = MmkvManager.getDefault().getString(key) ?: ""

    fun putString(key: String, value: String) {
        // Every accessor uses the default MmkvManager instance, so all keys share one namespace.
        MmkvManager.getDefault().putString(key, value)
    }

    fun getInt(key: String): Int = MmkvManager.getDefault().getInt(key)

    fun putInt(key: String, value: Int) {
        MmkvManager.getDefault().putInt(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        MmkvManager.getDefault().getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        MmkvManager.getDefault().putBoolean(key, value)
    }
}
