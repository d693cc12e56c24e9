/*
 * Settings contract for guests. The view exposes feedback mail, rating, privacy terms and
 * consent-form dialogs, and the presenter adds nothing beyond the base contract.
 */
package com.lantania.ui.setting.guest;

import com.lantania.ui.setting.BaseSettingsContract;

public interface GuestSettingsContract {

    interface View extends BaseSettingsContract.View {

        void sendFeedbackMail();

        void showRateMeDialog();

        void showRateMeFeedbackDialog(boolean isPositiveFeedback);

        void showPrivacyTermsDialog();

        void showConsentFormDialog();

    }

    interface Presenter extends BaseSettingsContract.Presenter {

    }
}
