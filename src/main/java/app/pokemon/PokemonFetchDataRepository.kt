/*
 * Fetches the Pokémon list, single Pokémon details, species data and evolution chains from the
 * remote service, and posts each outcome to its own result holder. It also passes local cache
 * reads and writes straight to the DAO. Each fetch turns the service response into a RequestResult
 * with serverData. On success it posts the data; on error it runs mapException and posts an error
 * state. Callers watch the four read-only LiveData properties, while the network and database
 * paths share no state.
 */
package app.pokemon

import androidx.lifecycle.LiveData
import com.brilenix.module_pokemon.model.EvolutionChain
import com.brilenix.module_pokemon.model.NamedApiResourceList
import com.brilenix.module_pokemon.model.Pokemon
import com.brilenix.module_pokemon.model.PokemonSpecies
import com.brilenix.module_pokemon.repo.database.PokemonDB
import app.pokemon.data.PokemonDao
import app.network.mapException
import app.network.serverData
import app.result.RequestResult
import app.result.ResultLiveData
import app.result.isSuccess

class PokemonFetchDataRepository(
    private val pokemonDao: PokemonDao,
    private val service: PokemonApiService
) {
    /**
     * The holders are private so that only the fetch methods below can post to them; each public
     * LiveData property is the same object, typed down so observers cannot write.
     */
    private val pokemonListResult = ResultLiveData<NamedApiResourceList>()
    private val pokemonResult = ResultLiveData<Pokemon>()
    private val speciesResult = ResultLiveData<PokemonSpecies>()
    private val evolutionChainResult = ResultLiveData<EvolutionChain>()

    val pokemonListLiveData: LiveData<NamedApiResourceList> = pokemonListResult

    val pokemonLiveData: LiveData<Pokemon> = pokemonResult

    val speciesLiveData: LiveData<PokemonSpecies> = speciesResult

    val evolutionChainLiveData: LiveData<EvolutionChain> = evolutionChainResult

    suspend fun fetchPokemonList() {
        val result = service.fetchPokemonList().serverData()
        // The cast below assumes isSuccess() is true only for RequestResult.Success; a result that is
        // neither Success nor Error posts nothing.
        if (result.isSuccess()) {
            val list = (result as RequestResult.Success<NamedApiResourceList>).data
            pokemonListResult.postData(list)
        }
        // The exception is passed to mapException before observers get the error state.
        if (result is RequestResult.Error) {
            mapException(result.exception)
            pokemonListResult.postError()
        }
    }

    /**
     * Uses the same success and error handling as the list fetch. The id goes to the service
     * unchecked, so a bad id shows up only as an error result.
     */
    suspend fun fetchPokemonDetail(id: Int) {
        val result = service.fetchPokemon(id).serverData()
        if (result.isSuccess()) {
            val pokemon = (result as RequestResult.Success<Pokemon>).data
            pokemonResult.postData(pokemon)
        }
        if (result is RequestResult.Error) {
            mapException(result.exception)
            pokemonResult.postError()
        }
    }

    suspend fun fetchPokemonSpeciesDetail(id: Int) {
        val result = service.fetchPokemonSpecies(id).serverData()
        if (result.isSuccess()) {
            val species = (result as RequestResult.Success<PokemonSpecies>).data
            speciesResult.postData(species)
        }
        if (result is RequestResult.Error) {
            mapException(result.exception)
            speciesResult.postError()
        }
    }

    suspend fun fetchEvolutionChainDetail(id: Int) {
        val result = service.fetchEvolutionChain(id).serverData()
        if (result.isSuccess()) {
            val chain = (result as RequestResult.Success<EvolutionChain>).data
            evolutionChainResult.postData(chain)
        }
        if (result is RequestResult.Error) {
            mapException(result.exception)
            evolutionChainResult.postError()
        }
    }

    // 缓存
    suspend fun insertPokemon(pokemonDB: PokemonDB) {
        // This class does not check for existing rows, so handling of duplicate ids is left to the
        // DAO's insert.
        pokemonDao.insert(pokemonDB)
    }

    suspend fun insertPokemons(pokemonList: List<PokemonDB>) {
        pokemonDao.insertAll(pokemonList)
    }

    suspend fun clearAll() {
        // Only the database is cleared; values already posted to the LiveData holders stay as they
        // are.
        pokemonDao.deleteAll()
    }

    /**
     * Unlike the insert and delete methods, this is not a suspend function, so the DAO call runs
     * on whatever thread calls it.
     */
    fun queryPokemon(id: Int): PokemonDB? = pokemonDao.getById(id)


    /**
     * The return type allows null, so callers must handle both null and an empty list.
     */
    fun queryAllPokemon(): List<PokemonDB>? {
        return pokemonDao.getAll()
    }
}
