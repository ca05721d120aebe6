/*
 * Reads and writes tb_pokemon rows. Writes are suspend calls, single and whole-table reads are
 * blocking queries, and getAllLiveData is re-queried whenever Room sees the table change.
 */
package app.pokemon.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.brilenix.module_pokemon.repo.database.PokemonDB

/**
 * Access to tb_pokemon; PokemonDaoImpl is its Room implementation.
 */
@Dao
interface PokemonDao {
    /** Saves the row: the stored row with its id is updated, and a new one is added. */
    @Upsert
    suspend fun insert(pokemon: PokemonDB)

    /**
     * REPLACE deletes any row whose key clashes and inserts the new one, so when the list holds
     * duplicates the last one is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(pokemons: List<PokemonDB>)

    @Query("DELETE FROM tb_pokemon")
    suspend fun deleteAll()

    /**
     * Returns null when no row has that id. Since it does not suspend, Room requires it to run off
     * the main thread.
     */
    @Query("SELECT * FROM tb_pokemon WHERE pokemonId=:id")
    fun getById(id: Int): PokemonDB?

    @Query("SELECT * FROM tb_pokemon")
    fun getAll(): List<PokemonDB>

    @Query("SELECT * FROM tb_pokemon")
    fun getAllLiveData(): LiveData<List<PokemonDB>>
}
