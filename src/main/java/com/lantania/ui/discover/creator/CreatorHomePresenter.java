/*
 * Loads the creator discover home by merging a banner, a staff-picked creator row, a daily and
 * weekly trending creator ranking and a fixed footer into one stream delivered to view.addItem.
 * Each remote source drops empty results and turns its own errors into an empty stream, so a
 * failed section is left out instead of failing the screen. The footer is built locally and
 * emitted as soon as the merge subscribes, so the view receives an item even when every remote
 * section is empty or fails.
 */
package com.lantania.ui.discover.creator;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.RankingType;
import com.lantania.data.model.Banner;
import com.lantania.data.model.DiscoverResult;
import com.lantania.data.model.Item;
import com.lantania.ui.discover.detail.BaseDiscoverPresenter;
import com.lantania.ui.discover.model.BannerViewModel;
import com.lantania.ui.discover.model.DefaultSeriesRowViewModel;
import com.lantania.ui.discover.model.FooterViewModel;
import com.lantania.ui.discover.model.RankingViewModel;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;
import java.util.Locale;

import rx.functions.Func1;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscription;

public class CreatorHomePresenter extends BaseDiscoverPresenter<CreatorContract.View> implements CreatorContract.Presenter {

    /**
     * Running merged load, cancelled before a new one starts so a refresh does not add duplicate
     * rows.
     */
    private Subscription layoutSubscription;

    public CreatorHomePresenter(CreatorContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        super(view, lifecycle, dataManager);
    }

    @Override
    public void loadFirstPage(long id, String filterType, long sortId) {
        // Creator home has no pages; only loadCreatorItems loads content, and paging calls throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadPageByPageNum(int pageNum) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void refreshData() {
        loadCreatorItems();
    }

    @Override
    public void loadCreatorItems() {
        // A fixed English locale keeps the banner location as CREATORS whatever the device
        // language.
        String location = "creators".toUpperCase(Locale.ENGLISH);
        view.showLoading();
        if (layoutSubscription != null && !layoutSubscription.isUnsubscribed())
            layoutSubscription.unsubscribe();
        // There is no subscribeOn on the merge itself: the remote sources move to io threads,
        // while the footer emits on the calling thread.
        layoutSubscription = Observable.merge(loadBanner(location),
                loadStaffPick(),
                loadTrending(),
                loadCreatorFooter())
                .subscribe((rx.functions.Action1<? super Item>) view::addItem, new ErrorHandler(view));
    }

    private Observable<BannerViewModel> loadBanner(String location) {
        return dataManager.getContentRemoteRepository().getBannerList(location, true, lifecycle)
                .filter(list -> list != null && !list.isEmpty())
                .onErrorResumeNext(Observable.empty())
                .map((Func1<List<Banner>, BannerViewModel>) BannerViewModel::new)
                .subscribeOn(Schedulers.io());
    }

    private Observable<DefaultSeriesRowViewModel> loadStaffPick() {
        return dataManager.getContentRemoteRepository()
                .getStaffPickedCreatorList(lifecycle)
                .filter(result -> (result.getCreators() != null && !result.getCreators().isEmpty()))
                .onErrorResumeNext(Observable.empty())
                .map(result -> {
                    // Assigns the trending creator item layout to the creator list before the row
                    // is built.
                    TapasUtils.setItemResource(result.getCreators(), R.layout.item_discover_creator_trend);
                    return result;
                })
                .map(DefaultSeriesRowViewModel::new)
                .subscribeOn(Schedulers.io());
    }

    private Observable<RankingViewModel> loadTrending() {
        Observable<DiscoverResult> daily = dataManager.getContentRemoteRepository()
                .getTrendingCreatorList("DAY", lifecycle)
                .filter(result -> (result.getCreators() != null && !result.getCreators().isEmpty()))
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(Schedulers.io());
        Observable<DiscoverResult> weekly = dataManager.getContentRemoteRepository()
                .getTrendingCreatorList("WEEK", lifecycle)
                .filter(result -> (result.getCreators() != null && !result.getCreators().isEmpty()))
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(Schedulers.io());
        // Emits only after both daily and weekly lists produce a value; if either is empty or
        // failed, no ranking row is added.
        return Observable.combineLatest(daily, weekly, (dailyResult, weeklyResult) -> new RankingViewModel(RankingType.TRENDING_CREATOR, dailyResult, weeklyResult));
    }

    private Observable<FooterViewModel> loadCreatorFooter() {
        // Built from a layout alone, with no request, so it cannot fail.
        return Observable.just(new FooterViewModel(R.layout.item_discover_footer_creator));
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

}
