/*
 * Sends fetchPokemonList through serverAwait to repository.loadPokemons and exposes
 * repository.pokemons directly as pokemonList, so observers see whatever that repository holds.
 */
package pokemon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pokemon.PokemonListViewModel
import base.BaseViewModel
import com.brilenix.module_pokemon.repo.database.PokemonDB

class PokemonDetailViewModel(private val repository: PokemonListViewModel) : BaseViewModel() {

    // LiveData for Pokémon list
    val pokemonList: LiveData<List<PokemonDB>> = repository.pokemons

    /**
     * A writable query holder that callers can set and observe.
     */
    val searchQuery: MutableLiveData<String> = MutableLiveData("")



    fun fetchPokemonList(){
        serverAwait {
            repository.loadPokemons()
        }
    }
}
