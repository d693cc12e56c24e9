/*
 * Builds the Discover home screen as a sequence of row view models. `loadDiscoverItems` fetches
 * the layout list from the remote repository and turns each layout into at most one row by its
 * response or view type. Rows are streamed to the view one by one, in layout order. The marketing
 * plan type and id set by `setupMarketingPlanData` shape a single load and are cleared when it
 * ends. Other calls record views and claims of promotion and daily-pick items, and keep the today
 * and gift-box series ids in preferences that feed the continue-reading list and the last-read
 * state of promotion items.
 */
package com.lantania.ui.discover;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.DailyPickItem;
import com.lantania.data.model.DiscoverLayout;
import com.lantania.data.model.DiscoverPromotionItem;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Item;
import com.lantania.data.model.PromotionResult;
import com.lantania.data.realm.SeriesNavigationRO;
import com.lantania.ui.discover.detail.BaseDiscoverPresenter;
import com.lantania.ui.discover.model.DailySnackViewModel;
import com.lantania.ui.discover.model.DefaultSeriesRowViewModel;
import com.lantania.ui.discover.model.FooterViewModel;
import com.lantania.ui.discover.model.HashTagViewModel;
import com.lantania.ui.discover.model.MarketingPlanViewModel;
import com.lantania.ui.discover.model.RankingViewModel;
import com.lantania.ui.discover.model.TopWeeklyViewModel;
import com.lantania.ui.discover.model.TwoRowViewModel;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Func1;
import rx.Observable;
import rx.Subscription;

public class DiscoverHomePresenter extends BaseDiscoverPresenter<DiscoverHomeContract.View> implements DiscoverHomeContract.Presenter {

    /**
     * Kept so that a new load can cancel a load still in flight before starting its own.
     */
    private Subscription layoutSubscription;
    /**
     * Sent with the layout request; `loadDiscoverItems` resets it to null when its stream ends, so
     * it affects one load only.
     */
    private String marketingPlanType; // e.g. DAILY_SNACK
    /**
     * Zero means no specific plan, in which case `loadPromotionItem` uses the repository overload
     * without a plan id.
     */
    private long marketingPlanId = 0; // marketing plan id

    public DiscoverHomePresenter(DiscoverHomeContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        super(view, lifecycle, dataManager);
    }

    @Override
    public void setupMarketingPlanData(String type, long id) {
        this.marketingPlanType = type;
        this.marketingPlanId = id;
    }

    @Override
    public void setPromotionItemViewed(long itemId, boolean needToSetView ,Action0 callback) {
        // The callback runs in every case: when the remote call is skipped, when it succeeds and
        // when it fails. The caller can therefore carry on whether or not the view was recorded.
        if (needToSetView) {
            dataManager.getContentRemoteRepository().setMarketingPlanView(itemId, lifecycle)
                    .subscribe(v -> callback.call(), t -> {
                        callback.call(); // ignore error
                    });
        } else {
            callback.call();
        }

    }

    @Override
    public void setPromotionItemClaimed(long itemId, rx.functions.Action1<Integer> callback) {
        // The response is reduced to its key count, which is passed to the callback. On failure
        // only `ErrorHandler` runs and the callback is never called.
        dataManager.getContentRemoteRepository().setMarketingPlanClaim(itemId, lifecycle)
                .doOnSubscribe(view::showLoadingLayout)
                .doOnTerminate(view::hideLoadingLayout)
                .map(PromotionResult::getKeyCnt)
                .subscribe(callback, new ErrorHandler(view));
    }

    @Override
    public void setDailyPickItemViewed(long itemId, DailyPickItem item) {
        // A failed view record is swapped for a single null emission, so the episode is still
        // opened. The loading layout is hidden in the completion callback. The item's xref is the
        // one stamped by `loadDailySnack`.
        dataManager.getContentRemoteRepository().setDailyPickItemView(itemId, lifecycle)
                .doOnSubscribe(view::showLoadingLayout)
                .onErrorResumeNext(Observable.just(null))
                .flatMap(v -> getEpisodeData(item.getSeriesId(), item.getEpisodeId(), item.getXref()))
                .subscribe(episodePassData -> view.showEpisode((EpisodePassData) episodePassData), new ErrorHandler(view), view::hideLoadingLayout);
    }

