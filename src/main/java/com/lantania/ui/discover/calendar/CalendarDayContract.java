/*
 * Pairs a presenter that loads the series for one day with the list view that shows them.
 */
package com.lantania.ui.discover.calendar;

import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

public interface CalendarDayContract {
    interface Presenter extends TapasPresenter {
        void loadSeriesListByDay(String day);
    }

    interface View extends TapasListView {

    }
}
