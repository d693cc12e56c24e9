/*
 * Decides how a submitted name, invite code and picked photo reach the server, and when the
 * account step ends. Each remote call is subscribed with the activity's lifecycle transformer, and
 * errors go to an ErrorHandler built on the view. Each successful Continue path either ends in
 * saveUserDataToLocal, whose user the view turns into its finishing result, or shows the reminder
 * dialog. codeRedeemed and userProfile persist across calls, so a code redeemed by Apply is not
 * redeemed again on Continue, and a photo stored by updateUserPhoto goes with the next profile
 * update.
 */
package com.lantania.ui.intro;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.api.response.RedeemResponse;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.api.response.UploadResponse;
import com.lantania.data.model.UserProfile;
import com.lantania.ui.common.view.ProgressButton;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class AccountDetailPresenter implements AccountDetailContract.Presenter {
    private final AccountDetailContract.View view;
    private final DataManager dataManager;
    private final LifecycleTransformer lifecycle;
    /**
     * Built empty and filled over time: updateUserPhoto sets the upload, and updateUserDisplayName
     * sets the name just before a profile update.
     */
    private UserProfile userProfile;
    /**
     * Set only after a redemption succeeds. Once it is true, Continue skips the code entirely.
     */
    private boolean codeRedeemed = false;
    private TapasAuth userData;

    public AccountDetailPresenter(AccountDetailContract.View view, LifecycleTransformer lifecycle, DataManager dataManager, TapasAuth userData) {
        this.view = view;
        this.dataManager = dataManager;
        this.lifecycle = lifecycle;
        this.userData = userData;
        userProfile = new UserProfile();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) { }

    @Override
    public long loadActivatedUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public int loadWelcomeCoinAmount() {
        return dataManager.getPreference().getWelcomeCoinAmount();
    }

    @Override
    public void updateAccountDetail(String displayName, String inviteCode) {
        Observable<RedeemResponse> code = null;

        // With a code already redeemed, an empty name saves straight away without a profile
        // update.
        if (codeRedeemed) {
            if (displayName.isEmpty()) {
                saveUserDataToLocal();
            } else {
                updateUserDisplayName(displayName);
            }

        } else {
            // Code not redeemed... but has invite code
            if (!inviteCode.isEmpty()) {
                // The flag is set and the view is updated before the name step. An empty name is
                // not sent: the profile update then carries only a picked photo, and still finishes.
                code = dataManager.getUserRemoteRepository().redeemInviteCode(inviteCode, lifecycle)
                        .doOnNext(response -> {
                            setCodeRedeemed(true);
                            view.showCodeRedeemed(response);
                        }).filter(response -> displayName != null);

                code.subscribe(response -> {
                            if (displayName.isEmpty()) updateUserProfile();
                            else updateUserDisplayName(displayName);
                        },
                        new ErrorHandler(view));
            } else {

                // Without a code, a name or a picked photo triggers a profile update. With
                // neither, the user is asked whether to skip.
                if (!displayName.isEmpty()) {
                    updateUserDisplayName(displayName);

                } else if (userProfile.getUploadFile() != null) {
                    updateUserProfile();

                } else {
                    view.showReminderDialog();
                }
            }
        }
    }

    @Override
    public void updateUserDisplayName(String displayName) {
        userProfile.setDisplayName(displayName);
        updateUserProfile();
    }

    @Override
    public void updateUserProfile() {
        // Sends the activated user id from the preference. On success the local save finishes the
        // screen.
        dataManager.getUserRemoteRepository().updateUserProfile(loadActivatedUserId(), userProfile, false, lifecycle)
                .subscribe(result -> saveUserDataToLocal(), new ErrorHandler(view));
    }

    @Override
    public void updateUserPhoto(UploadResponse uploadFile) {
        userProfile.setUploadFile(uploadFile);
    }

    @Override
    public void saveUserDataToLocal() {
        // This id comes from the TapasAuth given at construction, not from the preference that
        // updateUserProfile reads.
        long userId = userData.getUserId();
        // On success the user's id is set as an identifier through TapasUtils before the view
        // receives the user.
        dataManager.getUserRemoteRepository().saveUserDataToLocal(userId, lifecycle)
                .doOnNext(user -> TapasUtils.setUserIdentifier(String.valueOf(user.getId())))
                .subscribe(view::accountDetailUpdated, new ErrorHandler(view));
    }

    @Override
    public void redeemInviteCode(String inviteCode) {
        // Continue shows progress for the whole request and returns to normal when the stream
        // completes.
        view.updateButtonState(ProgressButton.STATE_PROGRESS);
        dataManager.getUserRemoteRepository().redeemInviteCode(inviteCode, lifecycle).subscribe(
                response -> { setCodeRedeemed(true); view.showCodeRedeemed(response);},
                new ErrorHandler(view),
                () -> view.updateButtonState(ProgressButton.STATE_NORMAL));
    }

    public boolean isCodeRedeemed() {
        return codeRedeemed;
    }

    /**
     * Public setter. Within this class it is called only after a successful redemption.
     */
    public void setCodeRedeemed(boolean codeRedeemed) {
        this.codeRedeemed = codeRedeemed;
    }
}
