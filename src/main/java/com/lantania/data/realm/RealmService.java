package com.lantania.data.realm;

import rx.Observable;

import com.lantania.data.api.response.TapasAuth;

import io.realm.Realm;

public interface RealmService {

    /**
     * Each call returns an Observable rather than the value itself.
     */
    Observable<Realm> initUser(TapasAuth auth);

    Observable<SeriesNavigationRO> getEpisodeNavigation(long id);
    Observable<Realm> updateEpisodeNavigation(long episodeId, long seriesId, int readCount);

}
