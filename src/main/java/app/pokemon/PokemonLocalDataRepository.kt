/*
 * Reads a bundled asset holding Pokemon records as JSON, parses it with Gson into PokemonDB
 * objects and posts the list to the LiveData observers read as pokemonList. Nothing is loaded
 * until loadPokemonsFromAssets is called.
 */
package app.pokemon

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.brilenix.module_pokemon.repo.database.PokemonDB
import app.pokemon.data.PokemonDao
import pokemon.PokemonAssets
import app.result.ResultLiveData

class PokemonLocalDataRepository(
    private val pokemonDao: PokemonDao,
    private val service: PokemonApiService
) {

    private val pokemonListResult = ResultLiveData<List<PokemonDB>>()

    /**
     * Read-only view, so only this class can post values.
     */
    val pokemonList: LiveData<List<PokemonDB>> = pokemonListResult

    //读取pokemons.png中的本地Pokemon数据(JSON格式)
    fun loadPokemonsFromAssets() {
        // The whole asset is read into a string on the caller's thread before parsing.
        val json = PokemonAssets.read(Utils.getApp(), "pokemons.png")
        // The TypeToken keeps the element type, which erasure would otherwise drop, so Gson builds
        // PokemonDB objects.
        val pokemonList = GsonUtils.fromJson<List<PokemonDB>>(
            json,
            object : TypeToken<List<PokemonDB>>() {}.type
        )
        pokemonListResult.postData(pokemonList)
    }
}
