/*
 * Backs the profile settings screen with calls to the user remote repository; each call is bound
 * to the screen's lifecycle transformer and reports failures to the view through ErrorHandler.
 * loadProfileSettings fetches the activated user and keeps it as loadedUser, which the fragment
 * later diffs its rows against through getLoadedUser. The text updates show loading while they run
 * and end with view.onFinish, whereas the photo update reports the new image URL instead.
 */
package com.lantania.ui.setting.profile;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.api.response.UploadResponse;
import com.lantania.data.model.User;
import com.lantania.data.model.UserPrivate;
import com.lantania.data.model.UserProfile;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ProfileSettingsPresenter implements ProfileSettingsContract.Presenter {
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;
    private final ProfileSettingsContract.View view;

    /**
     * Null until loadProfileSettings delivers a user; the fragment's onClick reads it for every
     * comparison, so saving requires a load to have succeeded.
     */
    private User loadedUser;

    public ProfileSettingsPresenter(ProfileSettingsContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void loadProfileSettings() {
        long activatedUserId = dataManager.getPreference().getActivatedUserId();
        // An activated user id of -1 sends no request, so the view gets no rows and loadedUser
        // stays null.
        if (activatedUserId != -1)
            dataManager.getUserRemoteRepository().getUser(activatedUserId, lifecycle)
                    .doOnSubscribe(view::showLoading)
                    .doOnNext((loadedUser) -> {
                        this.loadedUser = loadedUser;
                        // Only display name, bio and website are refreshed in the stored user; its
                        // other fields keep their stored values.
                        User currentUser = dataManager.getPreference().getUser();
                        currentUser.setDisplayName(loadedUser.getDisplayName());
                        currentUser.setBio(loadedUser.getBio());
                        currentUser.setWebsite(loadedUser.getWebsite());
                        dataManager.getPreference().setUserData(currentUser);
                    })
                    .doOnCompleted(view::hideLoading)
                    .subscribe(view::setupSettingsItems, new ErrorHandler(view));
    }

    @Override
    public void updateProfilePhoto(UploadResponse result) {
        // Sends the upload result as a UserProfile with the flag argument true, where the text
        // edits pass false. On success the view gets the URL from the S3 part of the upload
        // response.
        dataManager.getUserRemoteRepository().updateUserProfile(
                dataManager.getPreference().getActivatedUserId(),
                new UserProfile(result),
                true,
                lifecycle)
                .subscribe(empty1 -> view.onProfilePicUpdated(result.getS3().getUrl()), new ErrorHandler(view));
    }

    @Override
    public void updatePrivate(UserProfile data, UserPrivate pData) {
        dataManager.getUserRemoteRepository().updateUserPrivate(
                dataManager.getPreference().getActivatedUserId(),
                pData,
                lifecycle)
                .doOnSubscribe(view::showLoading)
                .doOnCompleted(view::hideLoading)
                .filter(empty -> data != null)
                .concatMap(empty -> dataManager.getUserRemoteRepository().updateUserProfile(
                        dataManager.getPreference().getActivatedUserId(),
                        data,
                        false,
                        lifecycle))
                .doOnCompleted(view::onFinish)
                .subscribe(empty -> {
                }, new ErrorHandler(view));
    }

    @Override
    public void updateProfile(UserProfile data) {
        dataManager.getUserRemoteRepository().updateUserProfile(
                dataManager.getPreference().getActivatedUserId(),
                data,
                false,
                lifecycle)
                .doOnSubscribe(view::showLoading)
                .doOnCompleted(view::hideLoading)
                .subscribe(add -> view.onFinish(), new ErrorHandler(view));
    }

    @Override
    public User getLoadedUser() {
        return loadedUser;
    }

    @Override
    public void switchSetting(String key, boolean checked, rx.functions.Action1<Void> callback) {
        throw new UnsupportedOperationException();
    }
}
