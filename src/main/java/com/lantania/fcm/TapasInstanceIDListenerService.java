/*
 * Reacts to Firebase instance ID token refreshes by sending the new token to the server and, once
 * the server accepts it, storing it in preferences. Injection in onCreate must finish before
 * onTokenRefresh runs, because sendRegistrationToServer reads dataManager.
 */
package com.lantania.fcm;

import c.a.Logger;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.lantania.TapasApplication;
import com.lantania.data.DataManager;
import com.lantania.data.api.post.TapasAuthBody;

import javax.inject.Inject;

public class TapasInstanceIDListenerService extends FirebaseInstanceIdService {
    @Inject DataManager dataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills dataManager through the application's Dagger component; without this, the field
        // would be null when a token arrives.
        TapasApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Logger.a("Refreshed Token = %s", refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        // For users who are not yet activated, the token is neither sent nor saved.
        if (dataManager.getPreference().isUserActivated()) {
            TapasAuthBody postBody = new TapasAuthBody();
            postBody.setPushNotificationId(token);

            dataManager.getUserRemoteRepository().updateGcmId(postBody)
                    .subscribe(result -> {
                        Logger.a("Registered : %s", token);
                        // The token is stored only after a successful server update; on error it
                        // is just logged, and the previous stored value stays.
                        dataManager.getPreference().setMessageToken(token);
                    }, throwable -> {
                        Logger.d(throwable.toString());
                    });
        }

    }
}
