/*
 * setupRecyclerView installs a grid layout manager with a per-row span lookup, grid spacing and a
 * CategoryDetailAdapter. setupLayout configures the action bar and fades the header text as the
 * app bar collapses. It also registers pull-to-refresh when that view exists. A refresh disables
 * the pull, empties the list, restarts pagination and asks the presenter to reload. hideLoading
 * enables the pull again, and setItems reattaches the load-more listener after each batch.
 * toolbarTitle appears in the toolbar only while the header is fully collapsed.
 */
package com.lantania.ui.category;

import android.os.Build;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.common.SwipeRefreshPresenter;
import com.lantania.data.model.Series;
import com.lantania.injection.ActivityComponent;
import com.lantania.ui.adapter.CategoryDetailAdapter;
import com.lantania.ui.category.inner.CategoryHeader;
import com.lantania.ui.common.BasePaginationListActivity;
import com.lantania.ui.common.recyclerview.GridItemSpacing;
import com.lantania.util.TapasNavUtils;

import java.util.List;

/**
 * Shared grid screen for a category: collapsing header, spinner filter, paging, and
 * pull-to-refresh when the layout has one. Subclasses load the next page (onLoadNextPage) and
 * supply the spinner adapter and listener.
 */
public abstract class BaseCategoryActivity<C extends ActivityComponent, P extends SwipeRefreshPresenter>
        extends BasePaginationListActivity<C, P> implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TITLE = "CategoryActivity:title";
    public static final String IMAGE = "CategoryActivity:background";

    @BindView(R.id.layout_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.header)
    CategoryHeader header;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner)
    AppCompatSpinner spinner;
    @BindView(R.id.toolbar_title)
    TextView titleView;
    @Nullable
    @BindView(R.id.layout_ptr)
    SwipeRefreshLayout refreshLayout;
    /**
     * Set through setToolbarTitle; shown in titleView only at full collapse.
     */
    private String toolbarTitle;

    protected RecyclerView.LayoutManager getLayoutManager() {
        // The column count comes from a resource, so the grid width can differ per configuration.
        GridLayoutManager manager = new GridLayoutManager(this,
                getResources().getInteger(R.integer.base_list_column_num));
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize;
                // The loading row takes every column and each series item takes one; with 3
                // columns, a loading row spans 3 and a series item 1.
                switch (getAdapter().getItemViewType(position)) {
                    case R.layout.item_loading:
                        // loading row spans the full width
                        spanSize = getResources().getInteger(R.integer.base_list_column_num);
                        break;
                    case R.layout.item_tapas_series:
                    case R.layout.item_lantania_series:
                        spanSize = 1;
                        break;
                    default:
                        spanSize = -1;
                        break;
                }
                return spanSize;
            }
        });
        return manager;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_category_detail;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected void setupLayout() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        }

        // scrollRange is how far the app bar can collapse: header height minus toolbar height,
        // e.g. 200px minus 56px gives 144px.
        final int scrollRange = getResources().getDimensionPixelOffset(R.dimen.size_category_detail_header) -
                getResources().getDimensionPixelSize(R.dimen.size_category_detail_toolbar);

        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when expanded and grows negative while collapsing, so alpha
            // falls from 1 to 0; an offset of -72 with a range of 144 gives 0.5.
            float scrollDeltaYPercent = (float) (scrollRange - Math.abs(verticalOffset)) / (float) scrollRange;
            header.getTitle().setAlpha(scrollDeltaYPercent);
            header.getDescription().setAlpha(scrollDeltaYPercent);
            // The title is set only when the offset exactly equals the range, meaning fully
            // collapsed; any other position blanks it.
            titleView.setText((scrollRange - Math.abs(verticalOffset)) == 0 ? getToolbarTitle() : "");
        });
        // The activity listens for pulls only when the layout supplies the optional refresh view.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(getLayoutManager());

        // Spacing uses the same column count as the layout manager so the gaps line up with the
        // spans.
        recyclerView.addItemDecoration(new GridItemSpacing(getResources().getInteger(R.integer.base_list_column_num), getResources().getDimensionPixelOffset(R.dimen.spacing_recyclerview_grid), false));
        setAdapter(new CategoryDetailAdapter(this));
    }

    /**
     * The dropdown layout is set only when the subclass returns an adapter; the cast then requires
     * that adapter to be an ArrayAdapter.
     */
    protected void setupCategorySpecificLayout() {
        spinner.setAdapter(getSpinnerAdapter());
        spinner.setOnItemSelectedListener(getSpinnerItemSelectedListener());
        if(spinner.getAdapter() != null)
            ((ArrayAdapter) spinner.getAdapter()).setDropDownViewResource(R.layout.item_spinner_dropdown_genre_detail);
        // setDropDownVerticalOffset exists only from Jelly Bean on, so older devices keep the
        // default offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            spinner.setDropDownVerticalOffset(getResources().getDimensionPixelOffset(R.dimen.offset_vertical_genre_detail_spinner));
        }
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // onRefresh removes every scroll listener, so the load-more listener must be attached
        // again whenever new items arrive.
        attachLoadMoreListener();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // This enables the pull again after a load ends, undoing the disable done in onRefresh.
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onRefresh() {
        // Without the optional refresh view, a refresh does nothing.
        if (refreshLayout != null) {
            // The pull is stopped and disabled so no second refresh starts while the reload runs.
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(false);
            // Scroll listeners are removed and the adapter is emptied before pagination restarts,
            // so the old list cannot trigger a next-page load.
            getRecyclerView().clearOnScrollListeners();
            getAdapter().clear();
            initPagination();
            getPresenter().refreshData();
        }
    }

    protected abstract SpinnerAdapter getSpinnerAdapter();

    protected abstract AdapterView.OnItemSelectedListener getSpinnerItemSelectedListener();

    //  Re-implementation of OnItemClickListener
    @Override
    public void onItemClick(View view) {
        // The clicked row's adapter position is used, and the cast requires a Series item at that
        // position.
        int itemPosition = getRecyclerView().getChildAdapterPosition(view);
        showSeries((Series) getAdapter().getItem(itemPosition));
    }

    protected void showSeries(Series series) {
        // Opens the series screen with the series and its refId.
        TapasNavUtils.from(this).toSeries(series, series.getRefId()).move();
    }

    @Override
    public void onItemLongClick(View view) {
    }

    @Override
    public void onItemChildClick(View view, View childView) {
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes with the shared-element transition; every other item goes to the
        // superclass and returns its result.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }
}
