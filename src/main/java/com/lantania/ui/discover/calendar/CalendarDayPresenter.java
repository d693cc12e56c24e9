/*
 * Loads one day's series from the remote content repository and pushes them to the list view, with
 * a loader shown while the request runs.
 */
package com.lantania.ui.discover.calendar;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.Series;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import rx.Observable;

public class CalendarDayPresenter implements CalendarDayContract.Presenter {

    private final CalendarDayContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    public CalendarDayPresenter(CalendarDayContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override public void onSaveInstanceState(Bundle outState) { }

    /**
     * The loader shows first. The repository call is bound to the lifecycle transformer, each
     * Series is given the row layout, and then the list goes to setItems.
     */
    @Override public void loadSeriesListByDay(String day) {
        view.showLoading();
        Observable<List<Series>> seriesObs = dataManager.getContentRemoteRepository()
                .getWeeklyItemByDay(day, lifecycle)
                .map(item -> {
                    for (Series s : item.getSeries()) {
                        s.setResource(R.layout.item_series_row);
                    }
                    return item.getSeries();
                });
        // hideLoading runs only on completion. Errors go to ErrorHandler with the view instead.
        seriesObs.subscribe(view::setItems, new ErrorHandler(view), view::hideLoading);
    }
}
