/*
 * Loads the downloaded series from the local Realm store through DataManager, turns each into a
 * Series row and pushes it to the view, or shows the guest library when no user is activated.
 * Filter and sort are held here: a new filter empties the view and reloads, a new sort only
 * reorders the view's items. Removal runs the selected series through OfflineManager one after
 * another, and updateIfChangedState reloads when the preference flags report changed downloads or
 * a changed user.
 */
package com.lantania.ui.mylibrary;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.model.Series;
import com.lantania.data.realm.SeriesRO;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;
import java.util.NoSuchElementException;

import rx.functions.Action0;
import rx.Observable;

public class LibraryDownloadPresenter implements LibraryDownloadContract.Presenter {

    private final LibraryDownloadContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;
    private final OfflineManager offlineManager;

    /**
     * Defaults match the values updateLibraryFilter routes here, so a first call with "ALL" or
     * "RECENT" changes nothing.
     */
    private String filter = "ALL";
    private String sort = "RECENT";

    public LibraryDownloadPresenter(LibraryDownloadContract.View view, LifecycleTransformer lifecycle, DataManager dataManager, OfflineManager offlineManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.offlineManager = offlineManager;
    }

    @Override
    public boolean isUserActivated() {
        return dataManager.getPreference().isUserActivated();
    }

    @Override
    public long loadActivatedUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public void initializeMyLibrary() {
        view.showLoading();
        if (isUserActivated()) {
            // Only the filter is passed to the store; the sort is not applied to loaded items.
            Observable<SeriesRO> o = dataManager.getRealmHelper().loadLocalSeriesListWithFilter(filter, lifecycle);
            // Loading is hidden and swipe re-enabled only on completion; on error the subscriber
            // shows the empty state or ErrorHandler instead.
            Observable<Series> downloadObs = o.doOnCompleted(view::hideLoading)
                    .doOnCompleted(() -> view.setSwipeRefreshEnabled(true))
                    .map(this::convertToItem);
            downloadObs.subscribe(view::addItem, throwable -> {
                // NoSuchElementException means no downloaded series match, so it is shown as the
                // empty state STATE_LIBRARY_NO_DOWNLOAD. Other errors go to ErrorHandler.
                if (throwable instanceof NoSuchElementException)
                    view.onState(ListStateLayout.STATE_LIBRARY_NO_DOWNLOAD);
                else
                    new ErrorHandler(view).call(throwable);
            });
        } else {
            view.showGuestLibrary();
        }
    }

    private Series convertToItem(SeriesRO ro) {
        Series s = new Series();
        // The row layout is set before fromRO copies the store fields, giving each downloaded
        // series the download row layout.
        s.setResource(R.layout.item_download_series);
        s.fromRO(ro);
        return s;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public Observable<Series> removeLocalSeriesObservable(Series item) {
        return offlineManager.removeLocalSeries(item, lifecycle);
    }

    @Override
    public void removeLocalSeries(List<Series> seriesList, Action0 onComplete) {
        // concatMap removes the series strictly in list order, each one leaving the view as it is
        // emitted; an error stops the rest and skips onComplete.
        Observable<Series> o = Observable.from(seriesList).concatMap(this::removeLocalSeriesObservable);
        o.subscribe(view::removeItem, new ErrorHandler(view), onComplete);
    }

    @Override
    public void updateFilterType(String type) {
        // For example, with filter "ALL", "BOOKS" clears and reloads, while a second "BOOKS" does
        // nothing.
        if (!filter.equals(type)) {
            filter = type;
            view.clearItems();
            initializeMyLibrary();
        }
    }

    @Override
    public void updateSortType(String newSort) {
        if (!sort.equals(newSort)) {
            sort = newSort;
            // The adapter reorders what it already holds; nothing is reloaded.
            view.sortItems(newSort);
        }
    }

    @Override
    public void updateIfChangedState() {
        // Either flag triggers a full clear and reload; the flags are not reset here.
        if (dataManager.getPreference().isDownloadsChanged() || dataManager.getPreference().isUserChanged()) {
            view.clearItems();
            initializeMyLibrary();
        }
    }
}
