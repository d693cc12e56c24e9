/*
 * Builds the home screen for one content location: it fetches a banner list and a layout
 * description from the content repository, gives each loaded element a layout resource, and adds
 * it to the view in layout order. The location string is upper-cased once in the constructor and
 * then used as the query value, to choose the collection colour and to pick the reference-id
 * prefix. The presenter also opens an episode by resolving its path and combining series, episode
 * and key data. It subscribes or unsubscribes series with loading and toast feedback. Every
 * request is bound to the shared lifecycle transformer, and subclasses supply the concrete view.
 */
package com.lantania.ui.common.contract.presenter;

import timber.log.Timber;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.api.response.PathResponse;
import com.lantania.data.model.Banner;
import com.lantania.data.model.Banners;
import com.lantania.data.model.Collection;
import com.lantania.data.model.CollectionResult;
import com.lantania.data.model.Episode;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.LayoutElements;
import com.lantania.data.model.Series;
import com.lantania.data.model.SpotlightSeries;
import com.lantania.data.model.TileGroup;
import com.lantania.ui.common.contract.BaseHomeContract;
import com.lantania.ui.discover.model.FooterViewModel;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;

public abstract class BaseHomePresenter<V extends BaseHomeContract.View> implements BaseHomeContract.Presenter {
    protected final V view;
    protected final LifecycleTransformer lifecycle;
    protected final DataManager dataManager;
    protected final String location;

