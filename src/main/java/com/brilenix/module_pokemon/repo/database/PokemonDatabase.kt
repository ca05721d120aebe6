/*
 * Room database holding the single PokemonDB table, with one DAO accessor for it.
 */
package com.brilenix.module_pokemon.repo.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.pokemon.data.PokemonDao

/**
 * Cache (persist/save) pokemon data.
 */
@Database(
    entities = [PokemonDB::class],
    version = 1, exportSchema = false
)
abstract class PokemonDatabase : RoomDatabase() {
    companion object PokemonDatabaseCompanion {
        const val DATABASE_NAME = "FunTime_Pokemon"
    }

    /**
     * Room generates the implementation, and callers obtain the DAO here.
     */
    abstract fun getPokemonDao(): PokemonDao

}
