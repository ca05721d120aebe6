/*
 * Loads the pokemon list from a bundled asset rather than from the service, and publishes it
 * through LiveData. loadPokemons reads the asset text, parses it with Gson and posts the list,
 * which observers receive via pokemons.
 */
package app.pokemon

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.brilenix.module_pokemon.repo.database.PokemonDB
import app.result.ResultLiveData
import pokemon.PokemonAssets

class PokemonListViewModel(
    private val service: PokemonApiService
)  {
    private val mutablePokemons = ResultLiveData<List<PokemonDB>>()
    val pokemons: LiveData<List<PokemonDB>> = mutablePokemons

    fun loadPokemons() {
        // the bundled asset holds the pokemon list as JSON
        val pokemonsUrl = PokemonAssets.read(Utils.getApp(), "pokemons.png")

        // The anonymous TypeToken keeps the generic element type, so Gson builds PokemonDB objects
        // instead of maps.
        val config = GsonUtils.fromJson<List<PokemonDB>>(pokemonsUrl, object : TypeToken<List<PokemonDB?>?>() {}.type)

        mutablePokemons.postData(config)
    }
}