    @Override
    public void setTodaySeriesId(long seriesId) {
        // Read back by `getContinueReadingNavList` and by the `TODAY_SERIES` check in
        // `bindEpNavToPromotionItems`.
        dataManager.getPreference().setTodaySeriesId(seriesId);
    }

    @Override
    public void addGiftBoxSeriesId(long seriesId) {
        // Checked by `bindEpNavToPromotionItems` for claimed `FREE_EPISODE` items.
        dataManager.getPreference().addGiftBoxSeriesId(seriesId);
    }

    @Override
    public RealmResults<SeriesNavigationRO> getContinueReadingNavList() {

        // Returns null both here and when no ids are stored, so callers must handle null rather
        // than an empty result.
        if (!dataManager.getPreference().isUserActivated()) {
            return null;
        }

        List<Long> continueSeriesIds = new ArrayList<>();

        // Zero is treated as "no today series". When set, it is put first in the query.
        long todaySeriesId = dataManager.getPreference().getTodaySeriesId();
        if (todaySeriesId != 0) {
            continueSeriesIds.add(todaySeriesId);
        }

        // Gift-box ids are appended after the today id. For example, a today id of 5 and gift-box
        // ids [7, 9] query [5, 7, 9].
        continueSeriesIds.addAll(dataManager.getPreference().getGiftBoxSeriesList());

        if (continueSeriesIds.size() > 0) {
            // Sizing the array to the list means `toArray` fills it in place rather than
            // allocating another.
            Long[] seriesIds = new Long[continueSeriesIds.size()];
            return dataManager.getRealmHelper().loadEpisodeNavigationList(continueSeriesIds.toArray(seriesIds));
        }

        return null;
    }

    @Override
    public void refreshData() {
        // A refresh is a full reload, which includes cancelling any load still running.
        loadDiscoverItems();
    }

    @Override
    public void loadDiscoverItems() {

        view.showLoading();
        // Without this, rows from an earlier request could keep being added after the new load has
        // started.
        if (layoutSubscription != null && !layoutSubscription.isUnsubscribed()) {
            layoutSubscription.unsubscribe();
        }

        // Each emitted view model is added to the view as an Item as it arrives. A failure in the
        // layout request goes to `ErrorHandler`.
        layoutSubscription = dataManager.getContentRemoteRepository().getDiscoverLayoutList("DISCOVER", marketingPlanType, lifecycle)
                .share()
                .doOnCompleted(() -> {
                    // Runs when the layout list completes. A `DAILY_SNACK` type is cleared here,
                    // and when no type is set the id is reset. `doOnTerminate` below clears both
                    // fields anyway.
                    if (marketingPlanType != null && marketingPlanType.equals("DAILY_SNACK")) {
                        marketingPlanType = null;
                    } else if (marketingPlanType == null) {
                        marketingPlanId = 0;
                    }
                })
                .filter(list -> !list.isEmpty())
                .flatMap((Func1<List<DiscoverLayout>, Observable<DiscoverLayout>>) Observable::from)
                .concatMap((Func1<DiscoverLayout, Observable<?>>) layout -> {
                    // Response types are checked first, then view types, so the order of the
                    // branches decides ties. A layout with response type `WEEKLY` and view type
                    // `FOOTER` becomes a Top Weekly row. `FOOTER` and `RANKING` are matched
                    // ignoring case, while `SMALL_BOTH_ROW` must match case exactly.
                    if (layout.getResponseType().equals("DAILY_PICK")) {
                        // Daily Snack
                        return loadDailySnack(layout);
                    } else if (layout.getResponseType().equals("WEEKLY")) {
                        // Top Weekly
                        return loadTopWeekly(layout);
                    } else if (layout.getResponseType().equals("HASH_TAG")) {
                        // Hash Tag
                        return loadHashTag(layout);
                    } else if (layout.getResponseType().equals("MARKETING_PLAN")) {
                        // Marketing Plan - Promotion item
                        return loadPromotionItem(layout);
                    } else if (layout.getVueType().equalsIgnoreCase("FOOTER")) {
                        // Footer
                        return Observable.just(new FooterViewModel(R.layout.item_discover_footer_main));
                    } else if (layout.getVueType().equalsIgnoreCase("RANKING")) {
                        // Ranking
                        return loadRankingItem(layout);
                    } else if (layout.getVueType().equals("SMALL_BOTH_ROW")) {
                        return loadBothRowItem(layout);
                    } else if (layout.isHasToggle()) {
                        // A toggle flag only matters when none of the earlier types matched.
                        return loadToggleItem(layout);
                    } else {
                        // Anything else becomes a single series row with no category filter.
                        return loadDefaultRow(layout);
                    }
                })
                .doOnTerminate(() -> {
                    // Runs on both completion and error, so a later refresh never reuses this
                    // plan.
                    marketingPlanType = null;
                    marketingPlanId = 0;
                })
                .subscribe(item -> view.addItem((Item) item), new ErrorHandler(view, 0));
    }

