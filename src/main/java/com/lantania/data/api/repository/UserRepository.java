/*
 * Declares the user-account operations as RxJava 1 observables: profiles, subscriptions,
 * notification and app settings, promo and invite codes, ad campaigns, inbox messages and recently
 * read series. Most methods take a LifecycleTransformer; an implementation can apply it so the
 * stream ends with a screen's lifecycle. The interface is package-private, so only classes in this
 * repository package can implement or reference it directly. Methods that only change server state
 * return Observable<Void>. Reads return model or response types; some callers use them only for a
 * count or flag.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.InboxResponse;
import com.lantania.data.api.response.InitResponse;
import com.lantania.data.api.response.RedeemResponse;
import com.lantania.data.api.response.TapasResponse;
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

import java.util.List;

import rx.Observable;

interface UserRepository {

    Observable<User> getUser(long userId, LifecycleTransformer transformer);

    Observable<List<Series>> getSeriesByUser(long userId, LifecycleTransformer transformer);

    Observable<PaginationResponse> getSubscriptionsByUser(long userId, int page, LifecycleTransformer transformer);

    /**
     * The filter and keyword are two separate strings, so a caller can send either one alone, and
     * page selects which page of filtered results comes back.
     */
    Observable<PaginationResponse> getFilteredSubscriptionsByUser(long userId, String filter, String keyword, int page,
                                                                  LifecycleTransformer transformer);

    Observable<InitResponse> initUser(LifecycleTransformer transformer);

    Observable<NotiSettings> getNotificationSettings(LifecycleTransformer transformer);

    /**
     * The isInitialization flag lets callers tell a first-time profile setup apart from a later
     * edit; what differs between the two lies with the implementation.
     */
    Observable<Void> updateUserProfile(long userId, UserProfile body, boolean isInitialization,
                                       LifecycleTransformer transformer);

    Observable<Void> updateUserPrivate(long userId, UserPrivate body, LifecycleTransformer transformer);

    /**
     * This is the only method here without a LifecycleTransformer, so callers cannot bind this
     * observable to a lifecycle through this signature.
     */
    Observable<Void> updateGcmId(TapasAuthBody body);

    Observable<RedeemResponse> redeemPromoCode(String code, LifecycleTransformer transformer);

    Observable<RedeemResponse> redeemInviteCode(String code, LifecycleTransformer transformer);

    Observable<TapasResponse> getUserStatusData(LifecycleTransformer transformer);

    Observable<TapasResponse> earnAdCampaignReward(long campaignId, LifecycleTransformer transformer);

    Observable<AdCampaigns> getAdCampaigns(LifecycleTransformer transformer);

    Observable<AdCampaign> getAdCampaignDetail(long campaignId, LifecycleTransformer transformer);

    Observable<TapasResponse> claimCampaign(long campaignId, long clickSource, LifecycleTransformer transformer);

    /**
     * settingsOn and settingsOff take the same settingId string; the method chosen, not an extra
     * argument, decides whether the setting is turned on or off.
     */
    Observable<Void> settingsOn(String settingId, LifecycleTransformer transformer);

    Observable<Void> settingsOff(String settingId, LifecycleTransformer transformer);

    Observable<List<Message>> getInboxMessages(LifecycleTransformer transformer);

    Observable<InboxResponse> readMessage(long id, LifecycleTransformer transformer);

    Observable<Void> removeMessage(long id, LifecycleTransformer transformer);

    Observable<Settings> getAppSettings(LifecycleTransformer transformer);

    Observable<List<Series>> getRecentReadSeries(LifecycleTransformer transformer);

    /**
     * Unlike getUser, this returns the User under a name that says the data is also saved locally;
     * callers expecting only a read should use getUser.
     */
    Observable<User> saveUserDataToLocal(long userId, LifecycleTransformer transformer);

    Observable<InitResponse> fetchFriendCodeData(LifecycleTransformer transformer);
}
