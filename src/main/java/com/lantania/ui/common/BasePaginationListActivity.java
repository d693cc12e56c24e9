/*
 * Adds page-by-page loading to a list activity. A scroll listener asks a subclass for the next
 * page when the user nears the end of a linear list, and a trailing loading row marks a fetch in
 * progress. isPageLoading blocks further requests until hidePageLoading clears it, and currentPage
 * counts the pages requested so far.
 */
package com.lantania.ui.common;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lantania.R;
import com.lantania.injection.ActivityComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasPaginationView;
import com.lantania.util.TapasUtils;

public abstract class BasePaginationListActivity<C extends ActivityComponent, P extends TapasPresenter>
        extends BaseListActivity<C, P> implements TapasPaginationView {

    private boolean isPageLoading = false;
    private int currentPage = 1;

    @Override
    public void showPageLoading() {
        addItem(TapasUtils.getLoadingItem());
    }

    @Override
    public void hidePageLoading() {
        isPageLoading = false;
        int loaderPosition = getAdapter().getItemCount() - 1;
        // An empty adapter gives -1. A lone loading row at position 0 is removed too.
        if (loaderPosition < 0) return;
        // Only a last row of view type R.layout.item_loading is removed, so calling this when no
        // loader is shown leaves real items in place.
        if (getAdapter().getItemViewType(loaderPosition) == R.layout.item_loading)
            getAdapter().removeItem(getAdapter().getItemCount() - 1);
    }

    protected abstract void onLoadNextPage(int page);

    protected void attachLoadMoreListener() {
        // Clearing first means a repeated call replaces the listener instead of stacking a second
        // one that would request each page twice.
        getRecyclerView().clearOnScrollListeners();
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int visibleThreshold = 5;
            int totalItemCount;
            int visibleItemCount;
            int firstVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getRecyclerView().getLayoutManager() instanceof LinearLayoutManager) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = getRecyclerView().getLayoutManager().getItemCount();
                    firstVisibleItem = ((LinearLayoutManager) getRecyclerView().getLayoutManager())
                            .findFirstVisibleItemPosition();
                    // Example: 20 items, 6 on screen and the first visible at 9 gives 14 <= 14, so
                    // a load starts; currentPage rises before the call, so the first trigger asks
                    // for page 2.
                    if (!isPageLoading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        currentPage++;
                        onLoadNextPage(currentPage);
                        isPageLoading = true;
                    }
                }
            }
        });
    }

    protected void initPagination() {
        if (currentPage > 1) {
            hidePageLoading();
            currentPage = 1;
        }
    }

}
