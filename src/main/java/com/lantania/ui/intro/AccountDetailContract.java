/*
 * Pairs the view and presenter of the account-detail screen. The view exposes the UI updates the
 * presenter triggers, such as button state, the invite-code result and finishing the screen. The
 * presenter exposes the user actions and preference reads the view calls.
 */
package com.lantania.ui.intro;

import com.lantania.data.api.response.RedeemResponse;
import com.lantania.data.api.response.UploadResponse;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

public interface AccountDetailContract {

    interface View extends TapasView {
        void showPhotoPicker();
        void showUploadedImage(String imagePath);
        void updateButtonState(int stateDownload);
        void showCodeRedeemed(RedeemResponse inviteCode);
        void hideKeyboard();
        void accountDetailUpdated(User user);
        /**
         * In the activity, true marks a rejected code (sorbet colour) and false marks a redeemed
         * one.
         */
        void showInviteCodeChecker(boolean correct);
        void hideInviteCodeChecker();
        void showReminderDialog();
    }

    interface Presenter extends TapasPresenter {
        void updateAccountDetail(String displayName, String code);
        void updateUserDisplayName(String displayName);
        void updateUserProfile();
        void updateUserPhoto(UploadResponse upload);
        void redeemInviteCode(String inviteCode);

        long loadActivatedUserId();
        int loadWelcomeCoinAmount();
        void saveUserDataToLocal();
    }
}
