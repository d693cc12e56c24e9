/*
 * Turns off Facebook SDK debug output at startup and declares no dependencies.
 */
package com.lantania.init

import android.app.Application
import com.facebook.FacebookSdk

class FacebookInitializer : BaseInitializer<Unit>() {
    override fun initialize(app: Application) {
        FacebookSdk.setIsDebugEnabled(false)
    }
}
