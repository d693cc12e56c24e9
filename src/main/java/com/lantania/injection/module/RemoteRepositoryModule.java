/*
 * Builds the remote repositories. Each one gets the shared API client, plus the preferences,
 * session or application where that repository needs them. Every method constructs a new object on
 * each call and does nothing else. Keeping one instance per scope therefore depends on the
 * injector honouring the @Singleton marks. The matching ProvideXxxFactory classes call these
 * methods from their get().
 */
package com.lantania.injection.module;

import android.app.Application;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.repository.AuthRemoteRepository;
import com.lantania.data.api.repository.CoinRemoteRepository;
import com.lantania.data.api.repository.ContentRemoteRepository;
import com.lantania.data.api.repository.KeyRemoteRepository;
import com.lantania.data.api.repository.SeriesRemoteRepository;
import com.lantania.data.api.repository.UserRemoteRepository;
import com.lantania.data.api.repository.UtilRemoteRepository;
import com.lantania.data.internal.AppSession;
import com.lantania.data.internal.TapasSharedPreference;

import javax.inject.Singleton;

public class RemoteRepositoryModule {

    /**
     * The auth repository is the only one here that also receives the AppSession.
     */
    @Singleton
    AuthRemoteRepository provideAuthRemoteRepository(TapasApi api, TapasSharedPreference pref, AppSession session) {
        return new AuthRemoteRepository(api, pref, session);
    }

    @Singleton
    CoinRemoteRepository provideCoinRemoteRepository(TapasApi api, TapasSharedPreference pref) {
        return new CoinRemoteRepository(api, pref);
    }

    @Singleton
    KeyRemoteRepository provideKeyRemoteRepository(TapasApi api) {
        return new KeyRemoteRepository(api);
    }

    /**
     * This passes the application context rather than the Application object itself. The
     * repository then holds a context that lives as long as the process, not one tied to a screen.
     */
    @Singleton
    UserRemoteRepository provideUserRemoteRepository(Application app, TapasApi api, TapasSharedPreference pref) {
        return new UserRemoteRepository(app.getApplicationContext(), api, pref);
    }

    @Singleton
    SeriesRemoteRepository provideSeriesRemoteRepository(TapasApi api, TapasSharedPreference pref) {
        return new SeriesRemoteRepository(api, pref);
    }

    /**
     * The content, key and util repositories need only the API client.
     */
    @Singleton
    ContentRemoteRepository provideContentRemoteRepository(TapasApi api) {
        return new ContentRemoteRepository(api);
    }

    @Singleton
    UtilRemoteRepository provideUtilRemoteRepository(TapasApi api) {
        return new UtilRemoteRepository(api);
    }

}
