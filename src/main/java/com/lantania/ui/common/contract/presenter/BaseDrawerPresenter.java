/*
 * Implements the drawer logic shared by screens with a navigation drawer. Most answers come
 * straight from local preferences via the DataManager; the user-dependent ones branch on
 * activation, binding a guest or activated drawer. Collection and episode loads wrap remote
 * requests, tied to the view's lifecycle, in the view's loading indicator and route errors to an
 * ErrorHandler built on the view.
 */
package com.lantania.ui.common.contract.presenter;

import com.lantania.data.DataManager;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.BaseDrawerContract;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public abstract class BaseDrawerPresenter <V extends BaseDrawerContract.View> implements BaseDrawerContract.Presenter{

    protected final V view;
    protected final DataManager dataManager;
    protected final LifecycleTransformer lifecycle;

    protected BaseDrawerPresenter(V view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void checkUserActivatedForDrawer() {
        if (dataManager.getPreference().isUserActivated())
            view.bindActivatedUserDrawer(dataManager.getPreference().getUser());
        else
            view.bindGuestDrawer();
    }

    @Override
    public void checkUserChanged() {
        // A changed user needs the options menu and the whole drawer rebuilt; an unchanged
        // activated user only needs the balance refreshed, and an unchanged guest gets no update.
        if (dataManager.getPreference().isUserChanged()) {
            view.invalidateOptionsMenu();
            checkUserActivatedForDrawer();
        } else if (dataManager.getPreference().isUserActivated())
            view.updateProfileDrawerBalance(dataManager.getPreference().getUser().getCurrentBalance());
    }

    @Override
    public long loadUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }


    @Override
    public boolean isUserActivated() {
        return dataManager.getPreference().isUserActivated();
    }

    @Override
    public User loadUserDataFromLocal() {
        // Precondition: callers must confirm activation first, since a guest gets an
        // IllegalAccessError instead of a User.
        if (!dataManager.getPreference().isUserActivated()) {
            throw new IllegalAccessError("User is not activated!");
        }
        return dataManager.getPreference().getUser();
    }

    @Override
    public int loadUserReward() {
        return dataManager.getPreference().getInviteCodeReward();
    }

    @Override
    public int loadWelcomeCoinAmount() {
        return dataManager.getPreference().getWelcomeCoinAmount();
    }

    @Override
    public void loadUserProfileImage() {
        String url = dataManager.getPreference().getUser().getProfilePicUrl();
        if (dataManager.getPreference().isUserActivated() && url != null)
            view.updateProfileIcon(url);
    }

    @Override
    public boolean hasNewAd() {
        // Guests never see the new-ad state, whatever the stored flag says.
        return dataManager.getPreference().isUserActivated() && dataManager.getPreference().hasNewAd();
    }

    @Override
    public void disableNewAdState() {
        // Records the current time in milliseconds as the new ad state rather than clearing a
        // flag.
        dataManager.getPreference().setNewAdState(System.currentTimeMillis());
    }

    @Override
    public void loadCollectionById(long collectionId) {
        view.showLoading();
        // The view's hideLoading is passed as the completion callback, so it runs after
        // showCollection has received the collection.
        dataManager.getContentRemoteRepository()
                .getCollectionById(collectionId, lifecycle)
                .subscribe(view::showCollection,
                        new ErrorHandler(view),
                        view::hideLoading);
    }

    @Override
    public void loadEpisodeData(long seriesId, long episodeId,String ref) {
        view.showLoading();
        // Subscribes to the combined pass data, with hideLoading passed as the completion
        // callback.
        getReaderPassDataObservable(seriesId, episodeId, ref)
                .subscribe(view::showEpisode,
                        new ErrorHandler(view),
                        view::hideLoading);
    }

    // Combines series, key data (empty for guests) and episode into one pass data
    @Override
    public Observable<EpisodePassData> getReaderPassDataObservable(long seriesId, long episodeId, String ref) {
        // zip emits one EpisodePassData only after the series, key and episode requests have each
        // emitted, pairing them in order; an error from any of them becomes the stream's error.
        // For a guest the key source is a single default KeyResponse, so no key request is made
        // and the unused key count comes from that default object.
        return Observable.zip(
                dataManager.getSeriesRemoteRepository().getSeries(seriesId, ref, lifecycle),
                isUserActivated() ?
                        dataManager.getKeyRemoteRepository().getSeriesKeyData(seriesId, -1L, lifecycle) :
                        Observable.just(new KeyResponse()),
                dataManager.getSeriesRemoteRepository().getEpisode(seriesId, episodeId, lifecycle),
                (series, keyResponse, episode) -> new EpisodePassData(series, episode, keyResponse.getUnusedKeyCnt()));
    }
    @Override
    public boolean isFriendCodeOn() {
        return dataManager.getPreference().isInviteCodeOn();
    }

    @Override
    public String getAmazonMerchLink() {
        return dataManager.getPreference().getAmazonMerchLink();
    }
}
