/*
 * Declares what the application-wide singleton graph exposes: getters that hand out shared
 * services such as preferences, the offline manager, the event bus, data, API and user managers,
 * the analytics tracker, the base HTTP client and network state, plus inject methods that fill
 * fields of objects created elsewhere.
 */
package com.lantania.injection;

import android.content.BroadcastReceiver;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.fcm.TapasFirebaseMessagingService;
import com.lantania.fcm.TapasInstanceIDListenerService;
import com.lantania.gcm.RegistrationIntentService;
import com.lantania.gcm.TapasGcmListenerService;
import com.lantania.util.NetworkStateManager;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
public interface ApplicationComponent {

    TapasSharedPreference getPreference();
    OfflineManager getDownloadManager();
    Bus getBus();
    DataManager getDataManager();
    ApiManager getApiManager();
    UserDataManager getUserDataManager();
    Tracker getTracker();
    @Named OkHttpClient getBaseOkHttpClient();

    NetworkStateManager getNetworkStateManager();
    /**
     * Members injection goes by the declared parameter type, so only members declared on
     * BroadcastReceiver itself are considered, not fields added by subclasses.
     */
    BroadcastReceiver inject(BroadcastReceiver target);

    /**
     * The system, not the graph, constructs these messaging and registration services, so their
     * dependencies are filled in through these methods.
     */
    TapasFirebaseMessagingService inject(TapasFirebaseMessagingService target);
    TapasInstanceIDListenerService inject(TapasInstanceIDListenerService target);
    RegistrationIntentService inject(RegistrationIntentService target);
    TapasGcmListenerService inject(TapasGcmListenerService target);
}
