/*
 * View and presenter contracts for the daily snack inbox screen. The view binds a snack, opens the
 * reader, series or item popup, and refreshes rows, while the presenter loads data and changes
 * subscriptions.
 */
package com.lantania.ui.inbox.message;

import com.lantania.data.model.DailySnack;
import com.lantania.data.model.Series;
import com.lantania.data.model.SnackEpisode;
import com.lantania.ui.common.contract.presenter.TapasPresenter;

public interface InboxDailySnackContract {
    interface View extends BaseInboxChildContract.View {
        void bindSnack(DailySnack dailySnack);
        void showSnackReader(DailySnack data, int position);
        /**
         * android.view.View is written in full because the nested View interface shadows the
         * simple name.
         */
        void showSnackItemPopup(android.view.View v, SnackEpisode data);
        void updateSnackItem();
        void showSnackCompletedDialog(String message, String buttonText);
        void showSeries(Series data);
    }

    /**
     * Extends TapasPresenter directly rather than the base inbox presenter contract.
     */
    interface Presenter extends TapasPresenter {
        void loadDailySnack();
        void subscribeSeries(SnackEpisode data);
        void unsubscribeSeries(SnackEpisode data);
        void loadSeries(long seriesId);
        void loadSnackCompletedData();
        void updateLocalSnackData();
    }
}
