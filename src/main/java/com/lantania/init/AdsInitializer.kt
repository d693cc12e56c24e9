/*
 * Starts the ad mediation SDK at app launch, after PreferenceInitializer has run. It resolves the
 * ad manager from the Hilt component, initializes LevelPlay with the current environment's app
 * key, and turns off AppLovin verbose logging.
 */
package com.lantania.init

import android.app.Application
import ads3.AdRouter as AdManager
import ads.AdsInitListener
import androidx.startup.Initializer as LifecycleState
import app.di.EnvironmentConfigs
import com.applovin.sdk.AppLovinSdk
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayInitRequest
import dagger.hilt.EntryPoints
import temporal.AppComponentEntryPoint

class AdsInitializer : BaseInitializer<Unit>() {
    private lateinit var adManager: AdManager

    override fun initialize(app: Application) {
        adManager = EntryPoints.get(
            app.applicationContext ?: throw IllegalStateException(),
            AppComponentEntryPoint::class.java
        ).adManagerProvider
        val request = LevelPlayInitRequest.Builder(EnvironmentConfigs.current().levelPlayAppKey).build()
        // Results of the init call arrive through the AdsInitListener instance rather than as a
        // return value.
        LevelPlay.init(app, request, AdsInitListener())
        AppLovinSdk.getInstance(app).settings.setVerboseLogging(false)
    }

    override fun dependencies(): List<Class<out LifecycleState<*>>> {
        return arrayListOf<Class<out LifecycleState<*>>>(
            PreferenceInitializer::class.java,
        )
    }
}
