/*
 * Sets up Adjust attribution in production mode with the token from AppKeys, then registers
 * activity lifecycle tracking. Because of dependencies(), it runs after PreferenceInitializer.
 */
package com.lantania.init

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import config.AppKeys
import lifecycle.ActivityTracker
import startup.StartupResult

class AnalyticsInitializer : BaseInitializer<StartupResult>() {
    override fun initialize(app: Application) {
        val config = AdjustConfig(app, AppKeys.instance().adjustToken(), AdjustConfig.ENVIRONMENT_PRODUCTION).apply {
            // Let Adjust open deferred deep links itself.
            setOnDeferredDeeplinkResponseListener { true }
        }
        Adjust.initSdk(config)
        // Registered after the SDK starts, so the tracker only sees activity events from this
        // point on.
        app.registerActivityLifecycleCallbacks(ActivityTracker.callbacks)
    }

    override fun dependencies() = listOf(PreferenceInitializer::class.java)
}
