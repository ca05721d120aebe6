package app.pokemon.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilenix.module_pokemon.repo.database.PokemonDB

/**
 * Access to tb_pokemon; PokemonDaoImpl is its Room implementation.
 */
@Dao
interface PokemonDao {
    /** Writes back a row read with getById: the row with the same id is updated. */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(pokemon: PokemonDB)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(pokemons: List<PokemonDB>)

    @Query("DELETE FROM tb_pokemon")
    suspend fun deleteAll()

    @Query("SELECT * FROM tb_pokemon WHERE pokemonId=:id")
    fun getById(id: Int): PokemonDB?

    @Query("SELECT * FROM tb_pokemon")
    fun getAll(): List<PokemonDB>

    @Query("SELECT * FROM tb_pokemon")
    fun getAllLiveData(): LiveData<List<PokemonDB>>
}
