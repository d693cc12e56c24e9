/*
 * Sets up the Braze SDK at app start. It builds a config with Firebase push registration and a
 * push deep-link back stack rooted at MainActivity, and configures Braze with it. It then attaches
 * activity lifecycle tracking, subscribes to in-app messages and registers a push event listener.
 * It declares PreferenceInitializer as a dependency to run first.
 */
package com.lantania.init

import android.app.Application
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.lantania.ui.auth.AuthActivity
import com.lantania.ui.main.MainActivity
import com.lantania.ui.splash.SplashActivity
import com.lantania.ui.support.SupportActivity
import dagger.hilt.android.EntryPointAccessors
import vn.BrazeEntryPoint
import vn.PushEventListener

class BrazeInitializer : BaseInitializer<Unit>() {
  override fun initialize(app: Application) {
    EntryPointAccessors
      .fromApplication(app.applicationContext ?: throw IllegalStateException(), BrazeEntryPoint::class.java)
    // When a push deep link opens, MainActivity is placed beneath the target screen, so Back lands
    // there instead of leaving the app.
    val brazeConfig = BrazeConfig.Builder()
      .setIsFirebaseCloudMessagingRegistrationEnabled(true)
      .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
      .setPushDeepLinkBackStackActivityEnabled(true)
      .setPushDeepLinkBackStackActivityClass(MainActivity::class.java)
      .build()
    Braze.configure(app, brazeConfig)
    // The auth, splash and support activity classes are handed to the lifecycle listener as a set.
    app.registerActivityLifecycleCallbacks(
      BrazeActivityLifecycleCallbackListener(
        setOf(
          AuthActivity::class.java,
          SplashActivity::class.java,
          SupportActivity::class.java
        )
      )
    )
    // The application context keeps this subscription from being tied to one activity's lifetime.
    BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(app.applicationContext)
    Braze.getInstance(app.applicationContext).subscribeToPushNotificationEvents(PushEventListener(app, 0))
  }

  override fun dependencies() = listOf(PreferenceInitializer::class.java)
}
