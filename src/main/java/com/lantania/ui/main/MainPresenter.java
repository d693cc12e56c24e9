/*
 * Presenter for the main screen that passes view requests to the DataManager's preference store
 * and remote repositories, then pushes results back to the view. Simple flag queries, such as
 * rate-me, what's-new, coaching and the activated user id, read or write preferences directly.
 * Network calls are bound to the lifecycle transformer given to the constructor. The profile and
 * episode loads call showLoading before the request and hideLoading when it completes. Change
 * flags for user, bookmarks and downloads are read by checkStateChanged and reset through
 * clearChangedState.
 */
package com.lantania.ui.main;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.api.response.CoinResponse;
import com.lantania.data.api.response.InitResponse;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.Announcement;
import com.lantania.data.model.Gift;
import com.lantania.ui.common.contract.presenter.BaseDrawerPresenter;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.Date;
import java.util.Locale;

import rx.Observable;

public class MainPresenter extends BaseDrawerPresenter<MainContract.View> implements MainContract.Presenter{
    public MainPresenter(MainContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        super(view, lifecycle, dataManager);
    }

    @Override
    public boolean isRateMeAvailable() {
        return dataManager.getPreference().isRateMePopupAvailable();
    }

    @Override
    public void resetRateMeState() {
        dataManager.getPreference().resetRateMePopupState();
    }

    @Override
    public void rateMePopupShown(boolean value) {
        dataManager.getPreference().rateMePopupShown(value);
    }

    @Override
    public boolean needWhatsNew() {
        return dataManager.getPreference().needWhatsNew();
    }

    @Override
    public void disableWhatsNew() {
        dataManager.getPreference().disableWhatsNew();
    }

    @Override
    public boolean needCoaching(String screen) {
        return dataManager.getPreference().needCoaching(screen);
    }

