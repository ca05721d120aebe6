/*
 * Sets up the process at launch. It registers the Pokémon module's lifecycle callbacks and the
 * route table, then runs the base setup, and it starts the consent-gated SDKs only when the
 * privacy policy has already been accepted.
 */
package com.brilenix.funframe

import android.content.Context
import app.main.PrivacyPolicy
import base.BaseApplication
import com.alibaba.android.arouter.register.RouteTableRegister
import com.brilenix.module_pokemon.PokemonApplication
import com.hm.lifecycle.api.ApplicationLifecycleManager
import com.umeng.commonsdk.UMConfigure

class MyApplication : BaseApplication() {

    override fun onCreate() {
        // Gradle plugins register the module lifecycle callbacks and ARouter's route tables at
        // build time; this build has neither, so the start registers them before they are used.
        ApplicationLifecycleManager.registerApplicationLifecycleCallbacks(PokemonApplication())
        RouteTableRegister.register()
        // Both registrations run before this call, so they are in place before the base setup
        // begins.
        super.onCreate()
        // A user who agreed earlier gets the SDKs at every start.
        if (PrivacyPolicy.hasAgreedPrivacy()) {
            initSdks(this)
        }
    }

    companion object {
        private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

        /**
         * Starts the SDKs that may run only after the user agreed to the privacy policy.
         */
        fun initSdks(context: Context) {
            // initSdks is public in the companion so it can also run right after consent is given,
            // not only at the next launch; the device type and keys are fixed.
            UMConfigure.init(context, UMENG_APP_KEY, "FunTime", UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET)
        }
    }
}
