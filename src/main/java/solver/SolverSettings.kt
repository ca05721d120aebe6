/*
 * Presents the stored card range position of the 24-points game as a property whose every read and
 * write goes straight to the settings store.
 */
package solver

import app.settings.SettingsStore

/**
 * The 24-points settings, kept in the app's settings store.
 */
object SolverSettings {
    private const val KEY_POKER_RANGE_INDEX = "game_24_points_poker_range_index"

    /**
     * Position in game_24_points_poker_range_array: 0 = A–10 (the default), 1 = A–K.
     */
    var pokerRangeIndex: Int
        get() = SettingsStore.getInt(KEY_POKER_RANGE_INDEX)
        set(value) = SettingsStore.putInt(KEY_POKER_RANGE_INDEX, value)
}
