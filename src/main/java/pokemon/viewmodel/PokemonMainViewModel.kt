/*
 * Follows the detail view model's shape but is backed by PokemonLocalDataRepository:
 * fetchPokemonList runs loadPokemonsFromAssets inside serverAwait, and pokemonList is the
 * repository's own pokemonList LiveData.
 */
package pokemon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pokemon.PokemonLocalDataRepository
import base.BaseViewModel
import com.brilenix.module_pokemon.repo.database.PokemonDB

class PokemonMainViewModel(private val repository: PokemonLocalDataRepository) : BaseViewModel() {

    // LiveData for Pokémon list
    val pokemonList: LiveData<List<PokemonDB>> = repository.pokemonList

    val searchQuery: MutableLiveData<String> = MutableLiveData("")



    fun fetchPokemonList(){
        serverAwait {
            repository.loadPokemonsFromAssets()
        }
    }
}