    protected BaseHomePresenter(V view, LifecycleTransformer lifecycle, DataManager dataManager, String location) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        // A fixed locale keeps the result independent of the device language, so "comics" becomes
        // "COMICS" in every case; later comparisons use equalsIgnoreCase, so they still match.
        this.location = location.toUpperCase(Locale.ENGLISH);
    }

    public void initScreenData() {
        // merge subscribes to both sources at once, so the banner and layout requests run side by
        // side; their results are handled in doOnNext side effects, so the subscriber only has to
        // route errors.
        Observable.merge(loadBannerList(), loadLayoutElements())
                .subscribe(o -> {}, new ErrorHandler(view, 0));
    }

    //region HEADER: BANNER LIST
    private Observable<List<Banner>> loadBannerList() {
        return dataManager.getContentRemoteRepository()
                .getBannerList(location, true, lifecycle)
                .doOnNext(this::bannerListLoaded);
    }

    private void bannerListLoaded(List<Banner> banners) {
        Banners item = new Banners();
        item.setResource(R.layout.item_banner_list);
        item.setBannerList(banners);
        view.setItem(item);
        // The loading indicator goes away as soon as the banners arrive, even if the layout
        // request is still running.
        view.hideLoading();
    }
    //endregion

    //region LIST: COLLECTION
    private Observable<LayoutElements> loadLayoutElements() {
        return dataManager.getContentRemoteRepository().getLayoutElements(location, lifecycle).doOnNext(result -> {
            // An empty order list falls back to the plain collection query; otherwise each order
            // is resolved separately. Both paths enable refresh when they finish.
            if (result.getOrders().isEmpty())
                loadCollectionList();
            else
                loadSpecificElements(result);
        });
    }

    private void loadSpecificElements(LayoutElements layoutElements) {
        // concatMap subscribes to one element request at a time, so items reach the view in the
        // same order as the layout's orders, even when a later request would answer first.
        Observable<Object> orderObservable = Observable.from(layoutElements.getOrders()).concatMap(order -> {
            switch (order.getType()) {
                case "SMALL_TILE":
                // Both tile sizes share one loader; the group's own type later picks the list or
                // pager layout.
                case "BIG_TILE":
                    return loadTileGroupObservable(order.getSourceId());
                case "SPOTLIGHT":
                    return loadSpotlightSeriesObservable(order.getSourceId());
                case "COLLECTION":
                    return loadCollectionObservable(order.getSourceId());
                case "SMART_ROW":
                    // Smart rows are looked up by the order's id, while the other types use its
                    // source id.
                    return loadSmartRowObservable(order.getId());
                case "FOOTER":
                    Observable<FooterViewModel> footerObservable = Observable.just(new FooterViewModel(R.layout.item_discover_footer_main));
                    // The footer needs no request, so it is added to the view directly.
                    return footerObservable.doOnNext(resultItem -> view.addItem(resultItem)).onErrorResumeNext(Observable.empty());
                default:
                    // Unknown types emit nothing, and the chain moves on to the next order.
                    return Observable.empty();
            }
        });
        // Call doOnCompleted here in case there are no orders to be loaded
        orderObservable.doOnCompleted(() -> view.enableRefresh()).share()
                .subscribe(t -> {}, new ErrorHandler(view));
    }

    /**
     * onErrorReturn comes after doOnNext, so a failed request emits one null that never reaches
     * tileGroupLoaded. The outer chain keeps going, and the subscriber ignores the value; the
     * other element loaders follow the same pattern.
     */
    private Observable<TileGroup> loadTileGroupObservable(long id) {
        return dataManager.getContentRemoteRepository().getTileGroupById(id, lifecycle)
                .doOnNext(this::tileGroupLoaded)
                .onErrorReturn(e -> null);
    }

    private void tileGroupLoaded(TileGroup tileGroup) {
        // A group typed "SMALL", in any letter case, gets the horizontal list layout; every other
        // type gets the pager layout.
        tileGroup.setResource(tileGroup.getType().equalsIgnoreCase("SMALL") ? R.layout.item_home_tile_list : R.layout.item_home_tile_pager);
        view.addItem(tileGroup);
    }

    private Observable<SpotlightSeries> loadSpotlightSeriesObservable(long id) {
        return dataManager.getContentRemoteRepository().getSpotlightsById(id, lifecycle)
                .doOnNext(this::spotlightSeriesLoaded)
                .onErrorReturn(e -> null);
    }

    private void spotlightSeriesLoaded(SpotlightSeries series) {
        series.setResource(R.layout.item_home_spotlight_series);
        view.addItem(series);
    }

    private Observable<Collection> loadCollectionObservable(long id) {
        return dataManager.getContentRemoteRepository().getCollectionById(id, lifecycle)
                .map(item -> {
                    // The type is forced to COLLECTION, and each series item is given a cover or
                    // square layout plus the "H_COL" reference before the collection is added.
                    item.setType("COLLECTION");
                    TapasUtils.setItemResource(item.getSeries(),
                            item.isBookCoverType() ? R.layout.item_book_cover_series : R.layout.item_square_series,
                            "H_COL");
                    return item;
                })
                .doOnNext(this::collectionLoaded)
                .onErrorReturn(e -> null);
    }

    private void collectionLoaded(Collection collection) {
        // Because location is already upper case, equalsIgnoreCase matches "COMICS" and "BOOKS";
        // any other location gets the quince colour.
        collection.setPrimaryColor(location.equalsIgnoreCase("comics") ? R.color.tapas_comics : location.equalsIgnoreCase("books") ? R.color.tapas_books : R.color.tapas_quince);
        collection.setResource(R.layout.item_home_collection);
        view.addItem(collection);
    }

    private void loadCollectionList() {
        Map<String, String> query = new HashMap<>();
        // The location is sent as the "type" filter, for example type=COMICS.
        query.put("type", location);
        dataManager.getContentRemoteRepository().getCollections(query, lifecycle)
                .map(CollectionResult::getCollections)
                .subscribe(this::collectionListLoaded, new ErrorHandler(view));
    }

    private void collectionListLoaded(List<Collection> list) {
        for (Collection collection : list)
            collectionLoaded(collection);
        // Refresh is enabled only after every collection is added; on error the ErrorHandler runs
        // instead, and this line is not reached.
        view.enableRefresh();
    }

    /**
     * Smart rows come back as Collection objects; they are retagged SMART_ROW and then styled
     * exactly like collections.
     */
    private Observable<Collection> loadSmartRowObservable(long id) {
        return dataManager.getContentRemoteRepository().getSmartRowById(id, lifecycle)
                .doOnNext((Collection collection) -> collection.setType("SMART_ROW"))
                .doOnNext(this::collectionLoaded)
                .onErrorReturn(e -> null);
    }

    //endregion

    //region PresentationData
    @Override
    public void loadEpisodeData(long epId, String referrer) {
        // For epId 42 the path is "/episode/42"; the English locale keeps the digits in ASCII
        // form.
        String url = String.format(Locale.ENGLISH, "/episode/%d", epId);
        view.showLoadingLayout();
        // parseUrl resolves the path into a PathResponse, whose series and episode ids feed the
        // combined request below.
        dataManager.getUtilRemoteRepository().parseUrl(url, lifecycle)
                .concatMap(path -> {
                    return getEpisodePassDataObservable(path, referrer);
                })
                .subscribe(result -> {
                    view.showEpisode(result);
                }, new ErrorHandler(view), () -> {
                    // The loading layout is hidden only on completion; on failure the ErrorHandler
                    // takes over.
                    view.hideLoadingLayout();
                });
    }

    @Override
    public Observable<EpisodePassData> getEpisodePassDataObservable(PathResponse pathVo, String referrer) {
        final long seriesId = pathVo.getSeriesId();
        final long episodeId = pathVo.getEpisodeId();
        // zip waits for one value from each of the three requests and combines them in position
        // order. If any of them fails, the combined stream fails, and no EpisodePassData is
        // produced.
        return Observable.zip(
                getSeriesObs(seriesId, referrer),
                getKeyDataObservable(seriesId),
                getEpisodeObvs(seriesId, episodeId),
                (series ,keyResult , episode) -> new EpisodePassData(series ,episode ,keyResult.getUnusedKeyCnt()));
    }

    private Observable<Series> getSeriesObs(long seriesId, String referrer) {
        return dataManager
                .getSeriesRemoteRepository()
                .getSeries(seriesId, referrer, lifecycle);
        }

    private Observable<Episode> getEpisodeObvs(long seriesId, long episodeId) {

        return dataManager
                .getSeriesRemoteRepository()
                .getEpisode(seriesId, episodeId, lifecycle);
    }


    private Observable<KeyResponse> getKeyDataObservable(long seriesId) {
        // Users who are not activated skip the key request, and a default KeyResponse is emitted
        // instead so that zip still receives its third value.
        return isUserActivated() ?
                dataManager.getKeyRemoteRepository().getSeriesKeyData(seriesId, -1L, lifecycle) :
                Observable.just(new KeyResponse());
        }


    //endregion

    @Override
    public boolean isUserActivated() {
        return dataManager.getPreference().isUserActivated();
    }

    //region Bookmark
    @Override
    public boolean isSeriesBookmarked(long seriesId) {
        return dataManager.getPreference().isMySubscription(seriesId);
    }

    @Override
    public void subscribeSeries(long seriesId) {
        view.showLoadingLayout();
        // A toast is shown for each emitted result, and the loading layout is hidden once the
        // request completes.
        dataManager.getSeriesRemoteRepository().subscribeSeries(seriesId, lifecycle)
                .subscribe(v -> subscribeChanged(true), new ErrorHandler(view), () -> view.hideLoadingLayout());
    }

    @Override
    public void unsubscribeSeries(long seriesId) {
        view.showLoadingLayout();
        // This mirrors subscribeSeries; subscribeChanged(false) picks the unsubscribe toast.
        dataManager.getSeriesRemoteRepository().unsubscribeSeries(seriesId, lifecycle)
                .subscribe(v -> subscribeChanged(false), new ErrorHandler(view), () -> view.hideLoadingLayout());
    }

    private void subscribeChanged(boolean isSubscribed) {
        view.showToast(isSubscribed ? R.string.toast_subscribe : R.string.toast_unsubscribe);
    }
    //endregion

    //region RefId
    @Override
    public String getBannerRefId() {
        Timber.w("location = %s", location);
        if (location == null) {
            return "";
        }
        // For location "COMICS" this returns "CH_MB", for "BOOKS" it returns "NH_MB", and for any
        // other location "H_MB". The other ref-id getters use the same three prefixes with their
        // own suffix.
        return (location.equalsIgnoreCase("comics")
                ? "CH_MB"
                : location.equalsIgnoreCase("books")
                ? "NH_MB"
                : "H_MB");
    }

    @Override
    public String getCollectionRefId() {
        Timber.w("location = %s", location);
        if (location == null) {
            return "";
        }
        // This uses the same prefix rule with the "COL" suffix, so a books location yields
        // "NH_COL".
        return (location.equalsIgnoreCase("comics")
                ? "CH_COL"
                : location.equalsIgnoreCase("books")
                ? "NH_COL"
                : "H_COL");
    }

    @Override
    public String getSpotlightRefId() {
        Timber.w("location = %s", location);
        if (location == null) {
            return "";
        }
        // This uses the same prefix rule with the "SPO" suffix.
        return (location.equalsIgnoreCase("comics")
                ? "CH_SPO"
                : location.equalsIgnoreCase("books")
                ? "NH_SPO"
                : "H_SPO");
    }

    @Override
    public String getBigTileRefId() {
        Timber.w("location = %s", location);
        if (location == null) {
            return "";
        }
        // This uses the same prefix rule with the "BT" suffix for big tiles.
        return (location.equalsIgnoreCase("comics")
                ? "CH_BT"
                : location.equalsIgnoreCase("books")
                ? "NH_BT"
                : "H_BT");
    }

    @Override
    public String getSmallTileRefId() {
        Timber.w("location = %s", location);
        if (location == null) {
            return "";
        }
        // This uses the same prefix rule with the "ST" suffix for small tiles.
        return (location.equalsIgnoreCase("comics")
                ? "CH_ST"
                : location.equalsIgnoreCase("books")
                ? "NH_ST"
                : "H_ST");
    }
    //endregion
}
