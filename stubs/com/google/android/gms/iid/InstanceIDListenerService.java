// Stand-in for Google Cloud Messaging's InstanceIDListenerService (play-services-gcm/iid are not
// served): a service that calls onTokenRefresh() when it is started with the instance-ID intent
// (action com.google.android.gms.iid.InstanceID), as the library does. No server ever asks for a
// refresh here, so only intents sent on this device arrive.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.android.gms.iid.InstanceID".equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
