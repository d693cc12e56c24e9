/*
 * Loads a creator's tippers page by page in one of three sort orders, plus the signed-in user's
 * own tip total, and pushes the results into the list view. The sort starts as the amount order,
 * and the since timestamp is fixed when the presenter is built, so every page and every re-sort is
 * requested against that same moment. loadTippers shows a full or page loader, then tippersLoaded
 * records hasNext and either replaces the list for page 1 or appends later pages.
 */
package com.lantania.ui.donate;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.User;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TipperListPresenter implements TipperListContract.Presenter {
    static final String NAME = "NAME";
    static final String AMOUNT = "AMOUNT";
    static final String LAST_DATE = "LAST_DATE";

    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;
    private final TipperListContract.View view;
    private final long creatorId;

    private long since;
    private String sortType = AMOUNT;
    private boolean hasNext;

    public TipperListPresenter(TipperListContract.View view, LifecycleTransformer lifecycle, DataManager dataManager, long creatorId) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.creatorId = creatorId;
        since = System.currentTimeMillis();
    }

    public long loadActivatedUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    public User loadUserData() {
        // Returns null when no user is activated.
        return (dataManager.getPreference().isUserActivated()) ? dataManager.getPreference().getUser() : null;
    }

    public void loadUserTippedData() {
        dataManager.getCoinRemoteRepository()
                .getUserTippedData(creatorId, lifecycle)
                .filter(userTipResponse -> userTipResponse.getTotalTipAmount() > 0)
                .subscribe(userTipResponse -> view.updateMyTippedData(loadUserData(), userTipResponse.getTotalTipAmount()), new ErrorHandler(view, 0));
    }

    public void changeSortType(String sortType) {
        switch (sortType) {
            case "Rank":
                this.sortType = AMOUNT;
                break;
            case "Name":
                this.sortType = NAME;
                break;
            case "Date":
                this.sortType = LAST_DATE;
                break;
        }
        loadTippers(1);
    }

    public void loadTippers(int page) {
        if (page == 1) {
            view.showLoading();
        } else {
            view.showPageLoading();
        }
        dataManager.getCoinRemoteRepository()
                .getTipperList(creatorId, sortType, since, page, lifecycle)
                .subscribe(paginationResponse -> tippersLoaded(page, paginationResponse), new ErrorHandler(view));
    }

    private void tippersLoaded(int currentPageIndex, PaginationResponse tipPaginationResponse) {
        view.hideLoading();
        // Recorded on every response; the activity checks it through hasNext before requesting
        // another page.
        hasNext = tipPaginationResponse.getPagination().isHasNext();
        TapasUtils.setItemResource(tipPaginationResponse.getTippers(), R.layout.item_tipper);
        // Page 1 replaces the list after the full loader is hidden, while later pages also hide
        // the page loader and are appended.
        if (currentPageIndex == 1) {
            view.setItems(tipPaginationResponse.getTippers());
        } else {
            view.hidePageLoading();
            view.addItems(tipPaginationResponse.getTippers());
        }
    }

    public boolean hasNext() {
        return hasNext;
    }

    long getSince() {
        return since;
    }

    String getSortType() {
        return sortType;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface SortType {}

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
