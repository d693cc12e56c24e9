package com.lantania.data.realm;

import c.c_2;

import com.lantania.data.api.response.TapasAuth;

import io.realm.i;

public interface RealmService {

    /**
     * Each call returns a c_2 wrapper rather than the value itself.
     */
    c_2<i> initUser(TapasAuth auth);

    c_2<SeriesNavigationRO> getEpisodeNavigation(long id);
    c_2<i> updateEpisodeNavigation(long episodeId, long seriesId, int readCount);

}
