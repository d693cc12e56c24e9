/*
 * Starts the Adjust SDK with a production config, attaches a deeplink response listener and
 * registers an activity lifecycle callback. It runs after PreferenceInitializer.
 */
package com.lantania.init

import android.app.Application
import androidx.startup.Initializer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import dagger.hilt.android.EntryPointAccessors
import ia.d0_2
import sj.a_2
import sj.b_2

class AdjustInitializer : BaseInitializer<Unit>() {

    override fun init(app: Application) {
        // Fails fast when the application context is null.
        val context = app.applicationContext ?: throw IllegalStateException()
        EntryPointAccessors.fromApplication(context, b_2::class.java)
        val config = AdjustConfig(app, "YOUR_ADJUST_APP_TOKEN", "production").apply {
            setOnDeeplinkResponseListener(d0_2(app, 15))
        }
        Adjust.onCreate(config)
        app.registerActivityLifecycleCallbacks(a_2)
    }

    /**
     * androidx.startup runs the listed initializers before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(PreferenceInitializer::class.java)
}
