/*
 * Builds up to three rows of recommended series for a series screen and sends each row to the view
 * as a header followed by items. loadSmartRecommendations first adds the related row from data
 * already on the series. It then merges three remote streams (more by the creators, server
 * collections, trending), and each stream adds its own row in doOnNext. Every row is stored in
 * cachedCollection, whose size is the shared counter that hasRoom and seriesCollectionsLoaded
 * check to stop at MAX_COLLECTION_ROW. Subclasses supply the view and the related-row title.
 */
package com.lantania.ui.common.contract.presenter;

import android.util.SparseArray;

import timber.log.Timber;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.response.SeriesResponse;
import com.lantania.data.model.Collection;
import com.lantania.data.model.Header;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.BaseSmartRecommendationContract;
import com.lantania.ui.series.description.SeriesRelatedPresenter;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;

public abstract class BaseSmartRecommendationPresenter<V extends BaseSmartRecommendationContract.View>
        implements BaseSmartRecommendationContract.Presenter {

    /**
     * Negative ids for rows built locally; each serves as the cache key, the Collection id and the
     * header button action for its row.
     */
    private static final int ACTION_RELATED = -100;
    private static final int ACTION_TRENDING = -200;
    private static final int ACTION_CREATOR = -300;
    /**
     * Cap on rows; it counts every entry in cachedCollection, including the related row.
     */
    private static final int MAX_COLLECTION_ROW = 3;

    protected final V view;
    protected final LifecycleTransformer lifecycle;
    protected final DataManager dataManager;

    /**
     * Number of items shown per row; a row with more items than this gets a header button.
     */
    private int columnNum;
    protected Series series;
    /**
     * Maps row id to Collection for getCachedCollection; its size doubles as the row count.
     */
    private SparseArray<Collection> cachedCollection;

    protected BaseSmartRecommendationPresenter(V view, LifecycleTransformer lifecycle, DataManager dataManager, int columnNum,
            Series series) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.columnNum = columnNum;
        this.series = series;

        this.cachedCollection = new SparseArray<>();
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
    public void subscribeSeries(long seriesId) {
        // The loading layout is hidden in the completion callback, while an error is passed to
        // ErrorHandler.
        view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository().subscribeSeries(seriesId, lifecycle)
                .subscribe(v -> subscribeChanged(true), new ErrorHandler(view), view::hideLoadingLayout);
    }

    @Override
    public void unsubscribeSeries(long seriesId) {
        view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository().unsubscribeSeries(seriesId, lifecycle)
                .subscribe(v -> subscribeChanged(false), new ErrorHandler(view), view::hideLoadingLayout);
    }

    private void subscribeChanged(boolean isSubscribe) {
        view.showToast(isSubscribe ? R.string.toast_subscribe : R.string.toast_unsubscribe);
    }

    @Override
    public Collection getCachedCollection(int collectionId) {
        // Returns null when no row with that id was added, as SparseArray.get does for a missing
        // key.
        return cachedCollection.get(collectionId);
    }

    @Override
    public void loadSmartRecommendations() {
        // Runs synchronously before the remote streams, so the related row is added first and
        // already counts toward the cap.
        loadRelatedSeries();
        Observable.merge(
                loadMoreByAuthorObservable(),
                loadSeriesCollectionObservable(),
                loadSeriesTrendingObservable())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(result -> {}, throwable -> {
                    Timber.e(throwable.getMessage());
                    new ErrorHandler(view).call(throwable);
                });
    }

    protected void loadRelatedSeries() {
        List<Series> relatedSeries = series.getRelatedSeries();
        // A null or empty related list adds no row.
        if (relatedSeries != null && relatedSeries.size() > 0) {
            Collection collection = new Collection();
            collection.setId(ACTION_RELATED);
            collection.setSeries(relatedSeries);
            collection.setTitle(getRelatedSeries());
            cachedCollection.put(ACTION_RELATED, collection);

            addCollectionItem(getRelatedSeries(), ACTION_RELATED, relatedSeries);
        }
    }

    protected Observable<List<Series>> loadMoreByAuthorObservable() {
        // One accumulator is shared by every creator's emission from this observable; doOnNext
        // fills it and the completion callback turns it into a row.
        final List<Series> seriesByUser = new ArrayList<>();
        // concatMap fetches each creator's series one creator at a time, in order; lists that come
        // back null, or that arrive once the cap is reached, are dropped.
        return Observable
                .from(series.getCreators())
                .concatMap(user -> dataManager.getUserRemoteRepository().getSeriesByUser(user.getId(), lifecycle))
                .map(this::removeCurrentSeries)
                .filter(seriesList -> seriesList != null && hasRoom())
                .doOnNext((rx.functions.Action1<List<Series>>) seriesList -> this.moreByAuthorLoaded(seriesByUser, seriesList))
                .doOnCompleted(() -> this.moreByAuthorCompleted(seriesByUser));
    }

    /**
     * Merges one creator's list into the accumulator and skips entries it already holds by Series
     * equality, so a series shared by two creators appears once.
     */
    private void moreByAuthorLoaded(List<Series> seriesByUser, List<Series> seriesList) {
        if (seriesByUser.isEmpty()) {
            seriesByUser.addAll(seriesList);
            return;
        }

        for (Series series : seriesList) {
            if (!seriesByUser.contains(series)) {
                seriesByUser.add(series);
            }
        }
    }

    private void moreByAuthorCompleted(List<Series> seriesByUser) {
        // doOnCompleted fires even when every list was filtered out, and this check keeps an empty
        // row from being added.
        if (seriesByUser.size() > 0) {
            int creatorSize = series.getCreators().size();
            // With two or more creators, the cached title is the series title plus "these authors"
            // and the header reads "More by these authors"; with one creator, both use that
            // creator's display name.
            String authorName = creatorSize > 1 ? "these authors" : series.getCreators().get(0).getDisplayName();
            String preText = creatorSize > 1 ? series.getTitle() + " " : "";
            Collection collection = new Collection();
            collection.setId(ACTION_CREATOR);
            collection.setTitle(preText + authorName);
            collection.setSeries(seriesByUser);
            cachedCollection.put(ACTION_CREATOR, collection);

            addCollectionItem("More by " + authorName, ACTION_CREATOR, seriesByUser);
        }
    }

    protected Observable<SeriesResponse> loadSeriesCollectionObservable() {
        return dataManager.getSeriesRemoteRepository().getSeriesCollections(series.getId(), lifecycle)
                .filter(seriesResponse -> hasRoom())
                .doOnNext((rx.functions.Action1<SeriesResponse>) seriesResponse -> seriesCollectionsLoaded(seriesResponse.getCollections()));
    }

    private void seriesCollectionsLoaded(List<Collection> collectionList) {
        // Example: with only the related row cached, room is 3 - 1 = 2, so just the first two
        // server collections are added even if more arrive.
        int room = MAX_COLLECTION_ROW - cachedCollection.size();
        for (int i = 0; ((i < room) && (i < collectionList.size())); i++) {
            Collection collection = collectionList.get(i);
            // The long id is narrowed to int to key the cache and the header action, and the
            // current series is removed in place before the row is shown.
            cachedCollection.put((int) collection.getId(), collection);
            collection.setSeries(removeCurrentSeries(collection.getSeries()));
            addCollectionItem(collection.getTitle(), (int) collection.getId(), collection.getSeries());
        }
    }

    protected Observable<List<Series>> loadSeriesTrendingObservable() {
        return dataManager.getSeriesRemoteRepository().getSeriesTrending(series.getId(), lifecycle)
                .map(this::removeCurrentSeries)
                .filter(seriesList -> seriesList.size() > 0 && hasRoom())
                .doOnNext(this::seriesTrendingLoaded);
    }

    private void seriesTrendingLoaded(List<Series> seriesList) {
        Collection collection = new Collection();
        collection.setId(ACTION_TRENDING);
        collection.setSeries(seriesList);
        collection.setTitle("Trending");
        cachedCollection.put(ACTION_TRENDING, collection);

        addCollectionItem("Trending", ACTION_TRENDING, seriesList);
    }

    private void addHeader(String coverTitle, int action, boolean buttonExist) {
        Header header = new Header();
        // Dark header and dark item layouts are used only when this is a SeriesRelatedPresenter.
        header.setDark(this instanceof SeriesRelatedPresenter);
        header.setResource(R.layout.item_header_default_no_edge);
        header.setTitle(coverTitle);
        header.setTitleResId(TapasUtils.isBookContent(series.getType()) ? R.color.tapas_books : R.color.tapas_comics);
        header.setButtonAction(action);
        header.setButtonExist(buttonExist);
        view.addItem(header);
    }

    private void addCollectionItem(String title, int action, List<Series> items) {
        int size = items.size();

        // The header button appears only when the items don't fit in one row: with columnNum 3,
        // five items show a button and three do not.
        addHeader(title, action, size > columnNum);

        for (Series model : items) {
            model.setResource(this instanceof SeriesRelatedPresenter ?
                    R.layout.item_related_series_dark : R.layout.item_related_series);
            // Every item in the row gets the ref id, not only the visible ones; for server
            // collection ids the ref id is null.
            model.setRefId(getCollectionRefId(action));
        }
        // Shows at most columnNum items, while the full list stays in the cached Collection.
        int end = items.size() >= columnNum ? columnNum : items.size();
        view.addItems(items.subList(0, end));
    }

    /**
     * Removes in place every entry whose id matches the current series and returns the same list,
     * so the caller's list is changed too.
     */
    private List<Series> removeCurrentSeries(List<Series> seriesList) {
        Iterator<Series> iterator = seriesList.iterator();
        while (iterator.hasNext()) {
            Series tmp = iterator.next();
            if (tmp.getId() == series.getId()) {
                iterator.remove();
            }
        }
        return seriesList;
    }

    private boolean hasRoom() {
        return cachedCollection.size() < MAX_COLLECTION_ROW;
    }

    /**
     * Title of the related row, used for both its header and its cached Collection.
     */
    public abstract String getRelatedSeries();

    public Series getSeries() {
        return series;
    }

    @Override
    public String getCollectionRefId(int collectionId) {
        // Chooses the ref id by row and by whether this is a SeriesRelatedPresenter; server
        // collection ids fall to the default case and get null.
        switch (collectionId) {
            case ACTION_RELATED:
                return (this instanceof SeriesRelatedPresenter) ? "SD_REL_COL" : "EP_REL_COL";
            case ACTION_TRENDING:
                return (this instanceof SeriesRelatedPresenter) ? "SD_REL_FAN" : "EP_REL_FAN";
            case ACTION_CREATOR:
                return (this instanceof SeriesRelatedPresenter) ? "SD_REL_CR" : "EP_REL_CR";
            default:
                return null;
        }
    }
}
