/*
 * Receives GCM messages, logs the bundle and its "message" entry, and passes the whole bundle to
 * the injected notification manager. Injection in onCreate supplies manager before messages are
 * handled.
 */
package com.lantania.gcm;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.lantania.TapasApplication;
import com.lantania.util.TapasNotiManager;

import javax.inject.Inject;
import timber.log.Timber;

public class TapasGcmListenerService extends GcmListenerService {

    @Inject TapasNotiManager manager;

    @Override
    public void onCreate() {
        super.onCreate();
        TapasApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public void onMessageReceived(String from, Bundle bundle) {
        Timber.d("msg = %1$s", bundle.toString());
        Timber.d("from = %1$s : %2$s", from, bundle.getString("message"));

        if (manager == null) {
            Timber.d("MANAGER NULL!");
        }
        manager.notifyServerMessage(0, bundle);
    }
}
