/*
 * Shows one genre's series list under a collapsing header with artwork, a credit line for a
 * featured series, pull-to-refresh and a sort filter. onCreate reads the intent: it either
 * receives a Genre parcel, fills the header and asks the presenter for the first page, or hands
 * only a genre id to the presenter's loadGenreById. The presenter drives the screen through the
 * GenreDetailContract.View callbacks such as setupGenre, setItems, onRefreshFinished and the
 * loading show and hide methods, while the base pagination class calls onLoadNextPage as the list
 * scrolls. Pull-to-refresh, retries and sort changes all end in onRefresh, which clears the list
 * and pagination before asking for fresh data.
 */
package com.lantania.ui.category;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lantania.R;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.injection.activity.DaggerGenreDetailActivityComponent;
import com.lantania.injection.activity.GenreDetailActivityComponent;
import com.lantania.injection.activity.GenreDetailActivityModule;
import com.lantania.ui.adapter.GenreDetailAdapter;
import com.lantania.ui.category.inner.GenreHeader;
import com.lantania.ui.common.BasePaginationListActivity;
import com.lantania.ui.dialog.SeriesMenuDialog;
import com.lantania.ui.discover.inner.FilterDialog;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasUtils;

import java.util.List;

public class GenreDetailActivity extends BasePaginationListActivity<GenreDetailActivityComponent, GenreDetailPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, GenreDetailContract.View {
    public static final String TITLE = "GenreDetailActivity:title";
    /**
     * Transition name given to the collapsing toolbar when the screen opens with request 223, so
     * it can act as the shared element.
     */
    public static final String IMAGE = "GenreDetailActivity:background";