    /**
     * A failed request or an empty list yields no row. Each pick is stamped with the layout's
     * xref, which `setDailyPickItemViewed` later passes to `getEpisodeData`.
     */
    private Observable<DailySnackViewModel> loadDailySnack(DiscoverLayout layout) {
        return dataManager.getContentRemoteRepository().getDailyPicks(lifecycle)
                .onErrorResumeNext(Observable.empty())
                .filter(list -> !list.isEmpty())
                .map(list -> {
                    for (DailyPickItem item : list) {
                        item.setXref(layout.getXref());
                    }
                    return list;
                })
                .map(list -> new DailySnackViewModel(layout, list))
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Same pattern as the daily snack: errors and empty lists produce no row.
     */
    private Observable<TopWeeklyViewModel> loadTopWeekly(DiscoverLayout layout) {
        return dataManager.getContentRemoteRepository().getTopWeekly(lifecycle)
                .onErrorResumeNext(Observable.empty())
                .filter(list -> !list.isEmpty())
                .map(list -> new TopWeeklyViewModel(layout, list))
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Same pattern: errors and empty lists produce no row.
     */
    private Observable<HashTagViewModel> loadHashTag(DiscoverLayout layout) {
        return dataManager.getContentRemoteRepository().getTagList(lifecycle)
                .onErrorResumeNext(Observable.empty())
                .filter(list -> !list.isEmpty())
                .map(list -> new HashTagViewModel(layout, list))
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Fetches the "comics" and "books" lists separately and pairs them. If either list fails or is
     * empty, `combineLatest` never emits, so the layout gets no row at all.
     */
    private Observable<TwoRowViewModel> loadToggleItem(DiscoverLayout layout) {
        return Observable.combineLatest(
                dataManager.getContentRemoteRepository()
                        .getSeriesListByDiscoverLayoutId(layout.getId(), "comics", lifecycle)
                        .filter(result -> result.getSeries() != null && !result.getSeries().isEmpty())
                        .onErrorResumeNext(Observable.empty())
                        .map(result -> {
                            // `BIG_ROW` is matched case-sensitively here, unlike `loadDefaultRow`.
                            // A view type of "big_row" gets the big cover there but the small
                            // cover here.
                            int layoutID = layout.getVueType().equals("BIG_ROW") ?
                                    R.layout.item_discover_series_book_cover_big : R.layout.item_book_cover_series;
                            // The chosen cover layout and the layout's xref are handed to
                            // `setItemResource` together with the series list.
                            TapasUtils.setItemResource(result.getSeries(), layoutID, layout.getXref());
                            return result;
                        })
                        .subscribeOn(rx.schedulers.Schedulers.io()),
                dataManager.getContentRemoteRepository()
                        .getSeriesListByDiscoverLayoutId(layout.getId(), "books", lifecycle)
                        .filter(result -> result.getSeries() != null && !result.getSeries().isEmpty())
                        .onErrorResumeNext(Observable.empty())
                        .map(result -> {
                            int layoutID = layout.getVueType().equals("BIG_ROW") ?
                                    R.layout.item_discover_series_book_cover_big : R.layout.item_book_cover_series;
                            TapasUtils.setItemResource(result.getSeries(), layoutID, layout.getXref());
                            return result;
                        })
                        .subscribeOn(rx.schedulers.Schedulers.io()),
                (result1, result2) -> new TwoRowViewModel(layout, result1, result2));
    }

    /**
     * Same two-source pairing as the toggle row, but always with the small cover layout. A row
     * appears only when both categories return series.
     */
    private Observable<RankingViewModel> loadRankingItem(DiscoverLayout layout) {
        return Observable.combineLatest(
                dataManager.getContentRemoteRepository()
                        .getSeriesListByDiscoverLayoutId(layout.getId(), "comics", lifecycle)
                        .filter(result -> result.getSeries() != null && !result.getSeries().isEmpty())
                        .onErrorResumeNext(Observable.empty())
                        .map(result -> {
                            TapasUtils.setItemResource(result.getSeries(), R.layout.item_book_cover_series, layout.getXref());
                            return result;
                        })
                        .subscribeOn(rx.schedulers.Schedulers.io()),
                dataManager.getContentRemoteRepository()
                        .getSeriesListByDiscoverLayoutId(layout.getId(), "books", lifecycle)
                        .filter(result -> result.getSeries() != null && !result.getSeries().isEmpty())
                        .onErrorResumeNext(Observable.empty())
                        .map(result -> {
                            TapasUtils.setItemResource(result.getSeries(), R.layout.item_book_cover_series, layout.getXref());
                            return result;
                        })
                        .subscribeOn(rx.schedulers.Schedulers.io()),
                (result1, result2) -> new RankingViewModel(layout, result1, result2)
        );
    }

    /**
     * Fetches exactly as `loadRankingItem` does, but builds a `TwoRowViewModel`. It is reached
     * only for the case-sensitive `SMALL_BOTH_ROW` view type.
     */
    private Observable<TwoRowViewModel> loadBothRowItem(DiscoverLayout layout) {
        return Observable.combineLatest(
                dataManager.getContentRemoteRepository()
                        .getSeriesListByDiscoverLayoutId(layout.getId(), "comics", lifecycle)
                        .filter(result -> result.getSeries() != null && !result.getSeries().isEmpty())
                        .onErrorResumeNext(Observable.empty())
                        .map(result -> {
                            TapasUtils.setItemResource(result.getSeries(), R.layout.item_book_cover_series, layout.getXref());
                            return result;
                        })
                        .subscribeOn(rx.schedulers.Schedulers.io()),
                dataManager.getContentRemoteRepository()
                        .getSeriesListByDiscoverLayoutId(layout.getId(), "books", lifecycle)
                        .filter(result -> result.getSeries() != null && !result.getSeries().isEmpty())
                        .onErrorResumeNext(Observable.empty())
                        .map(result -> {
                            TapasUtils.setItemResource(result.getSeries(), R.layout.item_book_cover_series, layout.getXref());
                            return result;
                        })
                        .subscribeOn(rx.schedulers.Schedulers.io()),
                (result1, result2) -> new TwoRowViewModel(layout, result1, result2)
        );
    }

    private Observable<MarketingPlanViewModel> loadPromotionItem(DiscoverLayout layout) {
        // The lambda reads the field when the inner observable is subscribed, not the value passed
        // to `just`.
        return Observable.just(marketingPlanId).concatMap(id -> {
            if (marketingPlanId != 0) {
                // A nonzero id asks for the promotion items of that specific plan within this
                // layout.
                return dataManager.getContentRemoteRepository().getPromotionItemByLayoutId(layout.getId(), marketingPlanId, lifecycle);
            } else {
                return dataManager.getContentRemoteRepository().getPromotionItemByLayoutId(layout.getId(), lifecycle);
            }
        })
        .filter(list -> list != null && !list.isEmpty())
        .doOnNext((rx.functions.Action1<List>) list -> bindEpNavToPromotionItems(list))
        .onErrorResumeNext(Observable.empty())
        .map(list -> new MarketingPlanViewModel(layout, list));
    }

    /**
     * For tracked series, copies the last-read episode id and scene from the local navigation
     * record into each promotion item and refreshes its unlock state. It then passes the series
     * ids of all `FREE_EPISODE` items to `removeOldGiftBoxIds`.
     */
    private void bindEpNavToPromotionItems(List<DiscoverPromotionItem> items) {

        // For users who are not activated, items keep their server state and stored gift-box ids
        // are left untouched.
        if (!dataManager.getPreference().isUserActivated()) {
            return;
        }

        List<Long> seriesIds = new ArrayList<>();
        for (DiscoverPromotionItem item : items) {
            // A `TODAY_SERIES` item is loaded only if its series id was stored through
            // `setTodaySeriesId`.
            boolean needToLoad = item.getType().equals("TODAY_SERIES") && dataManager.getPreference().isAddedTodaySeriesId(item.getSeriesId());

            // Every `FREE_EPISODE` series id is collected, but the item is loaded only when it is
            // both claimed and recorded as a gift-box series.
            if (item.getType().equals("FREE_EPISODE")) {
                seriesIds.add(item.getSeriesId());
                needToLoad |= (item.isClaimed() && dataManager.getPreference().isAddedGiftBoxSeries(item.getSeriesId()));
            }

            // Items whose `isNu` is true are never filled, even when they qualify.
            if (needToLoad && !item.isNu()) {
                SeriesNavigationRO navigationRO = dataManager.getRealmHelper().loadEpisodeNavigation(item.getSeriesId());
                // With no local navigation record, the item keeps whatever last-read state it
                // already has.
                if (navigationRO != null) {
                    item.setLastReadEpId(navigationRO.getLastReadEpisodeId());
                    item.setLastReadEpScene(navigationRO.getLastReadEpisodeScene());
                    item.updateLastReadEpUnlockState();
                }
            }
        }

        // The call is made only when at least one `FREE_EPISODE` item was present.
        if (!seriesIds.isEmpty()) {
            dataManager.getPreference().removeOldGiftBoxIds(seriesIds);
        }

    }

    /**
     * Passes an empty category string, so one list is requested instead of the comics/books pair.
     * Errors and empty lists yield no row.
     */
    private Observable<DefaultSeriesRowViewModel> loadDefaultRow(DiscoverLayout layout) {
        return dataManager.getContentRemoteRepository()
                .getSeriesListByDiscoverLayoutId(layout.getId(), "", lifecycle)
                .filter(result -> result.getSeries() != null && !result.getSeries().isEmpty())
                .onErrorResumeNext(Observable.empty())
                .map(result -> {
                    // Matched ignoring case, so "big_row" and "BIG_ROW" both get the big cover.
                    int layoutID = layout.getVueType().equalsIgnoreCase("BIG_ROW") ?
                            R.layout.item_discover_series_book_cover_big : R.layout.item_book_cover_series;
                    TapasUtils.setItemResource(result.getSeries(), layoutID, layout.getXref());
                    return result;
                })
                .map(result -> new DefaultSeriesRowViewModel(layout, result))
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    @Override
    public void loadFirstPage(long layoutId, String xref, long listKey) {
        // This presenter has no paging, and calling this always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadPageByPageNum(int pageNum) {
        // Always throws, since paging is not used here.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        // Always false, so the view never asks for another page.
        return false;
    }

    /**
     * Nothing is saved, so the marketing plan fields are not kept when the screen is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }
}
