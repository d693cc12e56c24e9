/*
 * Builds the application-wide objects, starting from the Application passed to the constructor:
 * the analytics tracker, preferences, API and user managers, session, data manager, connectivity
 * and network state, and the notification manager. Provider methods take their dependencies as
 * parameters. For example, the TapasSharedPreference from providePreference is fed into
 * provideUserDataManager and provideDataManager, and the ConnectivityManager feeds
 * provideNetworkStateManager. Each method constructs a new object on every call; the per-method
 * factory classes call these methods on every get() without caching.
 */
package com.lantania.injection;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.TapasApi;
import com.lantania.data.api.UserDataManager;
import com.lantania.data.api.repository.AuthRemoteRepository;
import com.lantania.data.api.repository.CoinRemoteRepository;
import com.lantania.data.api.repository.ContentRemoteRepository;
import com.lantania.data.api.repository.KeyRemoteRepository;
import com.lantania.data.api.repository.SeriesRemoteRepository;
import com.lantania.data.api.repository.UserRemoteRepository;
import com.lantania.data.api.repository.UtilRemoteRepository;
import com.lantania.data.internal.AppSession;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.realm.RealmHelper;
import com.lantania.util.NetworkStateManager;
import com.lantania.util.TapasNotiManager;

import javax.inject.Singleton;

public class ApplicationModule {

    /**
     * Returned by provideApplication and read directly by provideConnectivityManager instead of
     * arriving as a parameter.
     */
    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Singleton
    Application provideApplication() {
        return application;
    }

    @Singleton
    Tracker provideTracker(Application app) {
        // Tracker settings come from the R.xml.ga_tracker resource.
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(app);
        Tracker tracker = analytics.newTracker(R.xml.ga_tracker);
        // The version is a literal here, not read from package info, so it changes only when this
        // string is edited.
        tracker.setAppVersion("a.4.0.3"); // App version
        // Turns on the analytics library's reporting of uncaught exceptions through this tracker.
        tracker.enableExceptionReporting(true);

        return tracker;

    }

    @Singleton
    TapasSharedPreference providePreference(Application application) {
        return new TapasSharedPreference(application);
    }

    @Singleton
    ApiManager provideApiManager(TapasApi api) {
        return new ApiManager(api);
    }

    @Singleton
    UserDataManager provideUserDataManager(Application context, TapasSharedPreference pref) {
        return new UserDataManager(context, pref);
    }

    @Singleton
    AppSession provideAppSession() {
        return new AppSession();
    }

    /**
     * Combines local storage (preferences, Realm helper, session) with seven remote repositories
     * into one DataManager; the factory's get() supplies these in this same order.
     */
    @Singleton
    DataManager provideDataManager(TapasSharedPreference preference,
                                   RealmHelper realmHelper,
                                   AppSession appSession,
                                   AuthRemoteRepository authRemoteRepository,
                                   UserRemoteRepository userRemoteRepository,
                                   ContentRemoteRepository contentRemoteRepository,
                                   SeriesRemoteRepository seriesRemoteRepository,
                                   CoinRemoteRepository coinRemoteRepository,
                                   KeyRemoteRepository keyRemoteRepository,
                                   UtilRemoteRepository utilRemoteRepository) {
        return new DataManager(
                preference,
                realmHelper,
                appSession,
                authRemoteRepository,
                userRemoteRepository,
                contentRemoteRepository,
                seriesRemoteRepository,
                coinRemoteRepository,
                keyRemoteRepository,
                utilRemoteRepository
        );
    }

    @Singleton
    ConnectivityManager provideConnectivityManager() {
        // getSystemService returns Object, hence the cast; a null from the system fails the
        // factory's non-null check.
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Singleton
    NetworkStateManager provideNetworkStateManager(ConnectivityManager manager) {
        // Wraps the ConnectivityManager produced by provideConnectivityManager.
        return new NetworkStateManager(manager);
    }

    @Singleton
    TapasNotiManager provideTapasNotiManager(Application application) {
        return new TapasNotiManager(application);
    }
}