    @BindView(R.id.layout_toolbar) AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.header) GenreHeader header;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.background) ImageView background;
    @BindView(R.id.toolbar_title) TextView titleView;
    @BindView(R.id.layout_ptr) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layout_progress) ViewGroup progressLayout;

    /**
     * Current genre, set by setupGenre and replaced by the saved copy in onRestoreInstanceState.
     */
    private Genre genre;
    private String title;
    /**
     * True only for request 223; tells the image callbacks in setupGenre to resume the postponed
     * enter transition.
     */
    private boolean hasTransition = false;
    /**
     * Set by the first non-null setupCreditSeries call so the credit layout is filled at most once
     * per activity instance.
     */
    private boolean hasCreditSeries = false;
    /**
     * Optional intent extra, passed to loadFirstPage and used by getXrefId to choose the
     * navigation prefix; null is allowed.
     */
    private String type;
    /**
     * Current sort key, shown as the selected one in the filter dialog and compared in
     * updateFilter to skip reloads for an unchanged sort.
     */
    private String sort = "POPULARITY";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_genre_detail;
    }

    @Override
    protected String getScreenName() {
        return "genre_series_list_screen";
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected Toolbar getToolbar() {
        // The back icon is set on every call, before the base class receives the toolbar.
        toolbar.setNavigationIcon(R.drawable.btn_back);
        return toolbar;
    }

    @Override
    protected GenreDetailActivityComponent getInitializeComponent() {
        return DaggerGenreDetailActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .genreDetailActivityModule(new GenreDetailActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull GenreDetailActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On restore the load starts again from the intent extras, so the header and the type
        // are set up once more.
        if (getIntent() == null) {
            return;
        }

        // A missing "request" extra reads as 0, which is rejected just below, so every caller must
        // pass a non-zero request code.
        int request = getIntent().getIntExtra("request", 0);
        type = getIntent().getStringExtra("type");

        if (request == 0) {
            throw new IllegalArgumentException("Couldn't find request code");
        }

        // Request 223 postpones the enter transition until the artwork loads; setupGenre's Glide
        // callbacks restart it on success and on failure alike, so a failed image still lets the
        // screen appear.
        if (request == 223) {
            hasTransition = true;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewCompat.setTransitionName(collapsingToolbarLayout, IMAGE);
                ActivityCompat.postponeEnterTransition(this);
            }

            // The intent must carry a "genre" parcel here: setupGenre reads its name straight away
            // and genre.getId() follows.
            setupGenre((Genre) getIntent().getParcelableExtra("genre"));
            getPresenter().loadFirstPage(genre.getId(), type);
        } else if (request == 224) {
            // Request 224 sends only an id (0 when the extra is missing). Any other non-zero code
            // sets up nothing and loads nothing.
            getPresenter().loadGenreById(getIntent().getLongExtra("genreId", 0L));
        }
    }

    @Override
    protected void setupLayout() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        }

        // Fades the header text as the bar collapses. With a scroll range of 200 and an offset of
        // -50, toolbarAlpha is 150 and the text alpha is 0.75; at -200 both are 0 and the toolbar
        // title appears.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            float totalScroll = appBarLayout1.getTotalScrollRange();
            float toolbarAlpha = totalScroll - Math.abs(verticalOffset);

            // Update content alpha
            float contentAlpha = toolbarAlpha / totalScroll;
            header.getTitle().setAlpha(contentAlpha);
            header.getDescription().setAlpha(contentAlpha);

            // Show the toolbar title only when fully collapsed
            titleView.setText(toolbarAlpha == 0 ? title : "");
        });

        // The refresh layout is null-checked here, but onRefresh and setSwipeRefreshEnabled use it
        // without a check.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onRestoreInstanceState, after onCreate has set the screen up again from the
        // intent.
        outState.putParcelable("genre", genre);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            genre = savedInstanceState.getParcelable("genre");
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        //init layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        setAdapter(new GenreDetailAdapter(this));
    }

    //region Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the filter action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_discover_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                // The dialog opens with the current sort. Its callbacks split one update into
                // filter-only and sort-only calls to updateFilter, the other argument being null.
                FilterDialog.newInstance(FilterDialog.TYPE_SERIES, null, sort,
                        new FilterDialog.UpdateListener() {
                            @Override
                            public void onFilterUpdated(String filter) {
                                updateFilter(filter, null);
                            }

                            @Override
                            public void onSortUpdated(String sort) {
                                updateFilter(null, sort);
                            }
                        }).showNow(getSupportFragmentManager(), FilterDialog.class.getSimpleName());
                return true;
            // The up arrow finishes the activity instead of navigating to a parent screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region GenreDetail.View
    @Override
    @SuppressWarnings("deprecation")
    public void onItemClick(View view) {
        // Maps the clicked row to its adapter position and reads it as a Series. Null items are
        // ignored, and the xref comes from getXrefId(false).
        int pos = getRecyclerView().getChildAdapterPosition(view);
        Series clickedSeries = (Series) getAdapter().getItem(pos);
        if (clickedSeries != null) {
            TapasNavUtils.from(this)
                    .toSeries(clickedSeries, getXrefId(false))
                    .move();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onItemChildClick(View view, View view1) {
        // Do nothing
    }

    @Override
    public void onItemLongClick(View adapterView) {
        // Do nothing..
    }

    @Override
    public void setupGenre(Genre genre) {
        this.genre = genre;
        title = genre.getName();

        header.setTitle(genre.getName());
        header.setDescription(genre.getDescription());

        // Stays empty when the genre has neither artwork URL, and in that case no credit series is
        // set up.
        String url = "";

        // Determine which data to use for the genre
        if (!genre.getUgcArtworkUrl().isEmpty()) {
            url = genre.getUgcArtworkUrl();
            setupCreditSeries(genre.getUgcSeries());
        } else if (!genre.getArtworkUrl().isEmpty()) {
            url = genre.getArtworkUrl();
            setupCreditSeries(genre.getSeries());
        }

        // The target puts the loaded drawable into the background view; the placeholder and error
        // colours show while loading and after a failure.
        Glide.with(this)
                .load(url)
                .placeholder(R.color.tapas_fog)
                .error(R.color.tapas_pewter)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                        background.setImageDrawable(resource);
                        if (hasTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityCompat.startPostponedEnterTransition(GenreDetailActivity.this);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (hasTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityCompat.startPostponedEnterTransition(GenreDetailActivity.this);
                        }
                    }
                });
    }

    @Override
    public void setupCreditSeries(Series creditSeries) {
        // A null series returns without setting the flag, so a later call with a real series can
        // still fill the layout.
        if (hasCreditSeries || creditSeries == null) {
            return;
        }

        hasCreditSeries = true;

        // Fill in the credit layout
        View creditLayout = ButterKnife.findById(this, R.id.layout_credit);
        TextView title = ButterKnife.findById(this, R.id.cover_title);
        TextView creator = ButterKnife.findById(this, R.id.cover_creator);

        title.setText(creditSeries.getTitle());
        // The credit line shows the first creator, cast to User; the creators list must be
        // non-empty here.
        creator.setText(((User) creditSeries.getCreators().get(0)).getDisplayName());
        creditSeries.setLoadedData(false);

        // The credit click uses the more-button xref (getXrefId(true)), unlike list rows, which
        // use getXrefId(false).
        creditLayout.setOnClickListener(v -> TapasNavUtils.from(this)
                .toSeries(creditSeries, getXrefId(true))
                .move());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setItems(List items) {
        // initPagination removes every scroll listener, so each new batch of items re-attaches the
        // load-more listener.
        super.setItems(items);
        attachLoadMoreListener();
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    @Override
    protected void initPagination() {
        // Dropping scroll listeners and old items before the base reset stops a stale load-more
        // listener from firing on the emptied list.
        getRecyclerView().clearOnScrollListeners();
        getAdapter().clear();
        super.initPagination();
    }

    @Override
    public void onRefresh() {
        // Stops the spinner and blocks another swipe until hideLoading ends the load (after the
        // pagination reset, whose hidePageLoading also hides the loading state). The old list is
        // cleared before refreshData asks for new data.
        refreshLayout.setRefreshing(false);
        initPagination();
        refreshLayout.setEnabled(false);
        getPresenter().refreshData();
    }

    @Override
    public void onRefreshFinished(int resultType) {
        // Swipe is enabled again whatever the result. A result type of -1 only hides loading; any
        // other value goes to onState.
        setSwipeRefreshEnabled(true);

        if (resultType == -1) {
            hideLoading();
        } else {
            this.onState(resultType);
        }
    }

    @Override
    public void setSwipeRefreshEnabled(boolean isEnabled) {
        refreshLayout.setEnabled(isEnabled);
    }

    @Override
    protected void onLoadNextPage(int page) {
        // Pages past the last one are not requested, even when the scroll listener asks for them.
        if (getPresenter().hasNext()) {
            getPresenter().loadPageByPageNum(page);
        }
    }

    @Override
    public void showSeriesMorePopup(Series series) {
        // The bookmark flag is read from the presenter before the menu opens, so the subscribe
        // item toggles the current state.
        series.setBookmarked(getPresenter().isSeriesBookmarked(series.getId()));
        TapasNavUtils.from(this)
                .showSeriesMenuDialog(series, false, new SeriesMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onSubscribeMenu() {
                        // Users who are not activated get the auth popup instead of a subscribe or
                        // unsubscribe.
                        if (getPresenter().isUserActivated()) {
                            if (series.isBookmarked()) {
                                getPresenter().unsubscribeSeries(series.getId());
                            } else {
                                getPresenter().subscribeSeries(series.getId());
                            }
                        } else {
                            TapasNavUtils.from(GenreDetailActivity.this).toAuthPopup().move();
                        }
                    }

                    @Override
                    public void onMuteMenu() {
                    }

                    @Override
                    public void onGoToSeriesMenu() {
                        TapasNavUtils.from(GenreDetailActivity.this).toSeries(series, "GEN_IDX").move();
                    }

                    @Override
                    public void onGoToCreatorMenu() {
                        // Opens the profile of the first creator only, and only when that entry is
                        // non-null.
                        User creator = (User) series.getCreators().get(0);
                        if (creator != null) {
                            TapasNavUtils.from(GenreDetailActivity.this).toProfile(creator).move();
                        }
                    }
                });
    }

    @Override
    public void updateFilter(String filter, String sort) {
        // Reloads only when a non-null sort differs from the current one, ignoring case. The
        // filter argument travels with it to the presenter, and onRefresh then clears the list and
        // reloads.
        if (sort != null && !sort.equalsIgnoreCase(this.sort)) {
            this.sort = sort;
            getPresenter().updateFilter(filter, sort);
            onRefresh();
        }
    }
    //endregion

    //region GenreDetail.View (loading)
    @Override
    public void showLoadingLayout() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePageLoading() {
        // Ending the page-loading state also runs hideLoading, which hides the progress layout and
        // re-enables swipe.
        super.hidePageLoading();
        hideLoading();
    }

    @Override
    public void hideLoadingLayout() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // The screen's own progress layout is hidden before the base class hides its loading
        // state. A load's end, success or error, lets the user swipe to refresh again.
        hideLoadingLayout();
        setSwipeRefreshEnabled(true);
        super.hideLoading();
    }
    //endregion

    private String getXrefId(boolean isMoreButton) {
        // A null type counts as regular content. Only a non-null type that isLantaniaContent
        // rejects gets the P_ prefix, so for example isMoreButton=false gives P_GEN_IDX.
        if (type != null && !TapasUtils.isLantaniaContent(type)) {
            return isMoreButton ? "P_GEN_MB" : "P_GEN_IDX";
        } else {
            return isMoreButton ? "GEN_MB" : "GEN_IDX";
        }
    }
}
