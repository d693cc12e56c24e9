/*
 * Extends the library child contract for the bookmark screen with paged subscription loading,
 * badge and new-mark updates, per-series mute and unsubscribe actions, and key timer events.
 */
package com.lantania.ui.mylibrary;

import com.lantania.data.model.Series;
import com.lantania.event.KeyTimerEvent;

public interface LibraryBookmarkContract {

    interface View extends BaseLibraryChildContract.View {
        void initPagination();
        void showPageLoading();
        void hidePageLoading();
        void updateMyLibraryBadge(int count);
        void removeNewMark(long seriesId);
        void updateItemNotiState(long seriesId, boolean muted);
        void showSeriesMorePopup(int position, Series series);
        void toSeries(Series series);
        void seriesUnsubscribed(int position);
        void onKeyTimerEvent(KeyTimerEvent event);
    }

    interface Presenter extends BaseLibraryChildContract.Presenter {
        void loadSubscriptionPage(int page);
        void muteSeries(long seriesId);
        void unmuteSeries(long seriesId);
        void unsubscribeSeries(int position, long seriesId);
        @Override void updateFilterType(String type);
        @Override void updateSortType(String type);
        @Override void updateIfChangedState();
        void refreshData();
    }
}
