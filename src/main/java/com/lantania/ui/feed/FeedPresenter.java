/*
 * Drives the feed screen: it pages feeds from the content repository, tags each feed with the
 * layout for its type, and sets or appends them on the view. It also records impressions and
 * clicks, toggles series subscriptions and assembles the data needed to open an episode. Every
 * remote call passes the lifecycle transformer. Errors from subscription changes, feed loads and
 * episode loads go to an ErrorHandler built on the view. The paging fields are shared by loadFeeds
 * and refreshFeeds and change only on a successful feed response.
 */
package com.lantania.ui.feed;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Feed;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.functions.Action0;
import rx.Observable;

public class FeedPresenter implements FeedContract.Presenter {
    private final FeedContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    /**
     * Cursor from the last page; 0 means start from the top, and it also selects the main loading
     * indicator over the page-loading one.
     */
    private long since = 0;
    private int pageNum = 0;
    private boolean hasNextPage;

    public FeedPresenter(FeedContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void refreshFeeds() {
        view.setSwipeRefreshEnabled(true);
        // Resetting since makes loadFeeds show the main loader and request from the start, and
        // page 1 makes the result replace the list.
        since = 0;
        loadFeeds(1);
    }

    @Override
    public void trackingFeedImpression(long id) {
        // Success is ignored; only a failure is reported back, with the feed id.
        dataManager.getContentRemoteRepository().feedImpression(id, lifecycle).subscribe(
                response -> {

                },
                error -> {
                    view.onFeedImpressionFailed(id);
                }
        );
    }

    @Override
    public void trackingFeedClick(long id, @NonNull Action0 action) {
        dataManager.getContentRemoteRepository().feedClick(id, lifecycle).subscribe(
                response -> action.call(),
                error -> action.call()
        );
    }

    @Override
    public void subscribeSeries(long seriesId) {
        view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository().subscribeSeries(seriesId, lifecycle).subscribe(
                response -> subscribeChanged(true),
                new ErrorHandler(view),
                view::hideLoadingLayout
        );
    }

    @Override
    public void unsubscribeSeries(long seriesId) {
        view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository().unsubscribeSeries(seriesId, lifecycle).subscribe(
                response -> subscribeChanged(false),
                new ErrorHandler(view),
                view::hideLoadingLayout
        );
    }

    private void subscribeChanged(boolean b) {
        view.showToast(b ? R.string.toast_subscribe : R.string.toast_unsubscribe);
    }

    @Override
    public boolean isUserActivated() {
        return dataManager.getPreference().isUserActivated();
    }

    @Override
    public boolean isSeriesBookmarked(long seriesId) {
        return dataManager.getPreference().isMySubscription(seriesId);
    }

    @Override
    public void loadFeeds(int page) {
        if (since == 0) {
            view.showLoading();
        } else {
            view.showPageLoading();
        }
        dataManager.getContentRemoteRepository().getFeeds(page, since, lifecycle).subscribe(
                response -> {
                    view.hidePageLoading();
                    // Both indicators are hidden because either one may have been shown.
                    view.hideLoading();
                    // The response's pagination overwrites all three paging fields, even when the
                    // page holds no feeds.
                    since = response.getPagination().getSince();
                    pageNum = response.getPagination().getPage();
                    hasNextPage = response.getPagination().isHasNext();

                    // An empty page leaves the view's items untouched.
                    if (!response.getFeeds().isEmpty()) {
                        for (Feed feed : response.getFeeds()) {
                            // Types are matched case-insensitively; an unrecognised type keeps
                            // whatever resource it already had.
                            switch (feed.getType().toLowerCase()) {
                                case "episode":
                                    feed.setResource(R.layout.item_feed_episode);
                                    break;
                                case "link":
                                    feed.setResource(R.layout.item_feed_link);
                                    break;
                                case "collection":
                                    feed.setResource(R.layout.item_feed_collection);
                                    break;
                            }
                        }

                        if (page == 1) {
                            view.setItems(response.getFeeds());
                        } else {
                            view.addItems(response.getFeeds());
                        }
                    }
                },
                new ErrorHandler(view));
    }

    @Override
    public void loadEpisodeData(long seriesId, long episodeId, String seriesLang) {
        view.showLoadingLayout();
        // The three requests are zipped, so the episode is shown only after all of them succeed. A
        // non-activated user gets an empty KeyResponse instead of a key request, and its unused
        // key count goes into EpisodePassData.
        Observable.zip(
                dataManager.getSeriesRemoteRepository().getSeries(seriesId, seriesLang, lifecycle),
                (isUserActivated() ? dataManager.getKeyRemoteRepository().getSeriesKeyData(seriesId, -1, lifecycle) : Observable.just(new KeyResponse())),
                dataManager.getSeriesRemoteRepository().getEpisode(seriesId, episodeId, lifecycle),
                (series, keyResponse, episode) -> new EpisodePassData(series, episode, keyResponse.getUnusedKeyCnt())
        ).subscribe(
                view::showEpisode,
                new ErrorHandler(view),
                view::hideLoadingLayout
        );

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Reflects the last successful page's pagination flag; it is false before any load.
     */
    public boolean hasNextPage() {
        return hasNextPage;
    }
}
