/*
 * Forwards Pokémon work to one PokemonFetchDataRepository in three styles: fetch calls run inside
 * serverAwait and return nothing, save and clear calls suspend, and lookups by id or for all rows
 * return a value directly. Because fetches return nothing here, callers must observe the
 * repository's state, which this class exposes as four LiveData fields fixed at construction.
 */
package pokemon.viewmodel

import androidx.lifecycle.LiveData
import app.pokemon.PokemonFetchDataRepository
import base.BaseViewModel
import com.brilenix.module_pokemon.model.EvolutionChain
import com.brilenix.module_pokemon.model.NamedApiResourceList
import com.brilenix.module_pokemon.model.Pokemon
import com.brilenix.module_pokemon.model.PokemonSpecies
import com.brilenix.module_pokemon.repo.database.PokemonDB

class PokemonFetchDataViewModel(private val repository: PokemonFetchDataRepository) : BaseViewModel() {
    /**
     * Each field is the repository's own LiveData object, taken once when the view model is built.
     */
    val resourceList: LiveData<NamedApiResourceList> = repository.pokemonListLiveData
    val pokemonDetail: LiveData<Pokemon> = repository.pokemonLiveData
    val speciesDetail: LiveData<PokemonSpecies> = repository.speciesLiveData
    val evolutionChain: LiveData<EvolutionChain> = repository.evolutionChainLiveData

    /**
     * Deletes every stored Pokémon. Suspends, so callers need a coroutine, unlike the fetch
     * methods, which wrap their calls in serverAwait.
     */
    suspend fun clearAll() {
        repository.clearAll()
    }

    fun fetchEvolutionChainDetail(id: Int) {
        serverAwait {
            repository.fetchEvolutionChainDetail(id)
        }
    }

    fun fetchPokemonDetail(id: Int) {
        serverAwait {
            repository.fetchPokemonDetail(id)
        }
    }

    fun fetchPokemonList() {
        serverAwait {
            repository.fetchPokemonList()
        }
    }

    fun fetchPokemonSpeciesDetail(id: Int) {
        serverAwait {
            repository.fetchPokemonSpeciesDetail(id)
        }
    }

    suspend fun savePokemonList(pokemonList: List<PokemonDB>) {
        repository.insertPokemons(pokemonList)
    }

    /**
     * Neither suspending nor wrapped in serverAwait, so the query runs synchronously on the
     * caller's thread, and a null from the repository is returned unchanged.
     */
    fun getPokemonById(id: Int): PokemonDB? {
        return repository.queryPokemon(id)
    }

    fun getAllPokemon(): List<PokemonDB>? {
        return repository.queryAllPokemon()
    }

    suspend fun savePokemon(pokemonDB: PokemonDB) {
        repository.insertPokemon(pokemonDB)
    }
}
