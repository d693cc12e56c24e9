/*
 * Keeps the app's local Realm state for whichever user id the shared preference marks as
 * activated. That user's row holds the daily snack id, its reading bitmask and completion flag,
 * and a list of per-series reading positions, while SeriesRO and EpisodeRO rows hold stored
 * content. Most user methods start from loadLocalSavedUser, which may create the row or throw.
 * Writes use explicit begin/commit, synchronous executeTransaction, or executeTransactionAsync
 * with callbacks, and content queries are wrapped in RxJava 1 observables.
 */
package com.lantania.data.realm;

import android.support.annotation.NonNull;

import timber.log.Timber;

import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Message;
import com.lantania.util.SnackUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Locale;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class RealmHelper implements RealmRepository {

    /**
     * Injected instance used for every query and write; Realm instances are confined to the thread
     * that opened them, so the synchronous methods must be called on that thread.
     */
    private final Realm realm;
    /**
     * Supplies the activated user id, which is the key looked up in UserRO, and receives the id
     * and auth token when a login is stored.
     */
    private final TapasSharedPreference preference;

    @Inject public RealmHelper(Realm realm, TapasSharedPreference preference) {
        this.realm = realm;
        this.preference = preference;
    }

    /**
     * Returns the activated user's row and never null. When the row is missing but a user is
     * activated, a row keyed by that id is created in its own transaction. When no user is
     * activated, or creation fails (the message is logged and the transaction cancelled), a
     * NullPointerException is thrown, so callers must expect it.
     */
    @Override
    public UserRO loadLocalSavedUser() {
        UserRO user = realm.where(UserRO.class).equalTo("id", preference.getActivatedUserId()).findFirst();
        if (user == null) {
            if (preference.isUserActivated()) {
                try {
                    realm.beginTransaction();
                    UserRO activeUser = realm.createObject(UserRO.class, preference.getActivatedUserId());
                    UserRO tmp = realm.copyToRealmOrUpdate(activeUser);
                    realm.commitTransaction();

                    if (tmp != null) return tmp;
                } catch (Exception e) {
                    Timber.d(e.getMessage());
                    realm.cancelTransaction();
                }
            }

            throw new NullPointerException("Couldn't find user data. Please re-login to Tapas!");
        }
        return user;
    }

    /**
     * Runs in one explicit transaction: it reuses the row for the login's user id or inserts one,
     * and stores the id and token as the activated user only when the row's id matches. Returns
     * whether a row exists afterwards.
     */
    @Override
    public boolean updateLocalUserData(TapasAuth data) throws IllegalArgumentException {
        UserRO user = new UserRO();
        user.setId(data.getUserId());

        realm.beginTransaction();
        UserRO activeUser = realm.where(UserRO.class).equalTo("id", data.getUserId()).findFirst();
        if (activeUser == null) activeUser = realm.copyToRealmOrUpdate(user);
        if (activeUser != null && activeUser.getId() == data.getUserId()) {
            preference.setActivateUser(data.getUserId(), data.getAuthToken());
        }
        realm.commitTransaction();
        return activeUser != null;
    }

    @Override
    public void updateLocalUserDataAsync(TapasAuth data, Realm.Transaction.OnSuccess successCallback, Realm.Transaction.OnError errorCallback) {
        UserRO user = new UserRO();
        user.setId(data.getUserId());
        // The lambda's realm is the async transaction's background instance, not the field. The
        // unmanaged user built above is copied in only if no row has its id, the preference is
        // written from that thread, and the outcome goes to the callbacks.
        realm.executeTransactionAsync(realm -> {
            UserRO activeUser = realm.where(UserRO.class).equalTo("id", data.getUserId()).findFirst();
            if (activeUser == null) activeUser = realm.copyToRealmOrUpdate(user);
            if (activeUser.getId() == data.getUserId()) {
                preference.setActivateUser(data.getUserId(), data.getAuthToken());
            }
        }, successCallback, errorCallback);
    }

    @Override
    public long loadLastDailySnackId() {
        UserRO user = loadLocalSavedUser();
        if (user != null) {
            return user.getSnackId();
        }
        return 0L;
    }

    /**
     * Returns 0 when the activated user already stores this snack id, otherwise 1: stored 42 with
     * argument 42 counts one row and gives 0, while argument 43 gives 1.
     */
    @Override
    public int loadSnackBadgeNum(long dailySnackId) {
        return (realm.where(UserRO.class).equalTo("id", preference.getActivatedUserId()).equalTo("snackId", dailySnackId).count() > 0) ? 0 : 1;
    }

    @Override
    public void updateEpisodeNavigation(long seriesId, Episode episode, int scrollPosition, Realm.Transaction.OnSuccess successCallback, Realm.Transaction.OnError errorCallback) {
        SeriesNavigationRO navigationRO = new SeriesNavigationRO();
        navigationRO.setId(seriesId);
        navigationRO.setLastReadEpisodeId(episode.getId());
        navigationRO.setLastReadEpisodeScene(episode.getScene());
        navigationRO.setLastReadEpisodeTitle(episode.getTitle());
        navigationRO.setLastReadEpisodePercent(scrollPosition);

        // Each call appends a new entry to the activated user's list, even when one for this
        // seriesId exists; the write runs in the background and reports through the callbacks.
        realm.executeTransactionAsync(realm -> realm.where(UserRO.class).equalTo("id", preference.getActivatedUserId()).findFirst().getSeriesNavigationList().add(navigationRO), successCallback, errorCallback);
    }

    @Override
    public SeriesNavigationRO loadEpisodeNavigation(long seriesId) {
        UserRO user = loadLocalSavedUser();
        return user.getSeriesNavigationList().where().equalTo("id", seriesId).findFirst();
    }

    @Override
    public RealmResults<SeriesNavigationRO> loadEpisodeNavigationList(Long[] seriesIds) {
        UserRO user = loadLocalSavedUser();
        return user.getSeriesNavigationList().where().in("id", seriesIds).findAll();
    }

    @Override
    public void readSnackEpisode(int episodeIndex) {
        final UserRO user = loadLocalSavedUser();
        realm.executeTransaction(realm -> {
            int state = user.getSnackReadingState();
            // The reading state is a bitmask with one bit per episode index: marking index 2 on
            // state 1 adds 2^2 = 4, giving 5. The bit is added only when SnackUtils reports it
            // unset, so repeating a call leaves the value as it is.
            if (!SnackUtils.isSnackEpisodeRead(episodeIndex, state)) {
                user.setSnackReadingState(state + (int) Math.pow(2, episodeIndex));
            }
        });
    }

    @Override
    public UserRO setupLocalSnackData(@NonNull Message message) {
        UserRO user = loadLocalSavedUser();
        if (user != null) {
            realm.beginTransaction();
            // A new daily snack id resets progress: stored 5 and message 6 set id 6, the message's
            // creation time, state 0 and completed false. With equal ids nothing changes, though
            // the transaction still commits.
            if (user.getSnackId() != message.getDailySnackId()) {
                user.setSnackId(message.getDailySnackId());
                user.setSnackCreatedTime(message.getCreatedDate().getTime());
                user.setSnackReadingState(0);
                user.setSnackCompleted(false);
            }
            realm.commitTransaction();
            return user;
        }
        return null;
    }

    @Override
    public void setSnackCompleted(final boolean completedState) {
        UserRO user = loadLocalSavedUser();
        realm.executeTransaction(realm -> user.setSnackCompleted(completedState));
    }

    @Override
    public boolean isEpisodeDownloaded(long episodeId) {
        // True only when a row with this id exists and its isDownloaded flag is set.
        EpisodeRO episodeRealm = realm.where(EpisodeRO.class).equalTo("id", episodeId).equalTo("isDownloaded", true).findFirst();
        return episodeRealm != null;
    }

    @Override
    public Observable<SeriesRO> loadLocalSeriesListWithFilter(String feedType, LifecycleTransformer lifecycleTransformer) {
        RealmQuery<SeriesRO> query;
        // A null feedType throws NullPointerException here. COMICS matches type COMICS or
        // COMMUNITY, BOOKS matches BOOKS or COMMUNITY_BOOKS, and any other value selects every
        // series.
        switch (feedType) {
            case "COMICS":
                query = realm.where(SeriesRO.class).equalTo("type", "comics".toUpperCase(Locale.ENGLISH)).or().equalTo("type", "community".toUpperCase(Locale.ENGLISH));
                break;
            case "BOOKS":
                query = realm.where(SeriesRO.class).equalTo("type", "books".toUpperCase(Locale.ENGLISH)).or().equalTo("type", "community_books".toUpperCase(Locale.ENGLISH));
                break;
            default:
                query = realm.where(SeriesRO.class);
        }
        // The query runs at once (this Realm has no RxJava 1 observables) and its results are emitted one series at a time. An empty result
        // is reported as a NoSuchElementException error, not an empty stream.
        return Observable.just(query.findAll()).flatMap(it -> {
            if (it.size() > 0) {
                return Observable.from(it);
            } else {
                return Observable.error(new NoSuchElementException());
            }
        }).compose(lifecycleTransformer);
    }

    @Override
    public Observable<EpisodeRO> loadLocalEpisodeList(long seriesId, LifecycleTransformer lifecycleTransformer) {
        // distinct on scene keeps one episode per scene number; unlike the series list, no match
        // gives an empty stream rather than an error.
        return Observable.just(realm.where(EpisodeRO.class).equalTo("seriesId", seriesId).distinct("scene").findAll())
                .flatMap((Func1<Iterable<EpisodeRO>, Observable<EpisodeRO>>) Observable::from)
                .compose(lifecycleTransformer);
    }

    @Override
    public Observable<EpisodeRO> loadLocalEpisode(long episodeId) {
        // The query runs at once and its first match (or null) is emitted once.
        return Observable.just(realm.where(EpisodeRO.class).equalTo("id", episodeId).findFirst());
    }

    @Override
    public Observable<Episode> loadLocalEpisodeWithNextEpisode(long episodeId, long nextEpisodeId) {
        // One query fetches both rows and the mapping picks each by id. With nextEpisodeId 0, or
        // only one row found, no next episode is attached; ids 10 and 11 both stored give episode
        // 10 carrying 11 as its next.
        return Observable.just(realm.where(EpisodeRO.class).equalTo("id", episodeId).or().equalTo("id", nextEpisodeId).findAll())
                .map(list -> {
                    Episode episode = list.where().equalTo("id", episodeId).findFirst().toEpisode();
                    if (nextEpisodeId != 0 && list.size() > 1) {
                        EpisodeRO next = list.where().equalTo("id", nextEpisodeId).findFirst();
                        episode.setNextEpisode(next.toNextEpisode());
                    }
                    return episode;
                });
    }

    @Override
    public void readLocalEpisode(long episodeId) {
        realm.executeTransaction(realm -> {
            EpisodeRO episodeRO = realm.where(EpisodeRO.class).equalTo("id", episodeId).findFirst();
            // An unknown id is ignored and the transaction commits unchanged.
            if (episodeRO != null) episodeRO.setRead(true);
        });
    }
}
