/*
 * Keeps an app-open count and a first-open date in the default MMKV store under two fixed keys.
 * Each increment or decrement reads the count and writes it back, and the count reads as 0 until
 * it is first stored.
 */
package app.misc

import app.storage.MmkvManager

object AppOpenCounter {

    private const val KEY_FIRST_OPEN_APP_DATE = "first_open_app_date"
    private const val KEY_OPEN_APP_COUNT = "open_app_count"

    fun incrementOpenCount() {
        val count = getOpenAppCount()
        MmkvManager.default.encodeInt(KEY_OPEN_APP_COUNT, count + 1)
    }

    fun decrementOpenCount() {
        val count = getOpenAppCount()
        MmkvManager.default.encodeInt(KEY_OPEN_APP_COUNT, count - 1)
    }

    fun saveFirstOpenAppDate() {
        // Stored as an eight-digit yyyyMMdd string, the form that DateUtils.daysSince parses.
        val currentDate = DateUtils.getCurrentDateString()
        MmkvManager.default.encodeString(KEY_FIRST_OPEN_APP_DATE, currentDate)
    }

    fun getFirstOpenAppDate(): String {
        return MmkvManager.default.getString(KEY_FIRST_OPEN_APP_DATE) ?: ""
    }

    fun getOpenAppCount(): Int {
        return MmkvManager.default.getIntWithDefault(KEY_OPEN_APP_COUNT, 0)
    }

    fun resetOpenAppCount() {

        MmkvManager.default.encodeInt(KEY_OPEN_APP_COUNT, 0)
    }

    fun setFirstOpenAppDate(value: String) {
        MmkvManager.default.encodeString(KEY_FIRST_OPEN_APP_DATE, value)
    }
}
