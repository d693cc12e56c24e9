/*
 * Defines the two sides of the inbox screen's view-presenter split. View lists the display
 * operations the presenter drives, and Presenter lists the actions the screen forwards to it. Both
 * extend swipe-to-refresh contracts, so refresh calls such as refreshData and
 * setSwipeRefreshEnabled come from those base interfaces and are not declared here.
 */
package com.lantania.ui.inbox;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.lantania.data.model.Message;
import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.presenter.SwipeRefreshPresenter;
import com.lantania.common.TapasSwipeRefreshView;

import java.util.List;

import rx.functions.Action0;

public interface InboxContract {
    interface View extends TapasSwipeRefreshView {
        void updateProfileDrawerBalance(int currentOCash);

        void initInbox();

        void readMessage(int position, Intent data);

        void showLoadingLayout();

        void hideLoadingLayout();

        void showRemoveCompletedMessage(int count);

        void removeMessages(List<Message> messages);

        void updateInboxBadge(int newBadgeCount);

        void showGuestInbox();

        void showSeries(Series series);

        void showAuthPopup();
    }

    interface Presenter extends SwipeRefreshPresenter {
        void initData();

        void loadInboxData();

        void loadUserCurrentBalance();

        void readMessage(int position, Intent data);

        /**
         * onComplete must not be null: InboxPresenter passes it as the completion callback after
         * every listed message has been removed.
         */
        void removeMessages(List<Message> messages, @NonNull Action0 onComplete);
    }
}
