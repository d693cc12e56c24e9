/*
 * Presents a signed-in user's recently read series and handles per-series actions on that list.
 * loadMyRecentReadSeries fetches the list remotely, tags each row with its layout and overlays
 * locally stored reading positions before handing the list to the view; guests get the guest
 * library instead and no request is made. The other methods each issue remote requests for
 * subscribing, muting or opening an episode and report the result to the same view. Every
 * repository request is bound through the shared lifecycle transformer, and every subscription
 * sends its errors to an ErrorHandler built on the view.
 */
package com.lantania.ui.mylibrary;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Series;
import com.lantania.data.realm.SeriesNavigationRO;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import rx.Observable;

public class RecentlySeriesPresenter implements RecentlySeriesContract.Presenter {

    private final RecentlySeriesContract.View view;
    /**
     * Handed to every repository request so each observable is tied to the lifecycle it was built
     * from.
     */
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;


    public RecentlySeriesPresenter(RecentlySeriesContract.View view,
                                   LifecycleTransformer lifecycle,
                                   DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public boolean isMySubscription(long seriesId) {
        return dataManager.getPreference().isMySubscription(seriesId);
    }

    @Override
    public void loadMyRecentReadSeries() {
        // Only activated users reach the network here; anyone else just sees the guest library.
        if (dataManager.getPreference().isUserActivated()) {
            Observable<List<Series>> itemsObservable =
                    dataManager.getUserRemoteRepository()
                            .getRecentReadSeries(lifecycle)
                            .map(result -> {
                                for (Series series : result) {
                                    // Each series is tagged with the row layout resource used by
                                    // this list.
                                    series.setResource(R.layout.item_recently_series_row);

                                    // Prefer the locally stored reading position when it differs from the server's
                                    SeriesNavigationRO navigationRO = dataManager.getRealmHelper().loadEpisodeNavigation(series.getId());
                                    // The override needs all three conditions: a local record, a
                                    // different episode id and a non-null local title. For
                                    // example, server episode 10 and local episode 12 titled
                                    // locally gives id, scene and title from the local record
                                    // together; a local record with a null title is ignored and
                                    // the server values stay.
                                    if (navigationRO != null
                                            && series.getLastReadEpisodeId() != navigationRO.getLastReadEpisodeId()
                                            && navigationRO.getLastReadEpisodeTitle() != null) {
                                        series.setLastReadEpisodeId(navigationRO.getLastReadEpisodeId());
                                        series.setLastReadEpisodeScene(navigationRO.getLastReadEpisodeScene());
                                        series.setLastReadEpisodeTitle(navigationRO.getLastReadEpisodeTitle());
                                    }
                                }
                              return result;
                            });
            itemsObservable.subscribe(
                    view::setItems,
                    new ErrorHandler(view));
        } else {
            view.showGuestLibrary();
        }
    }

    @Override
    public void loadEpisodeData(long seriesId, long episodeId) {
        // zip emits once, only after all three requests succeed, combining series, episode and
        // unused key count into one EpisodePassData; if any request fails, the combined observable
        // fails and nothing reaches showLatestReadEpisode.
        Observable<EpisodePassData> dataObservable = Observable.zip(
                dataManager.getSeriesRemoteRepository().getSeries(seriesId, "LIB_REC", lifecycle),
                dataManager.getKeyRemoteRepository().getSeriesKeyData(seriesId, -1L, lifecycle),
                dataManager.getSeriesRemoteRepository().getEpisode(seriesId, episodeId, lifecycle),

                (series, keyResponse, episode) ->
                        new EpisodePassData(series, episode, keyResponse.getUnusedKeyCnt()));

        // Loading is shown when subscribed and hidden on both completion and error, so a failed
        // request does not leave it on screen before ErrorHandler reports.
        dataObservable
                .doOnSubscribe(view::showLoadingLayout)
                .doOnError(throwable -> view.hideLoadingLayout())
                .doOnCompleted(view::hideLoadingLayout)
                .subscribe(view::showLatestReadEpisode, new ErrorHandler(view));
    }

    /**
     * Nothing is written to the bundle, so this presenter keeps no state across recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void subscribeSeries(long seriesId) {
        // The bookmark icon changes only after the server responds; on failure it is left as it
        // was.
        dataManager.getSeriesRemoteRepository()
                .subscribeSeries(seriesId, lifecycle)
                .subscribe(
                        response -> {
                            view.updateItemBookmarkState(seriesId, true);
                        },
                        new ErrorHandler(view));
    }

    @Override
    public void unsubscribeSeries(long seriesId) {
        dataManager.getSeriesRemoteRepository()
                .unsubscribeSeries(seriesId, lifecycle)
                .subscribe(
                        response -> {
                            view.updateItemBookmarkState(seriesId, false);
                        },
                        new ErrorHandler(view));
    }

    @Override
    public void muteSeries(long seriesId) {
        // Loading is shown before the request; doOnError hides it ahead of ErrorHandler, and the
        // completion callback hides it on success, after the row's notification state is set to
        // off.
        view.showLoadingLayout();
        Observable<TapasResponse> observable = dataManager.getSeriesRemoteRepository().muteSeries(seriesId, lifecycle);
        observable.doOnError(throwable -> view.hideLoadingLayout()).subscribe(response -> {
            view.updateItemNotiState(seriesId, false);
        }, new ErrorHandler(view), () -> {
            view.hideLoadingLayout();
        });
    }

    @Override
    public void unmuteSeries(long seriesId) {
        // Mirrors muteSeries, but a response sets the row's notification state back on.
        view.showLoadingLayout();
        Observable<TapasResponse> observable = dataManager.getSeriesRemoteRepository().unmuteSeries(seriesId, lifecycle);
        observable.doOnError(throwable -> view.hideLoadingLayout()).subscribe(response -> {
            view.updateItemNotiState(seriesId, true);
        }, new ErrorHandler(view), () -> {
            view.hideLoadingLayout();
        });
    }
}
