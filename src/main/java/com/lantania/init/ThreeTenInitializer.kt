package com.lantania.init

import android.app.Application
import timezone.ThreeTenAndroidInit
import timezone.ThreeTenOnce
import zonerules.ThreeTenHolder

class ThreeTenInitializer : BaseInitializer<Unit>() {
    override fun initialize(app: Application) {
        // getAndSet lets only the first call through. Repeat calls do nothing.
        if (!ThreeTenOnce.initialized.getAndSet(true)) {
            ThreeTenAndroidInit(app).let {
                if (ThreeTenHolder.initialized.get()) {
                    throw IllegalStateException("Already initialized")
                }
                val initializer = ThreeTenHolder.initializer
                // Only the first initializer is installed
                while (!initializer.compareAndSet(null, it)) {
                    if (initializer.get() != null) {
                        throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
                    }
                }
            }
        }
    }
}
