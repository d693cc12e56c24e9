/*
 * Holds, in one scoped object, the preference store, the Realm helper, the app session and seven
 * remote repositories. javax.inject creates it through the @Inject constructor, and @Singleton
 * limits it to one instance per injection scope. Callers reach each collaborator through its
 * getter, so every caller in that scope works on the same shared objects.
 */
package com.lantania.data;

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

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManager{
    /**
     * All ten references are final and set only in the constructor, so a DataManager never swaps a
     * collaborator after it is built.
     */
    private final TapasSharedPreference preference;
    private final RealmHelper realmHelper;
    private final AppSession appSession;
    private final AuthRemoteRepository authRemoteRepository;
    private final UserRemoteRepository userRemoteRepository;
    private final ContentRemoteRepository contentRemoteRepository;
    private final SeriesRemoteRepository seriesRemoteRepository;
    private final CoinRemoteRepository coinRemoteRepository;
    private final KeyRemoteRepository keyRemoteRepository;
    private final UtilRemoteRepository utilRemoteRepository;

    /**
     * Stores each argument as given, with no null checks or copying. Whatever the injector
     * supplies is what every getter returns.
     */
    @Inject
    public DataManager(TapasSharedPreference preference, RealmHelper realmHelper, AppSession appSession, AuthRemoteRepository authRemoteRepository, UserRemoteRepository userRemoteRepository, ContentRemoteRepository contentRemoteRepository, SeriesRemoteRepository seriesRemoteRepository, CoinRemoteRepository coinRemoteRepository, KeyRemoteRepository keyRemoteRepository, UtilRemoteRepository utilRemoteRepository) {

        this.preference=preference;
        this.realmHelper=realmHelper;
        this.appSession = appSession;
        this.authRemoteRepository = authRemoteRepository;
        this.userRemoteRepository = userRemoteRepository;
        this.contentRemoteRepository = contentRemoteRepository;
        this.seriesRemoteRepository = seriesRemoteRepository;
        this.coinRemoteRepository = coinRemoteRepository;
        this.keyRemoteRepository = keyRemoteRepository;
        this.utilRemoteRepository = utilRemoteRepository;
    }

    /**
     * Returns the same instance on every call, so any change made through it is seen by all other
     * holders of this DataManager. The same applies to the other getters below.
     */
    public TapasSharedPreference getPreference() {
        return preference;
    }

    public RealmHelper getRealmHelper() {
        return realmHelper;
    }

    public AuthRemoteRepository getAuthRemoteRepository() {
        return authRemoteRepository;
    }

    public UserRemoteRepository getUserRemoteRepository() {
        return userRemoteRepository;
    }

    public SeriesRemoteRepository getSeriesRemoteRepository() { return seriesRemoteRepository; }

    public ContentRemoteRepository getContentRemoteRepository() {
        return contentRemoteRepository;
    }

    public CoinRemoteRepository getCoinRemoteRepository() {
        return coinRemoteRepository;
    }

    public KeyRemoteRepository getKeyRemoteRepository() {
        return keyRemoteRepository;
    }

    public UtilRemoteRepository getUtilRemoteRepository() {
        return utilRemoteRepository;
    }

    public AppSession getAppSession() {
        return appSession;
    }
}
