/*
 * Base fragment for the discover lists: a vertical RecyclerView inside a SwipeRefreshLayout, with
 * loading delegated to the presenter `P`. Item and sub-item clicks are routed by the item's
 * runtime type to navigation through `TapasNavUtils`. A refresh first resets pagination, which
 * clears the scroll listeners and the adapter, and then calls `refreshData` on the presenter.
 * Results come back through `setItems`, which reattaches the load-more listener when
 * `hasPagination` is true. `onLoadNextPage` then asks for more only while the presenter's
 * `hasNext` holds. Subclasses supply the adapter and the pagination flag, and may override the
 * banner xref.
 */
package com.lantania.ui.discover.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.analytics.EventLogger;
import com.lantania.data.model.Banner;
import com.lantania.data.model.CreatorItem;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.data.model.TagItem;
import com.lantania.data.model.User;
import com.lantania.injection.fragment.DiscoverComponent;
import com.lantania.ui.common.BasePaginationListFragment;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.common.recyclerview.BaseSubItemClickListener;
import com.lantania.ui.dialog.SeriesMenuDialog;
import com.lantania.ui.discover.contract.DiscoverPresenter;
import com.lantania.ui.discover.contract.DiscoverView;
import com.lantania.util.TapasNavUtils;

import java.util.List;