    @Override
    public void disableCoaching(String screen) {
        dataManager.getPreference().disableCoaching(screen);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public long loadActivatedUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public void loadAnnouncement() {
        dataManager.getUtilRemoteRepository()
                .getAnnouncement(lifecycle)
                .filter(this::isAnnouncementAvailable)
                .subscribe(announcement -> view.showAnnouncementDialog(announcement, isUserActivated()), ObservableHelper::ignoreThrowable);
    }

    @Override
    public void loadBadgeData(boolean forceLoad) {
        // Skips the fetch unless it is forced or the stored user-changed flag is set; this method
        // does not clear that flag, checkStateChanged does.
        if (forceLoad || dataManager.getPreference().isUserChanged()) {
            // Activated users get both unread counts requested independently, and failures are
            // dropped silently, so a badge keeps its old number; for anyone else both badges are
            // reset to zero.
            if (dataManager.getPreference().isUserActivated()) {
                dataManager.getUtilRemoteRepository()
                        .getMyLibraryUnreadCount(lifecycle)
                        .subscribe(c -> view.updateMyLibraryBadge(c.getUnreadCnt()), ObservableHelper::ignoreThrowable);

                dataManager.getUtilRemoteRepository()
                        .getInboxUnreadCount(lifecycle)
                        .subscribe(c -> view.updateInboxBadge(c.getUnreadCnt()), ObservableHelper::ignoreThrowable);
            } else {
                view.updateMyLibraryBadge(0);
                view.updateInboxBadge(0);
            }
        }
    }

    @Override
    public void loadUserProfileById(long userId) {
        view.showLoading();

        dataManager.getUserRemoteRepository()
                .getUser(userId, lifecycle)
                .subscribe(view::showUserProfile, new ErrorHandler(view), view::hideLoading);
    }


    /**
     * Package-private so that the balance chain and fetchInviteCodeData share the same friend-code
     * request.
     */
    Observable<InitResponse> getFetchInviteCodeDataObservable() {
        return dataManager.getUserRemoteRepository()
                .fetchFriendCodeData(lifecycle);
    }

    @Override
    public void loadUserBalance() {
        // The drawer balance always updates first; only when the response flags a friend-code
        // reward and the friend-code feature is on does the chain go on to the friend-code fetch,
        // whose result may open the earned-coin dialog.
        dataManager.getCoinRemoteRepository()
                .getCoinBalance(lifecycle)
                .doOnNext((rx.functions.Action1<CoinResponse>) res-> view.updateProfileDrawerBalance(res.getCurrentBalance()))
                .filter(res-> res.isHasFriendCodeReward() && isFriendCodeOn())
                .concatMap(res-> getFetchInviteCodeDataObservable())
                .subscribe(response-> fetchFriendCodeDataReceived(response), new ErrorHandler(view));
    }

    /**
     * Handles the friend-code result from either path; hideLoading here pairs with the showLoading
     * in fetchInviteCodeData.
     */
    private void fetchFriendCodeDataReceived(InitResponse response){
        view.hideLoading();

        // A reward of zero or less shows nothing; a positive one is wrapped in a Gift of type
        // friendCoin with the friend code's consumer and reward.
        if(response.getFriendCode().getReward() > 0){
            Gift friendGift = new Gift(
                    "friendCoin",
                    response.getFriendCode().getConsumer(),
                    response.getFriendCode().getReward());

            view.showEarnedCoinByFriendDialog(friendGift.getType(), friendGift);
        }
    }

    @Override
    public void fetchInviteCodeData(){
        view.showLoading();
        getFetchInviteCodeDataObservable()
                .subscribe( response -> fetchFriendCodeDataReceived(response), new ErrorHandler(view));
    }

    @Override
    public void loadEpisodeData(long episodeId, String screenName) {
        view.showLoading();

        // Locale.US keeps the digits ASCII, so episode 42 becomes /episode/42; the server's parser
        // returns the series and episode ids used to fetch the reader-pass data.
        String url = String.format(Locale.US, "/episode/%d", episodeId);

        dataManager.getUtilRemoteRepository()
                .parseUrl(url, lifecycle)
                .concatMap( r-> getReaderPassDataObservable(r.getSeriesId(), r.getEpisodeId(), screenName))
                .subscribe(view::showEpisode, new ErrorHandler(view), view::hideLoading);
    }

    @Override
    public boolean isAnnouncementAvailable(Announcement announcement) {
        // Non-activated users always see announcements; for activated users the announcement must
        // not be the one they disabled, and its end date must still be in the future.
        return !isUserActivated() || (announcement.getId() != dataManager.getPreference().getDisabledAnnouncementId()
                && announcement.getEndDate().after(new Date(System.currentTimeMillis())));
    }

    @Override
    public void disableAnnouncement(long announcementId) {
        // Dismissals are stored only for activated users, which matches isAnnouncementAvailable
        // ignoring the disabled id for everyone else.
        if (isUserActivated()) {
            dataManager.getPreference().disableAnnouncement(announcementId);
        }
    }

    @Override
    public void checkStateChanged() {
        // A user change takes precedence: it resets all three flags and triggers a single
        // userChanged refresh instead of separate bookmark and download refreshes.
        if (dataManager.getPreference().isUserChanged()) {
            clearChangedState("userChanged");
            view.updateFragments("userChanged");
        } else {
            // Without a user change, bookmark and download changes are handled independently, so
            // both can fire in one call.
            if (dataManager.getPreference().isBookmarksChanged()) {
                view.updateFragments("subscriptionChanged");
                clearChangedState("subscriptionChanged");
            }

            if (dataManager.getPreference().isDownloadsChanged()) {
                view.updateFragments("downloadsChanged");
                clearChangedState("downloadsChanged");
            }
        }
    }

    @Override
    public void clearChangedState(String refreshType) {
        // Any other refresh type leaves every flag unchanged.
        switch (refreshType) {
            case "userChanged":
                dataManager.getPreference().setUserChanged(false);
                dataManager.getPreference().setBookmarksChanged(false);
                dataManager.getPreference().setDownloadsChanged(false);
                break;
            case "subscriptionChanged":
                dataManager.getPreference().setBookmarksChanged(false);
                break;
            case "downloadsChanged":
                dataManager.getPreference().setDownloadsChanged(false);
                break;
        }
    }
}
