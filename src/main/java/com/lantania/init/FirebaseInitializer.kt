/*
 * Initializes Firebase, then records which package installed the app as the Crashlytics user
 * property installSource.
 */
package com.lantania.init

import android.app.Application
import android.os.Build
import app.log.CrashlyticsLogger
import com.google.firebase.FirebaseApp

class FirebaseInitializer : BaseInitializer<Unit>() {
    override fun initialize(app: Application) {
        FirebaseApp.initializeApp(app)
        val installerPackageName =
            try {
                // Android 11 and later use getInstallSourceInfo, and older versions use
                // getInstallerPackageName. A null name, as for an install with no installer, or
                // any exception becomes "--".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    app.packageManager.getInstallSourceInfo(app.packageName).installingPackageName
                } else {
                    app.packageManager.getInstallerPackageName(app.packageName)
                } ?: "--"
            } catch (e: Exception) {
                "--"
            }
        CrashlyticsLogger.setUserProperty("installSource", installerPackageName)
    }
}
