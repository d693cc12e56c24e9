/*
 * Declares the inbox message screen's contract: the view's methods for removal, gift rows, claim
 * button state, the earned dialog and series navigation, and the presenter's methods for removal,
 * claiming, the auto-subscription lookup and subscribing.
 */
package com.lantania.ui.inbox.message;

import com.lantania.data.model.Gift;
import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.ui.inbox.inner.KeyClaimButton;

public interface InboxMessageContract {

    interface View extends BaseInboxChildContract.View {
        void removeMessageFinished(long msgId);

        void bindCoinItem();

        void bindKeyItem();

        void showGiftCoinInfoMessage();

        /**
         * status is one of KeyClaimButton's state constants.
         */
        void updateClaimButton(KeyClaimButton button, int status);

        void showGiftEarnedDialog(Gift gift);

        void showSeriesPage(Series series);
    }

    interface Presenter extends TapasPresenter {
        void removeMessage();

        void claimCampaign(Gift gift, KeyClaimButton button);

        /**
         * May return null, in which case the view shows no subscription prompt.
         */
        Series getAutoSubscriptionTargetSeries();

        void subscribeSeries(long seriesId);

    }

}
