/*
 * Declares the settings-screen contract for a signed-in user: the view builds the item list, shows
 * the rating, privacy, consent and logout dialogs and handles logout, while the presenter supplies
 * settings data, records the rating prompt and runs logout.
 */
package com.lantania.ui.setting.user;

import com.lantania.ui.setting.BaseSettingsContract;

public interface UserSettingsContract {

    interface View extends BaseSettingsContract.View {

        void setupSettingsItems(boolean maturefilterOn, boolean sfxOn);

        void sendFeedbackMail();

        void showRateMeDialog();

        void showRateMeFeedbackDialog(boolean goToPlayStore);

        void showPrivacyTermsDialog();

        void showLogoutConfirmDialog();

        void onUserLogout();

        void showConsentFormDialog();
    }

    interface Presenter extends BaseSettingsContract.Presenter {

        long getActivatedUserId();

        void loadUserSettingsData();

        void rateMePopupShown();

        void requestLogout();

        void deleteAllDownloads();
    }
}
