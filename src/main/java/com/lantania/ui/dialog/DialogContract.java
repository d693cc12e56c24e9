/*
 * Contract between the dialog screen's presenter and its view. The presenter loads, syncs and
 * stores the coin balance and reports the user id and friend-code state. The view shows and
 * dismisses each dialog, keeps the coin bar and help popup in step, and opens the help and
 * transaction pages.
 */
package com.lantania.ui.dialog;

import com.lantania.data.model.Episode;
import com.lantania.data.model.Gift;
import com.lantania.data.model.Series;
import com.lantania.data.model.Status;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

public interface DialogContract {

    interface Presenter extends TapasPresenter {
        void updateLocalCoinBalance(int coinBalance);

        long loadActivatedUserId();

        int loadCoinBalance();

        void syncCoinBalance();

        void syncCoinBalanceForGift(Gift gift);

        boolean isFriendCodeOn();
    }

    interface View extends TapasView {
        void showLoading(boolean showProgressBar);

        void coinBarVisibility(int visibility);

        /**
         * Sets the absolute balance, while updateCoinBar applies a signed change to it.
         */
        void setCoinBar(int coinBalance);

        void updateCoinBar(int amount);

        void setCoinBarHelpOn(boolean on);

        void setHelpPopupBody(Status status);

        void showCoinShopHelpPopup(android.view.View clickedView);

        void showUnlockDialog(String from, Series s, Episode e);

        void showCoinShopDialog();

        void showFreeCoinsDialog();

        void showCoinEarnedDialogFragment(String type, int coinNum);

        void showCoinEarnedByFriendDialog(String type, Gift gift);

        void showHelpPage();

        void showTransactionHistoryPage();

        /**
         * In the activity, type becomes the result code returned to the caller.
         */
        void dismissUnlockDialog(int type, long episodeId, int freeEpisodeNum);

        void dismissCoinShopDialog();

        void dismissFreeCoinsDialog();

        void dismissCoinEarnedByFriendDialog(int amount);

        void dismissCoinEarnedDialogFragment();
    }

}
