/*
 * Loads the recommendations for the related-series screen on top of
 * BaseSmartRecommendationPresenter, which receives the view, lifecycle transformer, data manager,
 * count and series from the constructor. loadSmartRecommendations shows loading, starts
 * loadRelatedSeries and subscribes to the more-by-author, collection and trending loaders
 * together.
 */
package com.lantania.ui.series.description;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.presenter.BaseSmartRecommendationPresenter;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import rx.Observable;

public class SeriesRelatedPresenter
        extends BaseSmartRecommendationPresenter<SeriesRelatedContract.View>
        implements SeriesRelatedContract.Presenter {

    public SeriesRelatedPresenter(SeriesRelatedContract.View view,
                                  LifecycleTransformer lifecycleSubject,
                                  DataManager dataManager,
                                  int count,
                                  Series series) {
        super(view, lifecycleSubject, dataManager, count, series);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void loadSmartRecommendations() {
        view.showLoading();
        loadRelatedSeries();

        // Each source gets its own ErrorHandler with code 0, so that handler reports a failure to
        // the view. The subscriber's empty error callback keeps RxJava from raising an
        // unhandled-error exception.
        Observable<List<Series>> moreByAuthor = loadMoreByAuthorObservable().doOnError(new ErrorHandler(view, 0));
        // Results are delivered to the view by the loaders; nothing to do per item here
        rx.functions.Action1 ignoreNext = o -> {};
        // Loading is hidden when the more-by-author source completes and again when the merged
        // stream completes, so the indicator can drop without waiting for collection and trending.
        Observable.merge(moreByAuthor.doOnCompleted(view::hideLoading),
                loadSeriesCollectionObservable().doOnError(new ErrorHandler(view, 0)),
                loadSeriesTrendingObservable().doOnError(new ErrorHandler(view, 0)))
                .subscribe(ignoreNext,
                        throwable -> {},
                        view::hideLoading);

    }

    /**
     * Returns a fixed section title, not a string resource.
     */
    @Override
    public String getRelatedSeries() {
        return "Fans Also Read";
    }
}
