/*
 * On a token refresh callback, starts RegistrationIntentService to fetch, upload and resubscribe
 * the new token.
 */
package com.lantania.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class TapasInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
