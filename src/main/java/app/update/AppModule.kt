package app.update

import app.datasource.AboutDataSource
import app.datasource.FunTimeDataSource
import app.repo.version.AboutRemoteDataSource
import app.repo.version.AboutRepository
import app.repo.version.FunTimeMainRepository
import app.repo.version.FunTimeRemoteDataSource
import app.viewmodel.AboutViewModel
import app.viewmodel.CheckViewModel
import app.viewmodel.StateViewModel
import app.viewmodel.UpdateViewModel

/**
 * Built once when this file is initialised, so getAppModule always returns this same instance.
 */
private val appModule: ff.a_2 = mf.c_2.c(false, { module: ff.a_2 ->
    val apiDefinition: kf.a_2.(hf.a_2) -> PgyerApi = {
        // the client is resolved with the base URL as its parameter
        val baseUrl = { hf.b_2.b("https://xxx.xxx.com") }
        (p(h8.a_2::class, null, baseUrl) as h8.a_2).a(PgyerApi::class.java)
    }
    // Data-layer types use df.f_2 with bf.e_2.Singleton; the view models below use df.a_2 with
    // bf.e_2.Factory.
    val apiFactory = df.f_2(
        bf.a_2(jf.d_2.e.a(), PgyerApi::class, null, apiDefinition, bf.e_2.Singleton, emptyList())
    )
    module.p(apiFactory)
    // Only the Singleton definitions also go through u() when l() holds; the view model factories
    // never do.
    if (module.l()) {
        module.u(apiFactory)
    }
    Pair(module, apiFactory)

    val funTimeRepositoryDefinition: kf.a_2.(hf.a_2) -> FunTimeMainRepository = {
        FunTimeMainRepository(p(PgyerApi::class, null, null) as PgyerApi)
    }
    val funTimeRepositoryFactory = df.f_2(
        bf.a_2(jf.d_2.e.a(), FunTimeMainRepository::class, null, funTimeRepositoryDefinition, bf.e_2.Singleton, emptyList())
    )
    module.p(funTimeRepositoryFactory)
    if (module.l()) {
        module.u(funTimeRepositoryFactory)
    }
    Pair(module, funTimeRepositoryFactory)

    // Keyed by the FunTimeDataSource interface; this module has no definition keyed by
    // FunTimeRemoteDataSource itself.
    val funTimeDataSourceDefinition: kf.a_2.(hf.a_2) -> FunTimeDataSource = {
        FunTimeRemoteDataSource(p(PgyerApi::class, null, null) as PgyerApi)
    }
    val funTimeDataSourceFactory = df.f_2(
        bf.a_2(jf.d_2.e.a(), FunTimeDataSource::class, null, funTimeDataSourceDefinition, bf.e_2.Singleton, emptyList())
    )
    module.p(funTimeDataSourceFactory)
    if (module.l()) {
        module.u(funTimeDataSourceFactory)
    }
    Pair(module, funTimeDataSourceFactory)

    // Keyed by the AboutDataSource interface, not by AboutRemoteDataSource.
    val aboutDataSourceDefinition: kf.a_2.(hf.a_2) -> AboutDataSource = {
        AboutRemoteDataSource(p(PgyerApi::class, null, null) as PgyerApi)
    }
    val aboutDataSourceFactory = df.f_2(
        bf.a_2(jf.d_2.e.a(), AboutDataSource::class, null, aboutDataSourceDefinition, bf.e_2.Singleton, emptyList())
    )
    module.p(aboutDataSourceFactory)
    if (module.l()) {
        module.u(aboutDataSourceFactory)
    }
    Pair(module, aboutDataSourceFactory)

    val aboutRepositoryDefinition: kf.a_2.(hf.a_2) -> AboutRepository = {
        AboutRepository(p(PgyerApi::class, null, null) as PgyerApi)
    }
    val aboutRepositoryFactory = df.f_2(
        bf.a_2(jf.d_2.e.a(), AboutRepository::class, null, aboutRepositoryDefinition, bf.e_2.Singleton, emptyList())
    )
    module.p(aboutRepositoryFactory)
    if (module.l()) {
        module.u(aboutRepositoryFactory)
    }
    Pair(module, aboutRepositoryFactory)

    val updateViewModelDefinition: kf.a_2.(hf.a_2) -> UpdateViewModel = {
        UpdateViewModel(p(FunTimeMainRepository::class, null, null) as FunTimeMainRepository)
    }
    val updateViewModelFactory = df.a_2(
        bf.a_2(jf.d_2.e.a(), UpdateViewModel::class, null, updateViewModelDefinition, bf.e_2.Factory, emptyList())
    )
    module.p(updateViewModelFactory)
    Pair(module, updateViewModelFactory)

    // Asks for FunTimeDataSource, the interface key used above; asking for the concrete class
    // would not match it.
    val checkViewModelDefinition: kf.a_2.(hf.a_2) -> CheckViewModel = {
        CheckViewModel(p(FunTimeDataSource::class, null, null) as FunTimeDataSource)
    }
    val checkViewModelFactory = df.a_2(
        bf.a_2(jf.d_2.e.a(), CheckViewModel::class, null, checkViewModelDefinition, bf.e_2.Factory, emptyList())
    )
    module.p(checkViewModelFactory)
    Pair(module, checkViewModelFactory)

    val stateViewModelDefinition: kf.a_2.(hf.a_2) -> StateViewModel = {
        StateViewModel(p(AboutDataSource::class, null, null) as AboutDataSource)
    }
    val stateViewModelFactory = df.a_2(
        bf.a_2(jf.d_2.e.a(), StateViewModel::class, null, stateViewModelDefinition, bf.e_2.Factory, emptyList())
    )
    module.p(stateViewModelFactory)
    Pair(module, stateViewModelFactory)

    val aboutViewModelDefinition: kf.a_2.(hf.a_2) -> AboutViewModel = {
        AboutViewModel(p(AboutRepository::class, null, null) as AboutRepository)
    }
    val aboutViewModelFactory = df.a_2(
        bf.a_2(jf.d_2.e.a(), AboutViewModel::class, null, aboutViewModelDefinition, bf.e_2.Factory, emptyList())
    )
    module.p(aboutViewModelFactory)
    Pair(module, aboutViewModelFactory)
}, 1, null)

fun getAppModule() = appModule
