/*
 * Presenter for the read-next screen, built on BaseSmartRecommendationPresenter, whose inherited
 * series, dataManager, lifecycle and view it uses. It titles the related-series section by the
 * series' completion state and subscribes the current series through the remote repository. On
 * success it marks the series bookmarked locally, refreshes the header and shows a toast, while
 * failures go to an ErrorHandler for the view. onSaveInstanceState stores nothing.
 */
package com.lantania.ui.episode.readnext;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.presenter.BaseSmartRecommendationPresenter;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ReadNextPresenter extends BaseSmartRecommendationPresenter<ReadNextContract.View> implements ReadNextContract.Presenter {

    public ReadNextPresenter(ReadNextContract.View view, LifecycleTransformer lifecycle, DataManager dataManager, int seriesType, Series series) {
        super(view, lifecycle, dataManager, seriesType, series);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public String getRelatedSeries() {
        // A completed series gets "Fans Also Read", and any other series gets "While you Wait".
        return series.isCompleted() ? "Fans Also Read" : "While you Wait";
    }

    @Override
    public void requestSubscribeSeries() {
        // The lifecycle transformer ties the request to the view's lifecycle, and errors are
        // routed to ErrorHandler with the view.
        dataManager.getSeriesRemoteRepository()
                .subscribeSeries(series.getId(), lifecycle)
                .subscribe(aVoid -> seriesSubscribed(),
                        new ErrorHandler(view));
    }

    /**
     * The flag is set before updateHeaderState reads it back, so the header switches to its
     * bookmarked texts and the button becomes Share.
     */
    private void seriesSubscribed() {
        series.setBookmarked(true);
        view.updateHeaderState(series.isBookmarked(), series.isCompleted());
        view.showToast(R.string.toast_subscribe);
    }
}
