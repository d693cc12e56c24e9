package com.lantania.ui.mylibrary;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.common.Presenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.api.response.StatusResponse;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.Series;
import com.lantania.util.TapasUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class MyLibraryPresenter implements Presenter {

    private final MyLibraryFragment target;
    private final ApiManager apiManager;
    private int badgeNum = -1;
    private boolean hasNextPage = true;

    public MyLibraryPresenter(MyLibraryFragment target, ApiManager apiManager) {
        this.apiManager = apiManager;
        this.target = target;
    }

    public void updateLibraryData() {
        target.setSwipeRefreshEnabled(target.getPref().isUserActivated());
        if (target.getPref().isUserActivated()) {
            if (badgeNum < 0 || target.getPref().isUserChanged()) {
                getStatusData();
            } else {
                getMyLibraryUnreadCount();
            }
            getMyRecentReadSeries();
        } else {
            target.setupBar(new ArrayList<Series>());
            target.updateMyLibraryBadge(-1);
            target.initPagination();
            target.onState(31);
        }
    }


    public void setBadgeNum(int badgeNum) {
        this.badgeNum = badgeNum;
    }

    public void refreshLibraryData() {
        target.setSwipeRefreshEnabled(target.getPref().isUserActivated());
        if (target.getPref().isUserActivated()) {
            target.showLoading();
            setBadgeNum(-1);
            getStatusData();
        }
    }

    private void getMyLibraryUnreadCount() {
        apiManager.getMyLibraryUnreadCount()
                .compose(target.<TapasResponse>bindToLifecycle())
                .subscribe(new TapasApiObserver<TapasResponse>(target) {
                    @Override
                    public void getData(TapasResponse data) {
                        if (badgeNum != data.getUnreadCnt() || target.getPref().isMyLibraryChanged()) {
                            initSubscriptionsData(1);
                        }
                        target.updateMyLibraryBadge(data.getUnreadCnt());
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void getError(TapasError error) {
                        super.getError(error);
                        target.hideLoading();
                    }
                });
    }

    private void getStatusData() {
        apiManager.getUserStatusData()
                .compose(target.<StatusResponse>bindToLifecycle())
                .subscribe(new TapasApiObserver<StatusResponse>(target) {
                    @Override
                    public void getData(StatusResponse statusResp) {
                        initSubscriptionsData(statusResp.getSeriesIds().size());
                        target.getPref().setSubscriptionIds(statusResp.getSeriesIds());
                        target.updateMyLibraryBadge(statusResp.getUnreadCnt());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public void loadPage(int pageNum) {
        target.showPageLoading();
        getSubscriptionsData(pageNum);
    }

    private void getSubscriptionsData(final int pageNum) {
        apiManager.getSubscriptionsByUser(
                target.getTapasActivity().getPref()
                        .getActivatedUserId(),
                pageNum)
                .compose(target.<PaginationResponse>bindToLifecycle())
                .subscribe(new TapasApiObserver<PaginationResponse>(target) {
                    @Override
                    public void getData(PaginationResponse data) {
                        target.hideLoading();
                        hasNextPage = data.getPagination().isHasNext();
                        target.onRefreshFinished(data.getSubscriptions().isEmpty() ? 2 : -1);
                        if (!data.getSubscriptions().isEmpty()) {
                            List<Series> list = data.getSubscriptions();
                            TapasUtils.setLibrarySeriesResource(list);
                            // first page replaces the list, later pages are appended
                            if (pageNum == 1) {
                                target.setItems(list);
                            } else {
                                target.hidePageLoading();
                                target.addItems(list);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void initSubscriptionsData(int size) {
        target.initPagination();
        if (size == 0) {
            target.onState(2);
        } else {
            target.showLoading();
            getSubscriptionsData(1);
        }
    }

    private void getMyRecentReadSeries() {
        apiManager.getRecentReadSeries()
                .compose(target.<List<Series>>bindToLifecycle())
                .subscribe(new TapasApiObserver<List<Series>>(target) {
                    @Override
                    public void getData(List<Series> data) {
                        if (data == null) {
                            Timber.d("No recent read");
                        } else {
                            for (Series ser : data) {
                                ser.setResource(R.layout.item_library_recent);
                            }
                            target.setupBar(data);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //region Presenter life cycle
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
    //endregion
}
