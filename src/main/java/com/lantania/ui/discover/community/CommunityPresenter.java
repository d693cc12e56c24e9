/*
 * Builds the community discover screen by merging several remote feeds, each turned into a view
 * model, into one stream that feeds view.addItem one item at a time. The location given to
 * loadCommunityItems is stored, and getCommunityXref and loadCollection read it later, so it must
 * be set before any source is subscribed. Feeds that swallow errors or filter out empty results
 * simply add nothing. An error from any other feed reaches ErrorHandler and ends the merged
 * stream. Items appear in the order they arrive, not the order the sources are listed.
 */
package com.lantania.ui.discover.community;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.RankingType;
import com.lantania.data.model.Banner;
import com.lantania.data.model.Collection;
import com.lantania.data.model.DiscoverResult;
import com.lantania.data.model.Item;
import com.lantania.data.model.Order;
import com.lantania.data.model.Series;
import com.lantania.data.model.SpotlightSeries;
import com.lantania.data.model.TileGroup;
import com.lantania.ui.discover.detail.BaseDiscoverPresenter;
import com.lantania.ui.discover.model.BannerViewModel;
import com.lantania.ui.discover.model.BrowseViewModel;
import com.lantania.ui.discover.model.DefaultSeriesRowViewModel;
import com.lantania.ui.discover.model.DiscoverGridViewModel;
import com.lantania.ui.discover.model.RankingViewModel;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import rx.functions.Func1;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscription;

public class CommunityPresenter extends BaseDiscoverPresenter<CommunityContract.View> implements CommunityContract.Presenter {

    /**
     * Last location passed to loadCommunityItems; refreshData reuses it, and it is read when
     * building reference ids and collection colors.
     */
    private String location;
    /**
     * The merged load now running, kept so a new load can cancel it first.
     */
    private Subscription layoutSubscription;

    public CommunityPresenter(CommunityContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        super(view, lifecycle, dataManager);
    }

    @Override
    public void loadFirstPage(long id, String filterType, long sortId) {
        // This screen is not paged; content loads only through loadCommunityItems, so any paging
        // call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadPageByPageNum(int pageNum) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void refreshData() {
        // Reloads using the location saved by the last loadCommunityItems call.
        loadCommunityItems(location);
    }

    @Override
    public void loadCommunityItems(String location) {
        // Stored before the sources are built because getCommunityXref and loadCollection read
        // this field rather than a parameter.
        this.location = location;
        view.showLoading();
        // Cancelling the running load stops its remaining items from being added next to the new
        // ones, so a refresh does not duplicate rows.
        if (layoutSubscription != null && !layoutSubscription.isUnsubscribed())
            layoutSubscription.unsubscribe();
        // merge subscribes to all six sources at once and forwards items as each arrives. An error
        // from a source without onErrorResumeNext, such as the banner, fresh or layout feed, goes
        // to ErrorHandler and stops the rest. The cast selects the Action1 overload of subscribe
        // for the method reference.
        layoutSubscription = Observable.merge(loadBanner(location),
                loadStaffPick(location),
                loadTrending(location),
                loadFresh(location),
                loadLayoutItems(location),
                loadFooter(location))
                .subscribeOn(Schedulers.io())
                .subscribe((rx.functions.Action1<? super Item>) view::addItem, new ErrorHandler(view));
    }

