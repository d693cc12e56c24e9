/*
 * Receives install referrer broadcasts and passes each one to a new analytics campaign tracking
 * receiver, but only when a context is given.
 */
package com.lantania.referrer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.analytics.CampaignTrackingReceiver

/**
 * Forwards install referrer broadcasts to the analytics campaign tracker.
 */
class InstallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            CampaignTrackingReceiver().onReceive(context, intent)
        }
    }
}
