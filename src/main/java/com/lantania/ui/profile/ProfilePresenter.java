/*
 * Loads a profile for the view: the user record, that user's series, and, when the user has joined
 * creator tips and the current user is activated, the tipper count. initUserData and
 * updateUserDataByLocal choose the user and call loadUserData. Each user it receives passes
 * through updateUserData, which updates the header and loads the series, before the optional
 * donate request, whose count is stored and shown in the header stats. Subscribe and unsubscribe
 * show a loading layout while the request runs and report the new state for the series id.
 * selectedUser is the shared state: it is saved under "user" and compared with the activated id by
 * isOwnProfile.
 */
package com.lantania.ui.profile;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.api.response.DonateResponse;
import com.lantania.data.model.User;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ProfilePresenter implements ProfileContract.Presenter {
    private final ProfileContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    private User selectedUser;
    private int tipperCount;

    public ProfilePresenter(ProfileContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("user", selectedUser);
    }

    /**
     * Stores the passed user first so getters and isOwnProfile work before the remote copy
     * arrives.
     */
    void initUserData(User user) {
        selectedUser = user;
        loadUserData(selectedUser.getId());
    }

    /**
     * selectedUser is left unchanged until the response reaches updateUserData, and isOwnProfile
     * dereferences it.
     */
    void initUserData(long uid) {
        loadUserData(uid);
    }

    /**
     * Draws the header at once from the locally stored user, then refreshes it from the remote
     * repository.
     */
    void updateUserDataByLocal() {
        selectedUser = dataManager.getPreference().getUser();
        view.initHeader(selectedUser);
        loadUserData(selectedUser.getId());
    }

    @Override
    public boolean isUserActivated() {
        return dataManager.getPreference().isUserActivated();
    }

    @Override
    public boolean isOwnProfile() {
        return loadActivatedUserId() == selectedUser.getId();
    }

    @Override
    public long loadActivatedUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public void loadUserData(long userId) {
        // doOnNext runs updateUserData for every user received, including users the filter then
        // drops. Only a user who has joined creator tips, while the current user is activated,
        // leads to a donate request, and concatMap runs those requests in order. For example, a
        // user without tips still gets a header and series update but no stats update. Errors at
        // any step go to ErrorHandler.
        dataManager.getUserRemoteRepository().getUser(userId, lifecycle)
                .doOnNext((rx.functions.Action1<User>) user -> updateUserData(user))
                .filter(user -> user.isJoinedCreatorTip() && isUserActivated())
                .concatMap(user -> dataManager.getCoinRemoteRepository()
                        .getCreatorDonateData(user.getId(), lifecycle))
                .subscribe(response -> donateResponseLoaded(response), new ErrorHandler(view));
    }

    private void updateUserData(User user) {
        selectedUser = user;
        view.updateHeader(user);
        loadSeriesByUser(user.getId());
    }

    private void donateResponseLoaded(DonateResponse response) {
        // Stores the count for getTipperCount. The subscriber count comes from selectedUser, which
        // updateUserData has just set to this same user.
        tipperCount = response.getCnt();
        view.updateHeaderUserStats(selectedUser.getSubscriberCnt(), response.getCnt());
    }

    @Override
    public void loadSeriesByUser(long userId) {
        dataManager.getUserRemoteRepository().getSeriesByUser(userId, lifecycle)
                .subscribe(view::setupSeries, new ErrorHandler(view));
    }

    // Subscription
    @Override
    public boolean isSeriesBookmarked(long seriesId) {
        return dataManager.getPreference().isMySubscription(seriesId);
    }

    @Override
    public void subscribeSeries(long seriesId) {
        // The loading layout appears when the request starts. hideLoadingLayout is the completion
        // action, so it runs after a normal completion.
        dataManager.getSeriesRemoteRepository().subscribeSeries(seriesId, lifecycle)
                .doOnSubscribe(view::showLoadingLayout)
                .subscribe(v -> view.subscribeChanged(seriesId, true), 
                        new ErrorHandler(view), 
                        view::hideLoadingLayout);
    }

    @Override
    public void unsubscribeSeries(long seriesId) {
        dataManager.getSeriesRemoteRepository().unsubscribeSeries(seriesId, lifecycle)
                .doOnSubscribe(view::showLoadingLayout)
                .subscribe(v -> view.subscribeChanged(seriesId, false),
                        new ErrorHandler(view),
                        view::hideLoadingLayout);
    }

    User getSelectedUser() {
        return selectedUser;
    }

    void setSelectedUser(User selectedUser) {
        this.selectedUser = selectedUser;
    }

    int getTipperCount(){
        return tipperCount;
    }
}
