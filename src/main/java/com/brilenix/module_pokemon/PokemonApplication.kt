/*
 * Hooks the Pokemon module into the app lifecycle framework with priority 5. On application create
 * it loads pokemonModule through ModuleLoader, and the terminate and memory callbacks do nothing.
 */
package com.brilenix.module_pokemon

import android.content.Context
import com.hm.iou.lifecycle.annotation.AppLifecycle
import com.hm.lifecycle.api.IApplicationLifecycleCallbacks
import inject.ModuleLoader
import app.pokemon.pokemonModule

@AppLifecycle
class PokemonApplication: IApplicationLifecycleCallbacks {

    override fun getPriority(): Int {
        return 5
    }

    override fun onCreate(context: Context?) {
        ModuleLoader.load(pokemonModule)
    }

    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
