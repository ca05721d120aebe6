/*
 * Builds one Koin module that wires the PgyerApi Retrofit client, the data sources and
 * repositories on top of it, and the view models that use them. PgyerApi and the four data-layer
 * types are singletons, so the first resolution creates and caches them. The view models are
 * factories, so each resolution creates a new instance that shares those singletons. Each
 * definition is registered only under its primary type in the root scope, and resolution happens
 * lazily at get time, so declaration order does not matter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // rootScopeQualifier and _createdAtStart are @PublishedApi internal
@file:OptIn(KoinInternalApi::class)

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
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.module
import viewmodel.AppViewModel

/**
 * Setting that holds the address of the Pgyer service; when it is unset, the service's own
 * address is used.
 */
const val KEY_PGYER_BASE_URL = "pgyer_base_url"
const val PGYER_BASE_URL = "https://www.pgyer.com/"

/**
 * The false argument is createdAtStart, so _createdAtStart stays false and the
 * prepareForCreationAtStart branches below are skipped.
 */
private val appModule: Module = module(false) {
    // Alias for the receiver so the registration calls read the same for every definition.
    val module = this
    // Reads the setting only when PgyerApi is first resolved, and the singleton then keeps that
    // client. A later change to KEY_PGYER_BASE_URL does not reach the cached instance. An empty
    // stored value, for example "", falls back to PGYER_BASE_URL through ifEmpty.
    val apiDefinition: Scope.(ParametersHolder) -> PgyerApi = {
        // the client is resolved with the base URL as its parameter
        val baseUrl = { parametersOf(SettingsStore.getString(KEY_PGYER_BASE_URL).ifEmpty { PGYER_BASE_URL }) }
        get<RetrofitFactory>(RetrofitFactory::class, null, baseUrl).create(PgyerApi::class.java)
    }
    // Data-layer types use SingleInstanceFactory with Kind.Singleton; the view models below use
    // FactoryInstanceFactory with Kind.Factory.
    val apiFactory = SingleInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, PgyerApi::class, null, apiDefinition, Kind.Singleton, emptyList())
    )
    // Indexes the factory under PgyerApi::class with a null qualifier. Its secondary types are
    // emptyList(), so it is found only by that exact type.
    module.indexPrimaryType(apiFactory)
    // Only the Singleton definitions also go through prepareForCreationAtStart() when
    // _createdAtStart holds; the view model factories never do.
    if (module._createdAtStart) {
        // Queues the singleton for eager creation when the module starts.
        module.prepareForCreationAtStart(apiFactory)
    }
    Pair(module, apiFactory)

    // Gets the PgyerApi singleton with no qualifier or parameters. Every repository and data
    // source below therefore shares one client.
    val funTimeRepositoryDefinition: Scope.(ParametersHolder) -> FunTimeMainRepository = {
        FunTimeMainRepository(get<PgyerApi>(PgyerApi::class, null, null))
    }
    val funTimeRepositoryFactory = SingleInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, FunTimeMainRepository::class, null, funTimeRepositoryDefinition, Kind.Singleton, emptyList())
    )
    module.indexPrimaryType(funTimeRepositoryFactory)
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(funTimeRepositoryFactory)
    }
    Pair(module, funTimeRepositoryFactory)

    // Registered under the FunTimeDataSource interface, not under FunTimeRemoteDataSource. A
    // lookup by the concrete class finds no definition.
    val funTimeDataSourceDefinition: Scope.(ParametersHolder) -> FunTimeDataSource = {
        FunTimeRemoteDataSource(get<PgyerApi>(PgyerApi::class, null, null))
    }
    val funTimeDataSourceFactory = SingleInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, FunTimeDataSource::class, null, funTimeDataSourceDefinition, Kind.Singleton, emptyList())
    )
    module.indexPrimaryType(funTimeDataSourceFactory)
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(funTimeDataSourceFactory)
    }
    Pair(module, funTimeDataSourceFactory)

    // Same pattern as the FunTimeDataSource binding: the remote implementation is reachable only
    // as AboutDataSource.
    val aboutDataSourceDefinition: Scope.(ParametersHolder) -> AboutDataSource = {
        AboutRemoteDataSource(get<PgyerApi>(PgyerApi::class, null, null))
    }
    val aboutDataSourceFactory = SingleInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, AboutDataSource::class, null, aboutDataSourceDefinition, Kind.Singleton, emptyList())
    )
    module.indexPrimaryType(aboutDataSourceFactory)
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(aboutDataSourceFactory)
    }
    Pair(module, aboutDataSourceFactory)

    // Unlike the data sources, AboutRepository is bound under its own class.
    val aboutRepositoryDefinition: Scope.(ParametersHolder) -> AboutRepository = {
        AboutRepository(get<PgyerApi>(PgyerApi::class, null, null))
    }
    val aboutRepositoryFactory = SingleInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, AboutRepository::class, null, aboutRepositoryDefinition, Kind.Singleton, emptyList())
    )
    module.indexPrimaryType(aboutRepositoryFactory)
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(aboutRepositoryFactory)
    }
    Pair(module, aboutRepositoryFactory)

    // Kind.Factory with FactoryInstanceFactory gives a fresh AppViewModel on every get. All of
    // them share the one FunTimeMainRepository.
    val updateViewModelDefinition: Scope.(ParametersHolder) -> AppViewModel = {
        AppViewModel(get<FunTimeMainRepository>(FunTimeMainRepository::class, null, null))
    }
    val updateViewModelFactory = FactoryInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, AppViewModel::class, null, updateViewModelDefinition, Kind.Factory, emptyList())
    )
    module.indexPrimaryType(updateViewModelFactory)
    Pair(module, updateViewModelFactory)

    // Takes the FunTimeDataSource binding, so it receives the FunTimeRemoteDataSource singleton.
    val checkViewModelDefinition: Scope.(ParametersHolder) -> CheckViewModel = {
        CheckViewModel(get<FunTimeDataSource>(FunTimeDataSource::class, null, null))
    }
    val checkViewModelFactory = FactoryInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckViewModel::class, null, checkViewModelDefinition, Kind.Factory, emptyList())
    )
    module.indexPrimaryType(checkViewModelFactory)
    Pair(module, checkViewModelFactory)

    // Takes the AboutDataSource binding, so it receives the AboutRemoteDataSource singleton.
    val stateViewModelDefinition: Scope.(ParametersHolder) -> StateViewModel = {
        StateViewModel(get<AboutDataSource>(AboutDataSource::class, null, null))
    }
    val stateViewModelFactory = FactoryInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, StateViewModel::class, null, stateViewModelDefinition, Kind.Factory, emptyList())
    )
    module.indexPrimaryType(stateViewModelFactory)
    Pair(module, stateViewModelFactory)

    // Each resolution builds a new AboutViewModel around the shared AboutRepository singleton.
    val aboutViewModelDefinition: Scope.(ParametersHolder) -> AboutViewModel = {
        AboutViewModel(get<AboutRepository>(AboutRepository::class, null, null))
    }
    val aboutViewModelFactory = FactoryInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, AboutViewModel::class, null, aboutViewModelDefinition, Kind.Factory, emptyList())
    )
    module.indexPrimaryType(aboutViewModelFactory)
    Pair(module, aboutViewModelFactory)
}

/**
 * Returns the same Module object on every call. It was built once when the file's top-level values
 * were initialised.
 */
fun getAppModule() = appModule
