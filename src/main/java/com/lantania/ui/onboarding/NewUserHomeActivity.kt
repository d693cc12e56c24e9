/*
 * Hosts the new-user home navigation graph and reads each launching or re-delivered intent to
 * decide how the visit is tracked. Both onCreate and onNewIntent pass the intent to handleIntent.
 * That method tracks an in-app notification click, hands the URI to trackCampaignParams, and sets
 * the graph with an entry_path event pair for the start destination.
 */
package com.lantania.ui.onboarding

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lantania.R
import com.lantania.model.EventPair
import com.lantania.model.eventPairsOf
import com.lantania.model.eventParamsOf
import com.lantania.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import nav.NavigationHelper

@AndroidEntryPoint
class NewUserHomeActivity : BaseOnboardingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_user_home)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        val action = intent.action
        val type = intent.getStringExtra("type")
        val isNotification = type == "notification"
        val inApp = intent.getBooleanExtra("iam", false)

        // Analytics fire only when the intent is both typed as a notification and flagged iam; the
        // same event name and login parameter go to both providers.
        if (isNotification && inApp) {
            val eventLogin =
                eventParamsOf("login" to true)
            analyticsHelper.track(
                AnalyticsEvent(AnalyticsProvider.BRAZE, "new_user_inappnoti_clicked", eventLogin),
                AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "new_user_inappnoti_clicked", eventLogin)
            )
        }

        intent.data?.trackCampaignParams()

        // An ACTION_VIEW intent counts as a deeplink even if it also has type notification, since
        // that branch is checked first; any other intent leaves entryPath null.
        val entryPath = when {
            action == Intent.ACTION_VIEW -> "deeplink"
            isNotification -> "notification"
            else -> null
        }

        // A null entry path yields an empty array rather than no value, so the graph always
        // receives an eventPairs argument.
        val entryPathEvent = entryPath?.let { eventPairsOf("entry_path" to it) } ?: arrayOf<EventPair>()

        // Setting the graph again from onNewIntent restarts it at its start destination with the
        // new arguments.
        NavigationHelper.findNavHostController(this, R.id.nav_host_new_user_home).setGraph(
            R.navigation.new_user_home,
            bundleOf("eventPairs" to entryPathEvent)
        )
    }

    override fun hasToolbar(): Boolean = false
}
