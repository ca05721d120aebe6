/*
 * Wraps the MmkvManager.default store as typed get and put calls for strings, ints and booleans
 * keyed by name.
 */
package app.settings

import app.storage.MmkvManager

/**
 * 配置读写封装。
 */
object SettingsStore {
    /**
     * A null from the store becomes an empty string.
     */
    fun getString(key: String): String = MmkvManager.default.getString(key) ?: ""

    fun putString(key: String, value: String) {
        MmkvManager.default.encodeString(key, value)
    }

    /**
     * Takes no default argument; ClockSettings treats a 0 result as unset.
     */
    fun getInt(key: String): Int = MmkvManager.default.getInt(key)

    fun putInt(key: String, value: Int) {
        MmkvManager.default.encodeInt(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        MmkvManager.default.getBoolWithDefault(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        MmkvManager.default.encodeBool(key, value)
    }
}