public abstract class BaseDiscoverFragment<P extends DiscoverPresenter> extends BasePaginationListFragment<DiscoverComponent, P>
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseSubItemClickListener,
        DiscoverView {

    @BindView(R.id.layout_ptr) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Fallback xref passed along on series, episode and collection navigation when an item carries
     * none of its own.
     */
    protected String xref;

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter has to be set before `getAdapter` can receive the sub-item listener.
        setAdapter(getRecyclerViewAdapter());
        getAdapter().setSubItemListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_base_list_swipe;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(View view) {
        // Maps the clicked child view to its adapter position, and only a non-null item at that
        // position is acted on.
        Item item = getAdapter().getItem(getRecyclerView().getChildAdapterPosition(view));
        if (item != null) onItemClickAction(item);
    }

    /**
     * A row click handles only `Series` and `CreatorItem`, while `onSubItemClick` also covers
     * `TagItem` and `Banner`, and other types are ignored.
     */
    protected void onItemClickAction(Item item) {
        if (item instanceof Series) {
            onSeriesItemClicked((Series) item);
        } else if (item instanceof CreatorItem) {
            onCreatorItemClicked((CreatorItem) item);
        }
    }

    @Override
    public void onItemLongClick(View view) {
    }

    @Override
    public void onSubItemClick(Item item, View view) {
        if (item instanceof Series) {
            onSeriesItemClicked((Series) item);
        } else if (item instanceof CreatorItem) {
            onCreatorItemClicked((CreatorItem) item);
        } else if (item instanceof TagItem) {
            onTagItemClicked((TagItem) item);
        } else if (item instanceof Banner) {
            onBannerItemClicked((Banner) item);
        }
    }

    @Override
    public void onSubItemChildClick(Item item) {
        if (item instanceof Series) {
            showSeriesMorePopup((Series) item);
        }
    }

    @Override
    public void onSubItemLongClick(Item item, View view) {
    }

    protected void onSeriesItemClicked(Series item) {
        // The item's own refId wins when it is non-null and non-empty, otherwise the fragment's
        // `xref` is used, e.g. refId "" falls back to `xref`.
        TapasNavUtils.from(getTapasActivity())
                .toSeries(item, item.getRefId() != null && !item.getRefId().isEmpty() ? item.getRefId() : xref)
                .move();
    }

    /**
     * Builds a `Series` holding only an id and a refId, marked with loaded data false, for callers
     * that know just the series id.
     */
    protected void onSeriesItemClicked(long seriesId, String xref) {
        Series series = new Series();
        series.setId(seriesId);
        // With a null or empty argument, the refId becomes the fragment's `xref`.
        series.setRefId(xref == null || xref.isEmpty() ? this.xref : xref);
        series.setLoadedData(false);
        onSeriesItemClicked(series);
    }

    protected void onCreatorItemClicked(CreatorItem item) {
        TapasNavUtils.from(getTapasActivity())
                .toProfile(item.getId())
                .move();
    }

    protected void onTagItemClicked(TagItem item) {
        // The hashtag is logged before navigating, and the screen title is `R.string.text_tag`
        // formatted with the tag name.
        EventLogger.from(getContext()).logHashtag(item.getName());
        TapasNavUtils.from(getTapasActivity())
                .toDiscoverTagDetail(item.getId(), getString(R.string.text_tag, item.getName()), item.getXref())
                .move();
    }

    /**
     * Banner targets are checked in a fixed order (episode, series, collection, then URL), and the
     * first one present wins. A banner with both an episode id and a series id therefore opens the
     * episode, and a banner with none of them does nothing.
     */
    protected void onBannerItemClicked(Banner item) {
        if (item.getEpisodeId() != 0) {
            getPresenter().loadEpisode(item.getSeriesId(), item.getEpisodeId(), xref);
        } else if (item.getSeriesId() != 0) {
            // `getBannerItemXref` returns "" by default, which `onSeriesItemClicked(long, String)`
            // replaces with the fragment's `xref`.
            onSeriesItemClicked(item.getSeriesId(), getBannerItemXref());
        } else if (item.getCollectionId() != 0) {
            TapasNavUtils.from(getTapasActivity())
                    .toCollection(item.getCollectionId(), xref)
                    .move();
        } else if (item.getUrl() != null && !item.getUrl().isEmpty()){
            getTapasActivity().openUrl(item.getUrl());
        }
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // The load-more listener is reattached here because `initPagination` removed all scroll
        // listeners before the reload.
        if (hasPagination()) attachLoadMoreListener();
    }

    @Override
    public void showEpisode(EpisodePassData data) {
        TapasNavUtils.from(getTapasActivity())
                .toEpisodeDirectly(data)
                .move();
    }

    @Override
    public void showSeriesMorePopup(Series item) {
        final Series series = item;
        // The bookmark flag is refreshed from the stored subscriptions so the menu reflects the
        // current state.
        item.setBookmarked(getPresenter().isSeriesBookmarked(item.getId()));

        TapasNavUtils.from(getTapasActivity())
                .showSeriesMenuDialog(item, false, new SeriesMenuDialog.OnMenuItemClickListener() {
                    @Override public void onSubscribeMenu() {
                        // Users who are not activated are sent to the auth popup instead of
                        // changing the subscription.
                        if (getPresenter().isUserActivated()) {
                            // Toggles based on the bookmark state read when the menu was opened.
                            if (series.isBookmarked())
                                getPresenter().unsubscribeSeries(series.getId());
                            else
                                getPresenter().subscribeSeries(series.getId());
                        } else {
                            TapasNavUtils.from(getTapasActivity()).toAuthPopup().move();
                        }
                    }
                    @Override public void onGoToSeriesMenu() {
                        BaseDiscoverFragment.this.onSeriesItemClicked(series);
                    }
                    @Override public void onGoToCreatorMenu() {
                        User creator = series.getCreators().get(0);
                        if (creator != null) TapasNavUtils.from(getTapasActivity()).toProfile(creator).move();
                    }
                    @Override public void onMuteMenu() {
                    }
                });
    }

    @Override
    protected void initPagination() {
        // Removes the old load-more listener so it cannot fire for the new list, and empties the
        // adapter before the base class resets its page count.
        if (hasPagination()) getRecyclerView().clearOnScrollListeners();
        getAdapter().clear();
        super.initPagination();
    }

    @Override
    public void onRetry() {
        // Retrying is the same as a full refresh that starts from page 1.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped and swiping is blocked while pagination is reset, and swiping is
        // enabled again before the presenter reloads.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);

        initPagination();
        setSwipeRefreshEnabled(true);
        getPresenter().refreshData();
    }

    @Override
    public void onRefreshFinished(int state) {
        setSwipeRefreshEnabled(true);
        // -1 means the refresh ended without a state to show, so only the loading indicators are
        // hidden, and any other value goes to `onState`.
        if (state == -1) {
            hideLoading();
        } else {
            onState(state);
        }
    }

    @Override
    public void setSwipeRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void updateFilter(String type, String sort) {
        // Only presenters implementing `HasFilter` accept filters. Others ignore the call and no
        // refresh follows.
        if (getPresenter() instanceof HasFilter) {
            ((HasFilter) getPresenter()).updateFilter(type, sort);
            onRefresh();
        }
    }

    @Override
    protected void onLoadNextPage(int pageNum) {
        // No request is made once the presenter reports there are no more pages.
        if (getPresenter().hasNext()) getPresenter().loadPageByPageNum(pageNum);
    }

    @Override
    public void hideLoading() {
        // Hides the activity's loading overlay as well as the fragment's own loading view.
        hideLoadingLayout();
        super.hideLoading();
    }

    @Override
    public void showLoadingLayout() {
        // The activity can be null when the fragment is not attached, in which case nothing is
        // shown.
        if (getTapasActivity() != null) getTapasActivity().showLoading();
    }

    @Override
    public void hideLoadingLayout() {
        if (getTapasActivity() != null) getTapasActivity().hideLoading();
    }

    @Override
    public void hidePageLoading() {
        // Ending a page load also hides the full loading state, so the presenter's single call
        // clears both indicators.
        super.hidePageLoading();
        hideLoading();
    }

    @Override
    public void onState(int state) {
        super.onState(state);
    }

    /**
     * The default "" makes banner series navigation fall back to the fragment's `xref`.
     */
    protected String getBannerItemXref() { return ""; }

    /**
     * Decides whether `setItems` attaches the load-more listener and whether `initPagination`
     * clears the scroll listeners.
     */
    protected abstract boolean hasPagination();

    protected abstract BaseRecyclerViewAdapter getRecyclerViewAdapter();
}
