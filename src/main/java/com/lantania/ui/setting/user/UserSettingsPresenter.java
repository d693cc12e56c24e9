/*
 * Backs the user settings screen: it reads stored preferences for the view, applies switch changes
 * locally or through the remote user repository, and drives logout. Every remote call is bound to
 * the lifecycle transformer and wrapped with the view's loading indicator. Logout for an activated
 * user checks for downloads first. If any exist, it stops and shows a confirmation, after which
 * deleteAllDownloads finishes the job.
 */
package com.lantania.ui.setting.user;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.internal.OfflineManager;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;
import rx.functions.Action1;

public class UserSettingsPresenter implements UserSettingsContract.Presenter {

    /**
     * Passed into every remote call so subscriptions follow the view's lifecycle.
     */
    private final LifecycleTransformer lifecycle;
    private final UserSettingsContract.View view;
    private final DataManager dataManager;
    private final OfflineManager offlineManager;

    public UserSettingsPresenter(UserSettingsContract.View view, LifecycleTransformer lifecycle,
                                 DataManager dataManager, OfflineManager offlineManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.offlineManager = offlineManager;
    }

    @Override
    public long getActivatedUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public void loadUserSettingsData() {
        // Synchronous: both values come from the stored preference, and the user object is assumed
        // present.
        view.setupSettingsItems(dataManager.getPreference().getUser().isNsfw(), dataManager.getPreference().isSoundActivated());
    }

    @Override
    public void rateMePopupShown() {
        dataManager.getPreference().rateMePopupShown(true);
    }

    @Override
    public void switchSetting(String key, boolean isCurrentOn, Action1<Void> callback) {
        // Sound is stored locally only, so the callback runs at once with no loading indicator and
        // no network call.
        if (key.equals("sfx")) {
            dataManager.getPreference().setSoundActivated(!isCurrentOn);
            callback.call(null);

        } else if (isCurrentOn) {
            // A setting that is on gets turned off remotely. The callback runs only on success,
            // and errors go to the ErrorHandler with the switch unchanged.
            dataManager.getUserRemoteRepository().settingsOff(key, lifecycle)
                    .doOnSubscribe(view::showLoading)
                    .doOnTerminate(view::hideLoading)
                    .subscribe(callback, new ErrorHandler(view));

        } else {
            dataManager.getUserRemoteRepository().settingsOn(key, lifecycle)
                    .doOnSubscribe(view::showLoading)
                    .doOnTerminate(view::hideLoading)
                    .subscribe(callback, new ErrorHandler(view));
        }
    }

    @Override
    public void requestLogout() {
        // Only an activated user has a server session to end and downloads to check.
        if (dataManager.getPreference().isUserActivated()) {
            offlineManager.hasDownloadedContent(lifecycle)
                    .doOnSubscribe(view::showLoading)
                    .doOnTerminate(view::hideLoading)
                    .filter(hasOfflineContent -> {
                        // With downloads present, the stream stops here and the confirmation
                        // dialog takes over. With none, the stream goes on to the logout request.
                        if (hasOfflineContent) view.showLogoutConfirmDialog();
                        return !hasOfflineContent;
                    })
                    .flatMap(hasOfflineContent -> dataManager.getAuthRemoteRepository().requestLogOut(lifecycle)
                            .doOnTerminate(view::onUserLogout))
                    .subscribe(v -> {}, ObservableHelper::ignoreThrowable);

        } else {
            // With no activated user, only local state is cleared, and the view is told at once.
            dataManager.getPreference().userLogOff();
            dataManager.getAppSession().clear();
            view.onUserLogout();
        }
    }

    @Override
    public void deleteAllDownloads() {
        // Called directly because the merged stream has no subscribe hook here.
        view.showLoading();
        // The logout request and the storage clearing run together. onUserLogout runs when the
        // merged stream ends, even on error, while preference and session clearing happen on each
        // emitted item.
        Observable.merge(dataManager.getAuthRemoteRepository().requestLogOut(lifecycle), offlineManager.clearLocalContentsStorage())
                .doOnTerminate(view::hideLoading)
                .doOnTerminate(view::onUserLogout)
                .subscribe(
                        v -> {
                            dataManager.getPreference().userLogOff();
                            dataManager.getAppSession().clear();
                        },
                        new ErrorHandler(view));
    }

    /**
     * Nothing to save: all state is read again from preferences in loadUserSettingsData.
     */
    @Override
    public void onSaveInstanceState(Bundle outstate) {

    }
}
