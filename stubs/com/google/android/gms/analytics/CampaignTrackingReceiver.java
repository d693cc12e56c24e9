// Stand-in for Google Analytics' install-referrer receiver (see GoogleAnalytics): there is no
// campaign service to hand the referrer to, so it takes the broadcast and does nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
