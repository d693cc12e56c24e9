/*
 * Runs the onboarding navigation graph and, when the graph requests the home action, replaces
 * itself with the next screen. The target is chosen from extras on the intent that launched this
 * activity. A deferred deep link that is an app link opens as a plain view intent. Otherwise, the
 * invite code, deep link and push notification extras are passed into the main screen's intent.
 * Any exception while reading the extras falls back to the main screen's default intent.
 */
package com.lantania.ui.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.lantania.R
import com.lantania.extensions.isTapasAppLink
import com.lantania.model.app.DeepLinkData
import com.lantania.model.app.InviteCode
import com.lantania.notification.PushNotification
import com.lantania.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import nav.NavigationHelper

@AndroidEntryPoint
class OnboardingActivity : BaseOnboardingActivity() {

    override fun hasToolbar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        NavigationHelper.findNavHostController(this, R.id.nav_host_onboarding)
            .setGraph(R.navigation.onboarding)
    }

    /**
     * Only action_to_home is handled; other action ids do nothing here.
     */
    override fun onNavigationAction(actionId: Int) {
        when (actionId) {
            R.id.action_to_home -> {
                val intent = try {
                    // Android 13 and later use the typed getParcelableExtra. Older versions use
                    // the untyped call with a safe cast, so an extra of another type becomes null.
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getIntent().getParcelableExtra(
                        "key:deferred-deep-link",
                        Uri::class.java
                    ) else getIntent().getParcelableExtra<Parcelable>("key:deferred-deep-link") as? Uri

                    // A missing uri, or one that is not an app link, falls through to the
                    // main-screen intent.
                    if (uri?.isTapasAppLink() == true) {
                        // The view intent names no component, so the system resolves which
                        // activity handles the uri.
                        Intent(Intent.ACTION_VIEW).apply {
                            data = uri
                        }
                    } else {
                        val inviteCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getIntent().getParcelableExtra(
                            "key:invite-code",
                            InviteCode::class.java
                        ) else getIntent().getParcelableExtra<Parcelable>("key:invite-code") as? InviteCode

                        val deepLink = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getIntent().getParcelableExtra(
                            "key:deep-link",
                            DeepLinkData::class.java
                        ) else getIntent().getParcelableExtra<Parcelable>("key:deep-link") as? DeepLinkData
                        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getIntent().getParcelableExtra(
                            "key:notification",
                            PushNotification::class.java
                        ) else getIntent().getParcelableExtra<Parcelable>("key:notification") as? PushNotification

                        // Each extra may be null and is passed on as is.
                        MainActivity.createIntent(
                            this,
                            inviteCode = inviteCode,
                            deepLink = deepLink,
                            pushNotification = notification,
                        )
                    }
                } catch (e: Exception) {
                    // The error is logged and the user still reaches the main screen through the
                    // default intent.
                    Logger.instance.error(e)
                    MainActivity.createDefaultIntent(this)
                }
                startActivity(intent)
                // Disable enter and exit animation
                overridePendingTransition(0, 0)
                // Finishing removes onboarding from the back stack, so going back from the next
                // screen does not return here.
                finish()
            }
        }
    }
}
