/*
 * Adds paged loading to a list fragment. A scroll listener on a linear list calls onLoadNextPage
 * with a rising page number once the last rows come near, and a loading row appended to the
 * adapter shows the fetch. isPageLoading stays true from that call until hidePageLoading runs, so
 * scrolling in between requests nothing more.
 */
package com.lantania.ui.common;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasPaginationView;
import com.lantania.util.TapasUtils;

public abstract class BasePaginationListFragment<C extends FragmentComponent, P extends TapasPresenter>
        extends BaseListFragment<C, P> implements TapasPaginationView {

    private boolean isPageLoading = false;
    private int currentPage = 1;

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // Only the animator is set here. The load-more check acts only when the layout manager is
        // a LinearLayoutManager, which includes GridLayoutManager as its subclass.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    protected abstract void onLoadNextPage(int page);

    protected void attachLoadMoreListener() {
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

    @Override
    public void showPageLoading() {
        // This goes through addItem, so it throws if no adapter has been set.
        addItem(TapasUtils.getLoadingItem());
    }

    @Override
    public void hidePageLoading() {
        isPageLoading = false;
        int loaderPosition = getAdapter().getItemCount() - 1;
        if (loaderPosition < 0) return;
        if (getAdapter().getItemViewType(loaderPosition) == R.layout.item_loading)
            getAdapter().removeItem(getAdapter().getItemCount() - 1);
    }

    protected void initPagination() {
        // On the first page there is nothing to undo. After later pages, any leftover loader is
        // dropped and numbering restarts, so the next trigger asks for page 2 again.
        if (currentPage > 1) {
            hidePageLoading();
            currentPage = 1;
        }
    }
}
