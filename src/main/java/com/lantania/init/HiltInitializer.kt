/*
 * Looks up the Hilt app entry point and discards it; initializers that list this one as a
 * dependency run after it.
 */
package com.lantania.init

import android.app.Application
import dagger.hilt.EntryPoints
import temporal.AppComponentEntryPoint

class HiltInitializer : BaseInitializer<Unit>() {
    override fun initialize(app: Application) {
        EntryPoints.get(
            app.applicationContext ?: throw IllegalStateException(),
            AppComponentEntryPoint::class.java
        )
    }
}
