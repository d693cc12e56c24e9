/*
 * Home-screen list fragment. It sets up a vertical RecyclerView with a HomeListAdapter and routes
 * row, child and sub-item clicks to navigation or presenter calls. It also controls an optional
 * pull-to-refresh layout and banner auto-scrolling. Scrolling starts in onResume and when the
 * fragment is shown, and stops in onPause and when it is hidden. The refresh layout starts
 * disabled, and only enableRefresh turns it on. onRefresh, also reached from onRetry, disables it
 * again, clears the adapter and asks the presenter to reload. Full-screen loading and banner
 * details go through the host, which getDrawerActivity casts to BaseDrawerActivity.
 */
package com.lantania.ui.common;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.analytics.EventLogger;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.Banner;
import com.lantania.data.model.Collection;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.data.model.SpotlightSeries;
import com.lantania.data.model.Tile;
import com.lantania.data.model.User;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.adapter.HomeListAdapter;
import com.lantania.ui.common.contract.BaseHomeContract;
import com.lantania.ui.common.contract.presenter.BaseHomePresenter;
import com.lantania.ui.common.recyclerview.BaseSubItemClickListener;
import com.lantania.ui.dialog.SeriesMenuDialog;
import com.lantania.ui.main.MainContract;
import com.lantania.ui.viewholder.BannerListVH;
import com.lantania.ui.viewholder.ViewHolder;
import com.lantania.util.TapasNavUtils;

