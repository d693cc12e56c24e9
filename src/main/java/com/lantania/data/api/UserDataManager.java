/*
 * Keeps the activated user and their per-series reading position in Realm, and exposes each step
 * as an RxJava Observable. One default Realm, opened in the constructor, serves every method.
 * initUser stores the user id in the shared preference, and the two navigation methods look that
 * id up, so initUser must come first. Otherwise they throw IllegalAccessError. Each Realm read or
 * write in the operators runs on the Android main thread, and only once subscribed.
 */
package com.lantania.data.api;

import android.content.Context;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.realm.RealmService;
import com.lantania.data.realm.SeriesNavigationRO;
import com.lantania.data.realm.UserRO;

import io.realm.Realm;

import javax.inject.Inject;

public class UserDataManager implements RealmService {

    private final Context context;
    private final Realm realm;
    private final TapasSharedPreference pref;

    @Inject
    public UserDataManager(Context context, TapasSharedPreference pref) {
        this.context = context;
        this.realm = Realm.getDefaultInstance();
        this.pref = pref;
    }

    @Override
    public Observable<SeriesNavigationRO> getEpisodeNavigation(long seriesId) {
        // The lookup runs at call time, not at subscription, so a missing user throws right away
        // instead of reaching onError.
        UserRO userRO = realm.where(UserRO.class).equalTo("id", pref.getActivatedUserId()).findFirst();
        if (userRO == null) {
            throw new IllegalAccessError("User data is empty!");
        }

        return Observable.just(realm)
                .observeOn(AndroidSchedulers.mainThread())
                .map((o) -> {
                    // Matches only inside this user's list; findFirst gives null when no entry has
                    // the series id, and that null is emitted.
                    SeriesNavigationRO result = (SeriesNavigationRO) userRO.getSeriesNavigationList()
                            .where()
                            .equalTo("id", seriesId).findFirst();
                    return result;
                });
    }

    @Override
    public Observable<Realm> initUser(TapasAuth token) {
        // The preference is written right away, even if the returned Observable is never
        // subscribed.
        pref.setActivateUser(token.getUserId(), token.getAuthToken());

        UserRO userRO = new UserRO();
        userRO.setId(token.getUserId());

        return Observable.just(realm)
                .observeOn(AndroidSchedulers.mainThread())
                .filter((o) -> {
                    Realm realm = (Realm) o;
                    realm.beginTransaction();
                    UserRO user = realm.where(UserRO.class).equalTo("id", token.getUserId()).findFirst();
                    // An existing record for this id is kept unchanged; a new one is copied in
                    // only when none exists.
                    if (user == null) user = realm.copyToRealmOrUpdate(userRO);
                    realm.commitTransaction();
                    // The Realm is passed downstream only when the stored user's id equals the
                    // token's.
                    return user.getId() == token.getUserId();
                });
    }

    @Override
    public Observable<Realm> updateEpisodeNavigation(long seriesId, long episodeId, int percentageRead) {
        SeriesNavigationRO newNavRO = new SeriesNavigationRO();
        newNavRO.setId(seriesId);
        newNavRO.setLastReadEpisodeId(episodeId);
        newNavRO.setLastReadEpisodePercent(percentageRead);

        UserRO userRO = realm.where(UserRO.class).equalTo("id", pref.getActivatedUserId()).findFirst();
        if (userRO == null) {
            throw new IllegalAccessError("User data is empty!");
        }

        return Observable.just(realm)
                .observeOn(AndroidSchedulers.mainThread())
                .filter((o) -> {
                    Realm realm = (Realm) o;
                    realm.beginTransaction();
                    boolean added =
                            userRO.getSeriesNavigationList().add(newNavRO);
                    realm.commitTransaction();
                    return added;
                });
    }
}
