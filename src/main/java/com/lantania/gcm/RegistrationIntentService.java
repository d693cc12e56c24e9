/*
 * Fetches the GCM registration token on a background worker, reports it to the server when it
 * differs from the saved one, subscribes it to topics and broadcasts the outcome locally. onCreate
 * must inject apiManager and pref before onHandleIntent runs. The saved token in preferences
 * changes only in the server call's success callback, so a failed upload leaves the old value and
 * the next run sends again. The "registrationComplete" broadcast is sent even when fetching the
 * token throws, carrying an empty token in that case.
 */
package com.lantania.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.lantania.R;
import com.lantania.TapasApplication;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.internal.TapasSharedPreference;

import timber.log.Timber;

import java.io.IOException;

import javax.inject.Inject;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    /**
     * Each entry is subscribed as "/topics/" plus the name, so "global" becomes "/topics/global".
     */
    private static final String[] TOPICS = {"global"};

    @Inject ApiManager apiManager;
    @Inject TapasSharedPreference pref;

    public RegistrationIntentService() {
        // IntentService uses this name for its worker thread.
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TapasApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Starts empty so the broadcast below still has a value when getToken throws.
        String token = "";
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            token = instanceID.getToken(getString(R.string.gcm_defaultSenderId), "GCM", null);

            // A null saved token never equals the fetched one, so a first run always registers
            // with the server.
            if (!token.equals(pref.getMessageToken())) {
                Timber.d("GCM token changed!");
                sendRegistrationToServer(token);
            }

            // Runs on every intent, whether or not the token changed.
            subscribeTopics(token);
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("TOKEN", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);

    }

    private void sendRegistrationToServer(String token) {
        TapasAuthBody bodyDTO = new TapasAuthBody();
        bodyDTO.setPushNotificationId(token);
        // Failures are only logged and pref stays unchanged, so the next comparison still sees a
        // changed token.
        apiManager.updateGcmId(bodyDTO)
                .subscribe(response -> {
                    Timber.d("%s : registered!", token);
                    pref.setMessageToken(token);
                }, throwable -> Timber.d(((Throwable) throwable).getMessage()));
    }

    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