public abstract class BaseHomeFragment<C extends FragmentComponent, P extends BaseHomePresenter>
        extends BaseListFragment<C, P>
        implements BaseHomeContract.View, BaseSubItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Optional: a layout without R.id.layout_ptr leaves this null, and every refresh-layout step
     * is skipped.
     */
    @Nullable
    @BindView(R.id.layout_ptr)
    SwipeRefreshLayout refreshLayout;

    @Override
    @IdRes
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        setAdapter(new HomeListAdapter(getContext()));
        // Registers this fragment for the adapter's sub-item callbacks: onSubItemClick,
        // onSubItemChildClick and onSubItemLongClick.
        getAdapter().setSubItemListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (refreshLayout != null) {
            // Pull-to-refresh stays off until enableRefresh is called.
            refreshLayout.setEnabled(false);
            refreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void onRetry() {
        // Only a host implementing MainContract.View is asked to recheck the network. The list
        // reloads in every case.
        if (getTapasActivity() != null && getTapasActivity() instanceof MainContract.View) {
            ((MainContract.View) getTapasActivity()).checkNetworkState();
        }

        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the stop in onPause, so banner scrolling runs only while the fragment is
        // resumed.
        startBannerAutoScrolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopBannerAutoScrolling();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding or showing a fragment through a transaction does not call onPause or onResume, so
        // scrolling is toggled here as well.
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopBannerAutoScrolling();
        } else {
            startBannerAutoScrolling();
        }
    }

    @Override
    public void startBannerAutoScrolling() {
        if (getAdapter() != null) {
            ViewHolder vh = (ViewHolder) getRecyclerView().findViewHolderForAdapterPosition(0); //!! 배너는 0의 위치에 있다고 가정
            // Nothing starts when position 0 is not laid out, which makes
            // findViewHolderForAdapterPosition return null, or when it holds another holder type.
            if (vh != null && vh instanceof BannerListVH) {
                ((HomeListAdapter) getAdapter()).startBannerAutoScrolling(vh);
            }
        }
    }

    @Override
    public void stopBannerAutoScrolling() {
        // Clearing the adapter's subscriptions is what stops the scrolling. It runs whether or not
        // scrolling was ever started.
        if (getAdapter() != null) {
            ((HomeListAdapter) getAdapter()).clearSubscriptions();
        }
    }

    @Override
    public void onRefresh() {
        // With R.id.layout_ptr the spinner is dismissed and refresh disabled again. Either way the
        // list is cleared, then the presenter reloads.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(false);
        }
        getAdapter().clear();
        getPresenter().refreshData();
    }

    @Override
    public void enableRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void showLoadingLayout() {
        // A null host skips the call. A host that is not a BaseDrawerActivity makes
        // getDrawerActivity throw ClassCastException.
        if (getDrawerActivity() != null) {
            getDrawerActivity().showLoading();
        }
    }

    @Override
    public void hideLoadingLayout() {
        if (getDrawerActivity() != null) {
            getDrawerActivity().hideLoading();
        }
    }

    @Override
    public void onApiError(TapasError apiError) {
        // The drawer's full-screen loading is hidden before the superclass handling runs.
        hideLoadingLayout();
        super.onApiError(apiError);
    }

    @Override
    public void onConnectionError(int code, int additionalCode) {
        hideLoadingLayout();
        super.onConnectionError(code, additionalCode);
    }

    @Override
    public void showEpisode(EpisodePassData data) {
        TapasNavUtils.from(getTapasActivity()).toEpisodeDirectly(data).move();
    }

    @Override
    public void onItemClick(View v) {
        // The position comes from the clicked row view. Items other than Series and
        // SpotlightSeries are ignored.
        int position = getRecyclerView().getChildAdapterPosition(v);
        Item item = getAdapter().getItem(position);

        if (item instanceof Series) {
            TapasNavUtils.from(getTapasActivity()).toSeries((Series) item, getPresenter().getCollectionRefId()).move();
        } else if (item instanceof SpotlightSeries) {
            // Builds a partial Series from the spotlight entry, copying only id, title, cover,
            // background and thumbnail and setting loaded-data to false. It then opens that Series
            // under the spotlight ref id.
            SpotlightSeries entity = (SpotlightSeries) item;
            Series tempSeries = new Series();
            tempSeries.setId(entity.getSeriesId());
            tempSeries.setTitle(entity.getTitle());
            tempSeries.setBookCoverUrl(entity.getBookCoverUrl());
            tempSeries.setBackgroundUrl(entity.getBackgroundUrl());
            tempSeries.setThumb(entity.getThumb());
            tempSeries.setLoadedData(false);
            TapasNavUtils.from(getTapasActivity()).toSeries(tempSeries, getPresenter().getSpotlightRefId()).move();
        }
    }

    @Override
    public void onItemChildClick(View v, View child) {
        // Each discover row logs an explore-menu event under "discover" before navigating with its
        // own fixed numeric argument. Unlisted ids do nothing.
        switch (child.getId()) {
            case R.id.btnComics:
                TapasNavUtils.from(getTapasActivity()).toComicContents().move();
                break;
            case R.id.btnNovels:
                TapasNavUtils.from(getTapasActivity()).toNovelContents().move();
                break;

            case R.id.row_community_comics:
                EventLogger.from(getContext()).logExploreMenu("discover", "comm_comic");
                TapasNavUtils.from(getTapasActivity()).toDiscoverDetailTab(403).move();
                break;

            case R.id.row_community_novels:
                EventLogger.from(getContext()).logExploreMenu("discover", "comm_novel");
                TapasNavUtils.from(getTapasActivity()).toDiscoverDetailTab(404).move();
                break;

            case R.id.row_collections:
                EventLogger.from(getContext()).logExploreMenu("discover", "collection");
                TapasNavUtils.from(getTapasActivity()).toDiscoverDetail(402).move();
                break;

            case R.id.row_creators:
                EventLogger.from(getContext()).logExploreMenu("discover", "creator");
                TapasNavUtils.from(getTapasActivity()).toDiscoverDetail(409).move();
                break;
            case R.id.row_genres:
                EventLogger.from(getContext()).logExploreMenu("discover", "premium_genre");
                TapasNavUtils.from(getTapasActivity()).toDiscoverDetailTab(405).move();
                break;
            case R.id.btn_see_all:
                // The position is taken from the row view v, not the child button. Only a
                // Collection at that position navigates.
                int position = getRecyclerView().getChildAdapterPosition(v);
                if (getAdapter().getItem(position) instanceof Collection) {
                    Collection collection = (Collection) getAdapter().getItem(position);
                    TapasNavUtils.from(getTapasActivity()).toCollection(collection, null).move();
                }
                break;
        }
    }

    @Override
    public void onItemLongClick(View v) {

    }

    @Override
    public void onSubItemClick(Item item, View v) {
        String theme = "";
        String testType = "";
        if (((View) v.getParent()).getTag() != null) {
            theme = ((View) v.getParent()).getTag().toString();
        }

        // v must carry a tag: toString on a null tag throws NullPointerException. The parent's
        // tag, by contrast, is optional.
        testType = v.getTag().toString();

        if (item instanceof Banner) {
            getDrawerActivity().showBannerDetail((Banner) item, getPresenter().getBannerRefId());
        } else if (item instanceof Tile) {
            // A tile inside a ViewPager counts as a big tile and any other as a small one. This
            // picks the ref id passed for series and episode tiles.
            boolean isViewPager = v.getParent() instanceof ViewPager;
            Tile tile = (Tile) item;
            // The type is lower-cased, so "Series" and "series" both match, and unknown types do
            // nothing. Every case except url parses the link with Long.valueOf, which throws
            // NumberFormatException on non-numeric text. For example, type "Series" with link
            // "123" opens series 123.
            switch (tile.getType().toLowerCase()) {
                case "url":
                    getTapasActivity().openUrl(tile.getLink());
                    break;
                case "genre":
                    TapasNavUtils.from(getTapasActivity()).toGenre(Long.valueOf(tile.getLink())).move();
                    break;
                case "series":
                    Series series = new Series();
                    series.setId(Long.valueOf(tile.getLink()));
                    series.setLoadedData(false);

                    TapasNavUtils.from(getTapasActivity())
                            .toSeries(series, isViewPager ? getPresenter().getBigTileRefId() : getPresenter().getSmallTileRefId())
                            .move();
                    break;
                case "episode":
                    // Episode tiles ask the presenter to load the episode instead of navigating
                    // from here.
                    getPresenter().loadEpisodeData(Long.valueOf(tile.getLink()), isViewPager ? getPresenter().getBigTileRefId() : getPresenter().getSmallTileRefId());
                    break;
                case "collection":
                    TapasNavUtils.from(getTapasActivity()).toCollection(Long.valueOf(tile.getLink()), null).move();
                    break;
                case "creator":
                    TapasNavUtils.from(getTapasActivity()).toProfile(Long.valueOf(tile.getLink())).move();
                    break;
            }
        } else if (item instanceof Series) {

            Series series = (Series) item;
            // The series' own ref id is used when set; otherwise the collection ref id is used.
            TapasNavUtils.from(getTapasActivity())
                    .toSeries(series, series.getRefId() != null ? series.getRefId() : getPresenter().getCollectionRefId())
                    .move();
        }

    }

    @Override
    public void onSubItemChildClick(Item item) {
        // Only Series items open the more menu; other items are ignored.
        if (item instanceof Series) {
            showSeriesMorePopup((Series) item);
        }
    }

    @Override
    public void onSubItemLongClick(Item item, View v) {

    }

    @Override
    public void showSeriesMorePopup(final Series series) {
        // The bookmark flag is refreshed from the presenter before the dialog opens, so
        // onSubscribeMenu picks the right action. A bookmarked series is unsubscribed, and any
        // other is subscribed.
        series.setBookmarked(getPresenter().isSeriesBookmarked(series.getId()));
        TapasNavUtils.from(getTapasActivity()).showSeriesMenuDialog(series, false, new SeriesMenuDialog.OnMenuItemClickListener() {
            @Override
            public void onSubscribeMenu() {
                // A user who is not activated is sent to the auth popup, and the subscription is
                // left unchanged.
                if (getPresenter().isUserActivated()) {
                    if (series.isBookmarked()) {
                        getPresenter().unsubscribeSeries(series.getId());
                    } else {
                        getPresenter().subscribeSeries(series.getId());
                    }
                } else {
                    TapasNavUtils.from(getTapasActivity()).toAuthPopup().move();
                }
            }

            @Override
            public void onGoToSeriesMenu() {
                TapasNavUtils.from(getTapasActivity()).toSeries(series, getPresenter().getCollectionRefId()).move();
            }

            @Override
            public void onMuteMenu() {

            }

            @Override
            public void onGoToCreatorMenu() {
                // Only the first listed creator is opened, and a null entry there is skipped.
                User user = series.getCreators().get(0);
                if (user != null) {
                    TapasNavUtils.from(getTapasActivity())
                            .toProfile(user)
                            .move();
                }
            }

        });
    }

    /**
     * Assumes the host is a BaseDrawerActivity; any other host throws ClassCastException here.
     */
    protected BaseDrawerActivity getDrawerActivity() {
        return (BaseDrawerActivity) getTapasActivity();
    }

}
