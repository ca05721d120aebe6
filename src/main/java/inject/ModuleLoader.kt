/*
 * Loads extra Koin modules later on; Koin must already be started when load runs.
 */
package inject

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

/**
 * Adds a module's Koin definitions to the running Koin.
 */
object ModuleLoader {
    fun load(module: Module) {
        loadKoinModules(module)
    }
}
