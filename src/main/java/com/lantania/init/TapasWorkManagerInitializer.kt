/*
 * Initializes WorkManager with an injected Configuration when the application component is
 * created, then calls c() on the instance it returns.
 */
package com.lantania.init

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.lantania.DaggerInitializer
import javax.inject.Inject

class TapasWorkManagerInitializer : DaggerInitializer<Unit>() {
    @Inject
    lateinit var workerConfiguration: Configuration

    override fun createComponent(app: Application) {
        // initialize must run before getInstance, and workerConfiguration must already be
        // injected, or the lateinit read throws.
        WorkManager.initialize(app, workerConfiguration)
        WorkManager.getInstance(app).c()
    }
}
