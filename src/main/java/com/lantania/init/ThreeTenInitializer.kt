package com.lantania.init

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen

class ThreeTenInitializer : BaseInitializer<Unit>() {
    override fun initialize(app: Application) {
        // Installs the zone rules from the app's assets; only the first call does anything, and
        // a second initializer throws "Already initialized".
        AndroidThreeTen.init(app)
    }
}
