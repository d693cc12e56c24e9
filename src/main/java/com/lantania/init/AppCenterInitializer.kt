package com.lantania.init

import android.app.Application
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.AppCenterService
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

class AppCenterInitializer : BaseInitializer<Unit>() {
    override fun initialize(app: Application) {
        val services = arrayOf<Class<out AppCenterService>>(Analytics::class.java, Crashes::class.java)
        // Creates the shared instance on first use and starts the services on it, both under its
        // lock, so concurrent callers never build two instances or start services at once.
        AppCenter.start(app, *services)
    }
}
