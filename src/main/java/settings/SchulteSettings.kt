/*
 * Reads and writes two Schulte grid values in the settings store: the chosen grid size position
 * and whether sound effects play.
 */
package settings

import app.settings.SettingsStore

/**
 * The Schulte grid settings, kept in the app's settings store.
 */
class SchulteSettings private constructor() {

    /** Position in schulte_grid_quantity; 0, the first size, by default. */
    fun loadGridIndex(): Int = SettingsStore.getInt(KEY_GRID_INDEX)

    fun saveGridIndex(index: Int) {
        SettingsStore.putInt(KEY_GRID_INDEX, index)
    }

    /** Sound effects are on until turned off. */
    fun isSoundEffectEnabled(): Boolean = SettingsStore.getBoolean(KEY_SOUND_EFFECT, true)

    fun saveSoundEffectEnabled(enabled: Boolean) {
        SettingsStore.putBoolean(KEY_SOUND_EFFECT, enabled)
    }

    companion object {
        private const val KEY_GRID_INDEX = "schulte_grid_index"
        private const val KEY_SOUND_EFFECT = "schulte_sound_effect"

        /**
         * The private constructor makes this the only instance. It keeps no state of its own, so
         * every call goes straight to the store.
         */
        val instance = SchulteSettings()
    }
}
