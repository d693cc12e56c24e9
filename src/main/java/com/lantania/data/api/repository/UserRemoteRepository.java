/*
 * Calls TapasApi for the signed-in user's account data: profile, coin balance, messages,
 * campaigns, settings and subscriptions, each wrapped in ObservableHelper.call. Several methods
 * copy server results into TapasSharedPreference through doOnNext, so local state changes only
 * after a request emits. saveUserDataToLocal is the main sync path. It first registers the
 * Firebase push token if none is stored yet, then zips the user, coin-balance and status requests,
 * and writes their results into preferences and a per-user folder under the app's files directory.
 * The Context field is used only to locate that folder.
 */
package com.lantania.data.api.repository;

import android.content.Context;
import android.os.Build;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lantania.data.api.TapasApi;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.CoinResponse;
import com.lantania.data.api.response.InboxResponse;
import com.lantania.data.api.response.InitResponse;
import com.lantania.data.api.response.RedeemResponse;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.AdCampaigns;
import com.lantania.data.model.Message;
import com.lantania.data.model.NotiSettings;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.Series;
import com.lantania.data.model.Settings;
import com.lantania.data.model.User;
import com.lantania.data.model.UserPrivate;
import com.lantania.data.model.UserProfile;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class UserRemoteRepository implements UserRepository {

    private final Context context;
    private final TapasApi api;
    private final TapasSharedPreference pref;

    @Inject
    public UserRemoteRepository(Context context, TapasApi api, TapasSharedPreference pref) {
        this.context = context;
        this.api = api;
        this.pref = pref;
    }

    @Override
    public Observable<User> saveUserDataToLocal(long userId, LifecycleTransformer transformer) {
        // Observable.just takes a value that is already evaluated, so the condition is computed
        // once, when this method is called, not at subscription. Registration runs only for an
        // activated user who has an empty stored token and for whom Firebase reports a token.
        return Observable.just(pref.isUserActivated() && pref.getMessageToken().isEmpty() && FirebaseInstanceId.getInstance().getToken() != null)
                .flatMap(aBoolean -> {
                    if (aBoolean) {
                        // The token is read again here, and this is the value both sent and
                        // stored.
                        String token = FirebaseInstanceId.getInstance().getToken();
                        TapasAuthBody authBody = new TapasAuthBody();
                        authBody.setPushNotificationId(token);
                        // switchIfEmpty emits one null item if the registration call completes
                        // without emitting anything, so the zip below still runs.
                        return ObservableHelper.call(api.updateGcmId(authBody)
                                .doOnNext(response -> {
                                    // Only a non-null, successful response stores the token, which
                                    // makes the empty-token check false on later calls so
                                    // registration is not repeated. A failed response only logs,
                                    // leaves the token empty, and lets the next call try again.
                                    if (response != null && response.isSuccessful()) {
                                        Timber.i("Registered : %s", token);
                                        pref.setMessageToken(token);
                                    } else {
                                        Timber.e("Registration Error");
                                    }
                                }), transformer).switchIfEmpty(Observable.just(null));
                    }
                    // When registration is not needed, a single null item moves the chain on. The
                    // next flatMap ignores that item and zips three requests, emitting once each
                    // of them has emitted.
                    return Observable.just(null);

                }).flatMap(o -> Observable.zip(
                        ObservableHelper.call(api.getUser(userId), transformer),
                        ObservableHelper.call(api.getCoinBalance(), transformer),
                        ObservableHelper.call(api.getUserStatusData(), transformer),
                        (user, coinResponse, tapasResponse) -> saveUserDataToLocal(user, coinResponse, tapasResponse)
                ));
    }

    /**
     * The balance from the coin response is set on the user before the user is stored, so the
     * saved user carries the current balance. The subscription and unmuted ids from the status
     * response replace the stored ones.
     */
    private User saveUserDataToLocal(User user, CoinResponse coinResponse, TapasResponse tapasResponse) {
        createLocalUserStorage(user.getId());
        user.setCurrentBalance(coinResponse.getCurrentBalance());
        pref.setUserData(user);
        pref.setSubscriptionIds(tapasResponse.getSeriesIds());
        pref.setUnmutedSeriesIds(tapasResponse.getUnmutedSeriesIds());

        return user;
    }

    private void createLocalUserStorage(long userId) {
        // The path is the files directory plus the user id; for example, id 42 gives filesDir/42.
        // mkdir creates only that last level, and its result is ignored.
        final File path = new File(context.getFilesDir() + "/" + userId);
        if (!path.exists()) {
            path.mkdir();
        }
    }

    @Override
    public Observable<InitResponse> initUser(LifecycleTransformer transformer) {
        // Sends the stored advertising id, the last checked ad timestamp and the SDK level. Unlike
        // SeriesRemoteRepository, this sends the advertising id whether or not the user is
        // activated.
        return ObservableHelper.call(api.initUserData(pref.getAdvertisingId(), pref.getLastCheckedAdTimeStamp(), Build.VERSION.SDK_INT), transformer)
                .doOnNext(initResponse -> {
                    // A response flagged as having a new ad sets the stored new-ad state to 0.
                    if (initResponse.isHasNewAd()) {
                        pref.setNewAdState(0L);
                    }
                    // These lines need getSettings() to be non-null. They copy the same values as
                    // initializeSettingsToLocal, except for the welcome coin amount and the merch
                    // link.
                    pref.setInviteCodeReward(initResponse.getSettings().getFriendCodeReward());
                    pref.setInviteCodeState(initResponse.getSettings().isFriendCodeOn());
                    pref.updateInterstitialAdCount(initResponse.getSettings().getInterstitialAdSeriesCount());
                });
    }

    @Override
    public Observable<TapasResponse> getUserStatusData(LifecycleTransformer transformer) {
        // Replaces only the stored subscription ids. The unmuted ids are not taken from this
        // response, unlike in saveUserDataToLocal.
        return ObservableHelper.call(api.getUserStatusData(), transformer)
                .doOnNext(response -> pref.setSubscriptionIds(response.getSeriesIds()));
    }

    @Override
    public Observable<List<Series>> getRecentReadSeries(LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getRecentReadSeries(), transformer);
    }

    @Override
    public Observable<List<Message>> getInboxMessages(LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getInboxMessages(), transformer);
    }

    @Override
    public Observable<Void> updateGcmId(TapasAuthBody authBody) {
        // Uses the ObservableHelper.call overload that takes no transformer, since this method
        // receives none.
        return ObservableHelper.call(api.updateGcmId(authBody));
    }

    @Override
    public Observable<InboxResponse> readMessage(long messageId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.readMessage(messageId), transformer);
    }

    @Override
    public Observable<Void> removeMessage(long messageId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.removeMessage(messageId), transformer);
    }

    @Override
    public Observable<TapasResponse> claimCampaign(long campaignId, long rewardId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.claimCampaign(campaignId, rewardId), transformer);
    }

    @Override
    public Observable<TapasResponse> earnAdCampaignReward(long campaignId, LifecycleTransformer transformer) {
        // The reward request carries the stored advertising id along with the campaign id.
        return ObservableHelper.call(api.earnAdCampaign(campaignId, pref.getAdvertisingId()), transformer);
    }

    @Override
    public Observable<Settings> getAppSettings(LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getSettings(), transformer)
                .doOnNext(this::initializeSettingsToLocal);
    }

    /**
     * Runs on every settings response, overwriting the stored interstitial count, invite-code
     * reward and state, and welcome coin amount each time.
     */
    private void initializeSettingsToLocal(Settings settings) {
        pref.updateInterstitialAdCount(settings.getInterstitialAdSeriesCount());
        pref.setInviteCodeReward(settings.getFriendCodeReward());
        pref.setInviteCodeState(settings.isFriendCodeOn());
        pref.setWelcomeCoinAmount(settings.getWelcomeCoinAmount());
        // A null or empty merch link leaves the previously stored link in place rather than
        // clearing it.
        if (settings.getAmazonMerchLink() != null && !settings.getAmazonMerchLink().isEmpty()) {
            pref.setAmazonMerchLink(settings.getAmazonMerchLink());
        }
    }

    @Override
    public Observable<RedeemResponse> redeemInviteCode(String incentiveCode, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.redeemFriendCode(incentiveCode), transformer);
    }

    @Override
    public Observable<InitResponse> fetchFriendCodeData(LifecycleTransformer transformer) {
        return ObservableHelper.call(api.fetchFriendCodeData(), transformer);
    }

    @Override
    public Observable<RedeemResponse> redeemPromoCode(String promotionTicket, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.redeemPromoCode(promotionTicket), transformer);
    }

    @Override
    public Observable<AdCampaigns> getAdCampaigns(LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getAdCampaigns(pref.getAdvertisingId(), Build.VERSION.SDK_INT), transformer);
    }

    @Override
    public Observable<AdCampaign> getAdCampaignDetail(long campaignId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getAdCampaignDetail(campaignId, pref.getAdvertisingId(), Build.VERSION.SDK_INT), transformer);
    }

    @Override
    public Observable<NotiSettings> getNotificationSettings(LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getNotificationSettings(), transformer);
    }

    @Override
    public Observable<Void> settingsOn(String name, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.settingsOn(name), transformer)
                .doOnNext(aVoid -> {
                    // Only the "nsfw" setting is mirrored into the locally stored user; any other
                    // name changes only on the server. name must be non-null, because equals is
                    // called on it.
                    if(name.equals("nsfw")) {
                        User user = pref.getUser();
                        user.setNsfw(true);
                        pref.setUserData(user);
                    }
                });
    }

    @Override
    public Observable<Void> settingsOff(String name, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.settingsOff(name), transformer)
                .doOnNext(aVoid -> {
                    // Same as settingsOn, except that the flag is set to false.
                    if(name.equals("nsfw")) {
                        User user = pref.getUser();
                        user.setNsfw(false);
                        pref.setUserData(user);
                    }
                });
    }

    @Override
    public Observable<PaginationResponse> getSubscriptionsByUser(long userId, int page, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getSubscriptionsByUser(userId, page), transformer);
    }

    @Override
    public Observable<PaginationResponse> getFilteredSubscriptionsByUser(long userId, String filterBy, String sortBy,
                                                                         int page, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getFilteredSubscriptionsByUser(userId, filterBy, sortBy, page), transformer);
    }

    @Override
    public Observable<List<Series>> getSeriesByUser(long userId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getSeriesByUser(userId), transformer);
    }

    @Override
    public Observable<User> getUser(long userId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getUser(userId), transformer);
    }

    @Override
    public Observable<Void> updateUserProfile(long userId, UserProfile userProfile, boolean isOnlyForProfilePic, LifecycleTransformer transformer) {
        // The local user copy is edited only after the server call emits.
        return ObservableHelper.call(api.updateUserProfile(userId, userProfile), transformer)
            .doOnNext(aVoid -> {
                User user = pref.getUser();
                // When isOnlyForProfilePic is true, the stored name, bio, website and bookmark
                // privacy are kept, even if userProfile carries new values.
                if(!isOnlyForProfilePic) {
                    user.setDisplayName(userProfile.getDisplayName());
                    user.setBio(userProfile.getBio());
                    user.setWebsite(userProfile.getWebsite());
                    user.setPrivateBookmarks(userProfile.isPrivateBookmarks());
                }
                // The picture URL is taken from the uploaded file whenever one is attached,
                // regardless of the flag. For example, with the flag true and a file attached,
                // only the picture URL changes.
                if(userProfile.getUploadFile() != null) {
                    user.setProfilePicUrl(userProfile.getUploadFile().getS3().getUrl());
                }
                pref.setUserData(user);
                // The user-changed flag is raised only after the edited user has been saved.
                pref.setUserChanged(true);
            });
    }

    @Override
    public Observable<Void> updateUserPrivate(long userId, UserPrivate userPrivate, LifecycleTransformer transformer) {
        // No local copy is written for private data; the server response is passed through as is.
        return ObservableHelper.call(api.updateUserPrivate(userId, userPrivate), transformer);
    }
}
