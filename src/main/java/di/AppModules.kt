/*
 * Collects the Koin modules to start the app with.
 */
package di

import app.network.RetrofitFactory
import app.update.getAppModule
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {

    /**
     * Shared by every module: a Retrofit factory for the base URL given as its parameter.
     */
    private val networkModule = module {
        // factory builds a new RetrofitFactory on every request, using the base URL passed as the
        // parameter.
        factory { (baseUrl: String) -> RetrofitFactory(baseUrl) }
    }

    fun all(): List<Module> = listOf(networkModule, getAppModule())
}
