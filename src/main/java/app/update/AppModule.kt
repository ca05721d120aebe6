package app.update

import app.datasource.AboutDataSource
import app.datasource.FunTimeDataSource
import app.network.RetrofitFactory
import app.repo.version.AboutRemoteDataSource
import app.repo.version.AboutRepository
import app.repo.version.FunTimeMainRepository
import app.repo.version.FunTimeRemoteDataSource
import app.settings.SettingsStore
import app.viewmodel.AboutViewModel
import app.viewmodel.CheckViewModel
import app.viewmodel.StateViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import viewmodel.AppViewModel

/**
 * Setting that holds the address of the Pgyer service; when it is unset, the service's own
 * address is used.
 */
const val KEY_PGYER_BASE_URL = "pgyer_base_url"
const val PGYER_BASE_URL = "https://www.pgyer.com/"

/**
 * Built once when this file is initialised, so getAppModule always returns this same instance.
 */
private val appModule: Module = module(createdAtStart = false) {
    single<PgyerApi> {
        // the client is resolved with the base URL as its parameter
        val baseUrl = SettingsStore.getString(KEY_PGYER_BASE_URL).ifEmpty { PGYER_BASE_URL }
        get<RetrofitFactory> { parametersOf(baseUrl) }.create(PgyerApi::class.java)
    }
    // Data-layer types are singles; the view models below are built per screen.
    single {
        FunTimeMainRepository(get())
    }
    // Keyed by the FunTimeDataSource interface; this module has no definition keyed by
    // FunTimeRemoteDataSource itself.
    single<FunTimeDataSource> {
        FunTimeRemoteDataSource(get())
    }
    // Keyed by the AboutDataSource interface, not by AboutRemoteDataSource.
    single<AboutDataSource> {
        AboutRemoteDataSource(get())
    }
    single {
        AboutRepository(get())
    }
    viewModel {
        AppViewModel(get())
    }
    // Asks for FunTimeDataSource, the interface key used above; asking for the concrete class
    // would not match it.
    viewModel {
        CheckViewModel(get())
    }
    viewModel {
        StateViewModel(get())
    }
    viewModel {
        AboutViewModel(get())
    }
}

fun getAppModule() = appModule
