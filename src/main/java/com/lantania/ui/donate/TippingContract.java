/*
 * Defines the two sides of the tipping screen: a View that the presenter drives with display
 * commands, and a Presenter that the view calls for stored settings and for network actions.
 * Results come back asynchronously, as calls on the View.
 */
package com.lantania.ui.donate;

import android.graphics.Rect;

import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

import java.util.List;

public interface TippingContract {

    interface View extends TapasView {
        void onCoinButtonSelected();

        void showTranslucent();

        void hideTranslucent();

        void showAvailableCoinAmount(int amount);

        void throwCoinButton();

        void showCoinExplosion();

        void reloadCoinButton();

        void showGetCoinDialog();

        void showTippingAvailableState(boolean enabled);

        void showTippingLoading();

        void hideTippingLoading();

        /**
         * The presenter shown here never calls this; the flag comes from the view's own callers.
         */
        void showTutorialBubbles(boolean fromDebouncing);

        /**
         * The type string selects one bubble, in the same vocabulary as needCoaching and
         * disableCoaching.
         */
        void hideTutorialBubble(String type);

        void updateCurrentTippingAmount(int amount);

        void showTransactionHistoryPage();

        void showHelpPage();

        void showCustomTipAmountPage();

        void showTopTippingUsers(List<User> donationNotifies);

        void showTippingHelpPopup(android.view.View anchor);

        void showCoinButtonState(int count);

        void showCreatorInfo(User creator);

        boolean isCoinIntersectWithProfile(Rect rect);

        void onBackCoinButton();

        void showMessage(int resId);

        /**
         * TippingPresenter passes the type "EARNED" together with the amount it requested.
         */
        void showEarnedCoinDialog(String type, int amount);

        void showTippingUserList();
    }

    interface Presenter extends TapasPresenter {
        long loadCurrentUserId();

        int loadCurrentBalance();

        boolean isSoundActivated();

        int loadDefaultTippingAmount();

        void setDefaultTippingAmount(int amount);

        void loadCreatorDonateData();

        void requestTipping(int amount);

        /**
         * Coaching state is keyed by a type string and read from, or written to, the preference
         * store.
         */
        boolean needCoaching(String type);

        void disableCoaching(String type);

        void requestRewardedEarn(int amount);
    }

}
