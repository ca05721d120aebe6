/*
 * Declares the Retrofit endpoints for PokeAPI: species, evolution chain and single Pokémon by
 * numeric id, plus an offset-paged Pokémon list. Each method returns an unexecuted Call that the
 * caller must execute or enqueue.
 */
package app.pokemon

import com.brilenix.module_pokemon.model.EvolutionChain
import com.brilenix.module_pokemon.model.NamedApiResourceList
import com.brilenix.module_pokemon.model.Pokemon
import com.brilenix.module_pokemon.model.PokemonSpecies
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PokemonApiService {
    /**
     * Relative paths resolve against the base URL, which Retrofit requires to end with a slash.
     */
    @GET("pokemon-species/{id}/")
    fun fetchPokemonSpecies(@retrofit2.http.Path("id") id: Int): Call<PokemonSpecies>

    @GET("evolution-chain/{id}/")
    fun fetchEvolutionChain(@retrofit2.http.Path("id") id: Int): Call<EvolutionChain>

    @GET("pokemon/{id}/")
    fun fetchPokemon(@retrofit2.http.Path("id") id: Int): Call<Pokemon>

    /**
     * 按偏移量分頁獲取資料
     */
    @GET("pokemon/")
    fun fetchPokemonList(
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 2000
    ): Call<NamedApiResourceList>


}
