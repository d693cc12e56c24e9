/*
 * Declares the package-private contract that RealmHelper fulfils for local storage: reading and
 * activating the stored user, tracking the daily snack and per-series reading positions, and
 * loading stored series and episodes. Methods that take OnSuccess and OnError callbacks write
 * asynchronously, and those returning Observable emit query results.
 */
package com.lantania.data.realm;

import android.support.annotation.NonNull;

import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Message;
import com.trello.rxlifecycle.LifecycleTransformer;

import io.realm.Realm;
import io.realm.RealmResults;

import rx.Observable;

interface RealmRepository {
    UserRO loadLocalSavedUser();

    boolean updateLocalUserData(TapasAuth data);

    void updateLocalUserDataAsync(TapasAuth data, Realm.Transaction.OnSuccess successCallback, Realm.Transaction.OnError errorCallback);

    long loadLastDailySnackId();

    /**
     * Gives 0 or 1: whether the given daily snack id is still unseen for the activated user.
     */
    int loadSnackBadgeNum(long dailySnackId);

    void updateEpisodeNavigation(long seriesId, Episode episode, int scrollPosition, Realm.Transaction.OnSuccess successCallback, Realm.Transaction.OnError errorCallback);

    SeriesNavigationRO loadEpisodeNavigation(long seriesId);

    RealmResults<SeriesNavigationRO> loadEpisodeNavigationList(Long[] seriesIds);

    void readSnackEpisode(int episodeIndex);

    UserRO setupLocalSnackData(@NonNull Message message);

    void setSnackCompleted(final boolean completedState);

    boolean isEpisodeDownloaded(long episodeId);

    /**
     * Emits stored series one at a time, filtered by feed type, and reports an empty result as an
     * error.
     */
    Observable<SeriesRO> loadLocalSeriesListWithFilter(String feedType, LifecycleTransformer lifecycleTransformer);

    Observable<EpisodeRO> loadLocalEpisodeList(long seriesId, LifecycleTransformer lifecycleTransformer);

    Observable<EpisodeRO> loadLocalEpisode(long episodeId);

    Observable<Episode> loadLocalEpisodeWithNextEpisode(long episodeId, long nextEpisodeId);

    void readLocalEpisode(long episodeId);
}
