/*
 * Drives a genre screen: it fetches a genre, hands it to the view, then pages through that genre's
 * series with one shared query map holding the sort, series_type and page values. Page 1 replaces
 * the view's list and later pages append to it, while an empty page turns hasNext off. The genre
 * id and series_type are set by loadFirstPage, which loadGenreById calls once the genre arrives,
 * so paging or refreshing before that requests genre id 0. The presenter also subscribes and
 * unsubscribes series behind a loading layout with a toast, reads activation and bookmark flags
 * from preferences, and zips series, key count and episode into one EpisodePassData.
 */
package com.lantania.ui.category;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.model.EpisodePassData;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observable;

public class GenreDetailPresenter implements GenreDetailContract.Presenter {

    private final GenreDetailContract.View view;
    private final LifecycleTransformer                   lifecycle;
    private final DataManager           dataManager;

    private boolean          hasNext;
    private long             id;
    private String           sort;
    /**
     * Kept across requests, so sort and series_type stay in effect for every later page and only
     * the page entry is rewritten on each load.
     */
    private Map<String, String> options;

    public GenreDetailPresenter(GenreDetailContract.View view, LifecycleTransformer provider, DataManager dataManager) {
        this.hasNext = true;
        this.view = view;
        this.lifecycle = provider;
        this.dataManager = dataManager;

        this.options = new HashMap<>();
    }

    @Override
    public void updateFilter(String option, String value) {
        // Only the value is used: it always goes under the "sort" key whatever option names, and a
        // null value keeps the previous sort.
        if (value != null) {
            this.sort = value;
            this.options.put("sort", sort);
        }
    }

    @Override
    public void refreshData() {
        // Reuses the current genre id and filters and resets only the page number.
        loadPageByPageNum(1);
    }

    @Override
    public void loadGenreById(long genreId) {
        view.showLoading();
        // The view sets up the genre before the first page is requested, and a null series type is
        // passed, which clears series_type to an empty string.
        dataManager.getContentRemoteRepository().getGenreById(genreId, lifecycle)
                .doOnNext(view::setupGenre)
                .subscribe(data -> loadFirstPage(data.getId(), null), new ErrorHandler(view));
    }

    @Override
    public void loadFirstPage(long genreId, String seriesType) {
        this.id = genreId;
        // A null type becomes "", and "comics" becomes "COMICS"; the English locale keeps the
        // upper-casing the same on devices with other default locales, such as Turkish.
        this.options.put("series_type", (seriesType == null) ? "" : seriesType.toUpperCase(Locale.ENGLISH));
        loadPageByPageNum(1);
    }

    @Override
    public void loadPageByPageNum(int pageNum) {
        // The first page uses the full loading state and later pages use the smaller page
        // indicator.
        if (pageNum != 1) view.showPageLoading();
        else view.showLoading();
        this.options.put("page", String.valueOf(pageNum));
        dataManager.getContentRemoteRepository().getSeriesByGenre(id, options, lifecycle)
                .map(data -> {
                    // Each series item is tagged with the row layout before the list reaches the
                    // view.
                    TapasUtils.setItemResource(data.getSeries(), R.layout.item_series_row);
                    return data.getSeries();
                })
                .subscribe(data -> {
                    view.hidePageLoading();
                    // An empty page ends paging through hasNext() and leaves the view's items
                    // unchanged.
                    hasNext = !data.isEmpty();
                    if (!data.isEmpty()) {
                        // Page 1 replaces the list, so a refresh drops earlier pages, while any
                        // other page number appends.
                        if (pageNum == 1) {
                            view.setItems(data);
                        } else {
                            view.addItems(data);
                        }
                    }
                }, new ErrorHandler(view));
    }

    @Override
    public boolean isUserActivated() {
        return dataManager.getPreference().isUserActivated();
    }

    @Override
    public boolean isSeriesBookmarked(long seriesId) {
        return dataManager.getPreference().isMySubscription(seriesId);
    }

    /**
     * zip emits only after all three sources emit; for a user who is not activated, a default
     * KeyResponse is emitted instead of a key request so the zip can still complete.
     */
    protected Observable<EpisodePassData> getEpisodeData(long seriesId, long episodeId, String device) {
        return Observable.zip(dataManager.getSeriesRemoteRepository().getSeries(seriesId, device, lifecycle),
                isUserActivated() ? dataManager.getKeyRemoteRepository()
                        .getSeriesKeyData(seriesId, -1L, lifecycle) : Observable.just(new KeyResponse()),
                dataManager.getSeriesRemoteRepository().getEpisode(seriesId, episodeId, lifecycle),
                (series, response, episode) -> new EpisodePassData(series, episode, response.getUnusedKeyCnt()));
    }

    /**
     * subscribe Series using API
     */
    @Override
    public void subscribeSeries(long seriesId) {
        Observable<Void> v = dataManager.getSeriesRemoteRepository().subscribeSeries(seriesId, lifecycle);
        // The loading layout appears when the request starts, and doOnTerminate hides it after
        // both success and error.
        v.doOnSubscribe(() -> view.showLoadingLayout())
                .doOnTerminate(() -> view.hideLoadingLayout())
                .subscribe(v1 -> subscribeChanged(true), new ErrorHandler(view));
    }

    /**
     * unsubscribe Series using API
     */
    @Override
    public void unsubscribeSeries(long seriesId) {
        Observable<Void> v = dataManager.getSeriesRemoteRepository().unsubscribeSeries(seriesId, lifecycle);
        v.doOnSubscribe(() -> view.showLoadingLayout())
                .doOnTerminate(() -> view.hideLoadingLayout())
                .subscribe(v1 -> subscribeChanged(false), new ErrorHandler(view));
    }

    /**
     * true shows the subscribe toast and false the unsubscribe toast.
     */
    private void subscribeChanged(boolean subscribe) {
        view.showToast(subscribe ? R.string.toast_subscribe : R.string.toast_unsubscribe);
    }

    @Override
    public boolean hasNext() {
        // Starts true and changes only after a page result arrives, becoming false once a page
        // comes back empty.
        return hasNext;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
