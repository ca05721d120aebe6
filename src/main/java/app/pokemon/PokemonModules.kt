/*
 * Builds the Koin module for the Pokémon feature: a Room database and its DAO, a Retrofit service
 * made by the shared factory, two repositories given the same two dependencies, and the view
 * models. Singles are created lazily on first request, so the base URL is read from settings once,
 * when the service is first resolved.
 */
package app.pokemon

import androidx.room.Room
import app.network.RetrofitFactory
import app.settings.SettingsStore
import com.brilenix.module_pokemon.repo.database.PokemonDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import pokemon.viewmodel.PokemonDetailViewModel
import pokemon.viewmodel.PokemonFetchDataViewModel
import pokemon.viewmodel.PokemonMainViewModel

/**
 * Setting that holds the address of PokeAPI; when it is unset, PokeAPI's own address is used.
 */
const val KEY_POKEAPI_BASE_URL = "pokeapi_base_url"
const val POKEAPI_BASE_URL = "https://pokeapi.co/api/v2/"

val pokemonModule = module(createdAtStart = false) {
    single {
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        Room.databaseBuilder(
            androidContext(),
            PokemonDatabase::class.java,
            "FunTime_Pokemon"
        ).allowMainThreadQueries().build()
    }

    single {
        get<PokemonDatabase>().getPokemonDao()
    }

    // The base URL is handed to the factory as a Koin parameter
    single {
        get<RetrofitFactory> {
            // An empty stored setting falls back to the public PokeAPI address.
            parametersOf(SettingsStore.getString(KEY_POKEAPI_BASE_URL).ifEmpty { POKEAPI_BASE_URL })
        }.create(PokemonApiService::class.java)
    }

    single {
        PokemonFetchDataRepository(get(), get())
    }
    single {
        PokemonLocalDataRepository(get(), get())
    }

    // Registered as a single rather than a viewModel, so one instance is shared and is not scoped
    // to any screen's ViewModelStore.
    single {
        PokemonListViewModel(get())
    }

    viewModel {
        PokemonFetchDataViewModel(get())
    }
    viewModel {
        PokemonMainViewModel(get())
    }
    viewModel {
        PokemonDetailViewModel(get())
    }
}