    private Observable<BannerViewModel> loadBanner(String location) {
        return dataManager.getContentRemoteRepository()
                .getBannerList(location, true, lifecycle)
                .map((Func1<List<Banner>, BannerViewModel>) BannerViewModel::new)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Drops a result whose series list is null or empty and turns a request error into an empty
     * stream, so staff picks can add a row but never fail the screen.
     */
    private Observable<DefaultSeriesRowViewModel> loadStaffPick(final String filterType) {
        return dataManager.getContentRemoteRepository()
                .getStaffPicksBySeriesType(filterType, lifecycle)
                .filter(result -> (result.getSeries() != null && !result.getSeries().isEmpty()))
                .onErrorResumeNext(Observable.empty())
                .map(result -> {
                    // Applies the big square layout and a reference id such as C_NH_PS for a book
                    // location, or C_CH_PS otherwise.
                    TapasUtils.setItemResource(result.getSeries(), R.layout.item_discover_series_square_big, getCommunityXref("H_PS"));
                    return result;
                })
                .map(result -> new DefaultSeriesRowViewModel(TapasUtils.isBookContent(filterType), result))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Requests the daily and weekly trending lists separately and pairs them into one ranking row.
     */
    private Observable<RankingViewModel> loadTrending(final String filterType) {
        Observable<DiscoverResult> daily = dataManager.getContentRemoteRepository()
                .getTrendingSeriesList(filterType, "DAY", lifecycle)
                .filter(result -> (result.getSeries() != null && !result.getSeries().isEmpty()))
                .onErrorResumeNext(Observable.empty())
                .map(result -> {
                    // The daily list's reference id gets a _T suffix, e.g. C_CH_TS_T for comics;
                    // the weekly list below gets _W instead.
                    TapasUtils.setItemResource(result.getSeries(), R.layout.item_book_cover_series, getCommunityXref("H_TS") + "_T");
                    return result;
                })
                .subscribeOn(Schedulers.io());
        Observable<DiscoverResult> weekly = dataManager.getContentRemoteRepository()
                .getTrendingSeriesList(filterType, "WEEK", lifecycle)
                .filter(result -> (result.getSeries() != null && !result.getSeries().isEmpty()))
                .onErrorResumeNext(Observable.empty())
                .map(result -> {
                    TapasUtils.setItemResource(result.getSeries(), R.layout.item_book_cover_series, getCommunityXref("H_TS") + "_W");
                    return result;
                })
                .subscribeOn(Schedulers.io());
        // combineLatest emits only after both daily and weekly have produced a value. If either
        // list is empty or fails and so completes empty, no ranking row is added at all.
        return Observable.combineLatest(daily, weekly, (dailyResult, weeklyResult) -> new RankingViewModel(TapasUtils.isBookContent(filterType) ? RankingType.TRENDING_NOVEL : RankingType.TRENDING_COMIC, dailyResult, weeklyResult))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sets each fresh series' reference id, e.g. C_NH_FS for a book location, then wraps the list
     * in a grid. There is no empty filter or error fallback here, so a failed request reaches
     * ErrorHandler.
     */
    private Observable<DiscoverGridViewModel> loadFresh(final String filterType) {
        return dataManager.getContentRemoteRepository()
                .getFreshSeriesList(filterType, lifecycle)
                .map(result -> {
                    for (Series series : result.getSeries())
                        series.setRefId(getCommunityXref("H_FS"));
                    return result;
                })
                .map(result -> new DiscoverGridViewModel(TapasUtils.isBookContent(filterType), result));
    }

    /**
     * Fetches genres for book or comic content as decided by the location; a null or empty list or
     * an error yields no footer.
     */
    private Observable<BrowseViewModel> loadFooter(String filterType) {
        return dataManager.getContentRemoteRepository()
                .getCommunityGenreList(TapasUtils.isBookContent(filterType), lifecycle)
                .filter(result -> (result != null && result.size() > 0))
                .onErrorResumeNext(Observable.empty())
                .map(result -> new BrowseViewModel(filterType, result));
    }

    /**
     * Expands the layout response into its ordered Order entries and loads the content each one
     * points to.
     */
    private Observable<Item> loadLayoutItems(final String filterType) {
        return dataManager.getContentRemoteRepository()
                .getLayoutElements(filterType, lifecycle)
                .concatMap(elements -> {
                    if (elements.getOrders().isEmpty())
                        return Observable.empty();
                    return Observable.from(elements.getOrders());
                })
                .flatMap((Func1<Order, Observable<? extends Item>>) order -> {
                    switch (order.getType()) {
                        // Both tile kinds use the same request; the layout is chosen later from
                        // the group's own type.
                        case "SMALL_TILE":
                        case "BIG_TILE":
                            return loadTileGroup(order.getSourceId());
                        case "COLLECTION":
                            return loadCollection(order.getSourceId());
                        case "SPOTLIGHT":
                            return loadSpotlightSeries(order.getSourceId());
                    }
                    return Observable.empty();
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * A group whose type is SMALL in any letter case gets the list layout; any other type gets the
     * pager layout.
     */
    private Observable<TileGroup> loadTileGroup(long id) {
        return dataManager.getContentRemoteRepository()
                .getTileGroupById(id, lifecycle)
                .doOnNext((rx.functions.Action1<TileGroup>) group -> group.setResource(
                        group.getType().equalsIgnoreCase("SMALL")
                                ? R.layout.item_home_tile_list
                                : R.layout.item_home_tile_pager))
                .subscribeOn(Schedulers.io());
    }

    private Observable<SpotlightSeries> loadSpotlightSeries(long id) {
        return dataManager.getContentRemoteRepository()
                .getSpotlightsById(id, lifecycle)
                .doOnNext((rx.functions.Action1<SpotlightSeries>) series -> series.setResource(R.layout.item_home_spotlight_series))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uses the stored location, not the order, to pick the book or comic color. It tags the series
     * with a book cover or square layout, depending on the collection, and with a reference id
     * such as C_CH_COL.
     */
    private Observable<Collection> loadCollection(long id) {
        return dataManager.getContentRemoteRepository()
                .getCollectionById(id, lifecycle)
                .map(collection -> {
                    collection.setResource(R.layout.item_home_collection);
                    collection.setPrimaryColor(TapasUtils.isBookContent(location) ? R.color.tapas_books : R.color.tapas_comics);
                    TapasUtils.setItemResource(collection.getSeries(), (collection.isBookCoverType()) ? R.layout.item_book_cover_series : R.layout.item_square_series, getCommunityXref("H_COL"));
                    return collection;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public boolean hasNext() {
        // Always false because the screen loads in one pass with no further pages.
        return false;
    }

    @Override
    public String getCommunityXref(String type) {
        // Builds a reference id from C_, then N for a book location or C otherwise, then the given
        // type; for example, H_FS with a comic location gives C_CH_FS.
        return new StringBuilder().append("C_")
                .append(TapasUtils.isBookContent(location) ? "N" : "C")
                .append(type)
                .toString();
    }

    /**
     * Keeps no state in the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

}
