package com.lantania.init

import android.app.Application
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import de.j_2

class AppCenterInitializer : BaseInitializer<Unit>() {
    override fun initialize(app: Application) {
        val services = arrayOf<Class<*>>(Analytics::class.java, Crashes::class.java)
        // Lazily create the shared instance, then start the services on it
        val appCenter = synchronized(j_2::class.java) {
            // Check and create inside the class lock so concurrent callers never build two
            // instances.
            if (j_2.p == null) {
                j_2.p = j_2()
            }
            j_2.p
        }
        // The start call runs while holding the shared instance's lock, so two callers cannot
        // start services on it at once.
        synchronized(appCenter) {
            appCenter.a(app, services)
        }
    }
}
