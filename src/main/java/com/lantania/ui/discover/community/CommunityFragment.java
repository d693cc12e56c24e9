/*
 * Shows the community discover feed, an unpaged list whose first row may be a banner, and sends
 * taps on its items to other screens. The location comes from the "type" argument and drives both
 * loadCommunityItems and genre navigation. Banner auto-scrolling follows visibility: it starts on
 * resume or when the fragment is shown, and stops on pause or when it is hidden. Most navigation
 * carries a reference string from the presenter's getCommunityXref, keyed by the kind of item that
 * was tapped.
 */
package com.lantania.ui.discover.community;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.Collection;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.data.model.SpotlightSeries;
import com.lantania.data.model.Tile;
import com.lantania.injection.fragment.DaggerDiscoverComponent;
import com.lantania.injection.fragment.DiscoverComponent;
import com.lantania.injection.fragment.DiscoverModule;
import com.lantania.ui.adapter.DiscoverItemAdapter;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.discover.detail.BaseDiscoverFragment;
import com.lantania.ui.discover.model.DiscoverGridViewModel;
import com.lantania.ui.viewholder.BannerListVH;
import com.lantania.ui.viewholder.ViewHolder;
import com.lantania.util.TapasNavUtils;

public class CommunityFragment extends BaseDiscoverFragment<CommunityPresenter>
        implements CommunityContract.View {

    /**
     * Empty when arguments lack "type", and null when the fragment has no arguments at all.
     */
    private String location;

    public static CommunityFragment newInstance(String type) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseRecyclerViewAdapter getRecyclerViewAdapter() {
        return new DiscoverItemAdapter(getTapasActivity());
    }

    @Override
    protected DiscoverComponent getInitializeComponent() {
        return DaggerDiscoverComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .discoverModule(new DiscoverModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull DiscoverComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            location = getArguments().getString("type", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startBannerAutoScrolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopBannerAutoScrolling();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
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
            // Only adapter position 0 is checked; scrolling starts only if that row is bound on
            // screen and is a banner row, otherwise nothing happens.
            ViewHolder viewHolder =
                    (ViewHolder) getRecyclerView().findViewHolderForAdapterPosition(0);

            if (viewHolder != null && viewHolder instanceof BannerListVH) {
                ((DiscoverItemAdapter) getAdapter()).startBannerAutoScrolling(viewHolder);
            }
        }
    }

    @Override
    public void stopBannerAutoScrolling() {
        // Stopping is done through the adapter's clearSubscriptions; a missing adapter is skipped.
        if (getAdapter() != null) {
            ((DiscoverItemAdapter) getAdapter()).clearSubscriptions();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().loadCommunityItems(location);
    }

    @Override
    public void addItem(Item item) {
        // Hides loading when the list is still empty, so the indicator goes away as soon as the
        // first item arrives.
        if (getAdapter().getItemCount() == 0) {
            hideLoading();
        }
        super.addItem(item);
    }

    @Override
    protected boolean hasPagination() {
        // No paging: the whole feed comes from loadCommunityItems.
        return false;
    }

    @Override
    protected String getBannerItemXref() {
        return getPresenter().getCommunityXref("H_MB");
    }

    @Override
    protected void onItemClickAction(Item item) {
        if (item instanceof SpotlightSeries) {
            onSpotlightSeriesClicked((SpotlightSeries) item);
        } else {
            super.onItemClickAction(item);
        }
    }

    private void onSpotlightSeriesClicked(SpotlightSeries item) {
        // Builds a partial Series from the spotlight fields so the series screen can open straight
        // away; setLoadedData(false) flags that the full data is not loaded yet.
        Series series = new Series();
        series.setId(item.getSeriesId());
        series.setTitle(item.getTitle());
        series.setBookCoverUrl(item.getBookCoverUrl());
        series.setBackgroundUrl(item.getBackgroundUrl());
        series.setThumb(item.getThumb());
        series.setLoadedData(false);
        series.setRefId(getPresenter().getCommunityXref("H_SPO"));
        onSeriesItemClicked(series);
    }

    @Override
    public void onItemChildClick(View sharedView, View v) {
        // The first argument locates the row through its adapter position; the second is the
        // clicked child, checked against the see-all button.
        Item discoverItem =
                getAdapter().getItem(getRecyclerView().getChildAdapterPosition(sharedView));

        // Grid rows open the discover detail screen with their id, title text and already loaded
        // result.
        if (discoverItem instanceof DiscoverGridViewModel)
        {
            TapasNavUtils.from(getTapasActivity())
                    .toDiscoverDetail(408,
                            discoverItem.getId(),
                            getString(discoverItem.getTitleRes()),
                            getPresenter().getCommunityXref("H_FS"),
                            ((DiscoverGridViewModel) discoverItem).getResult())
                    .move();
        }
        else if (v.getId() == R.id.btn_see_all && discoverItem instanceof Collection)
        {
            TapasNavUtils.from(getTapasActivity())
                    .toCollection((Collection) discoverItem,
                            getPresenter().getCommunityXref("H_COL"))
                    .move();
        }
    }

    @Override
    public void onSubItemClick(Item item, View sharedView) {
        // Genres and tiles are handled here; any other sub-item falls through to the base
        // fragment.
        if (item instanceof Genre) {
            onGenreItemClicked((Genre) item);
        } else if (item instanceof Tile) {
            // Tiles hosted in a ViewPager are the big banner tiles
            onTileItemClicked(sharedView.getParent() instanceof ViewPager, (Tile) item);
        } else {
            super.onSubItemClick(item, sharedView);
        }
    }

    private void onTileItemClicked(boolean isBanner, Tile item) {
        // Banner tiles and small tiles get different reference keys.
        String refKey = getPresenter().getCommunityXref(isBanner
                ? "H_BT"
                : "H_ST");
        // The type is matched in lowercase, so "Series" with link "42" opens series 42; an unknown
        // type does nothing. Every case except url parses the link with Long.valueOf, which throws
        // NumberFormatException on non-numeric text.
        switch (item.getType().toLowerCase()) {
            case "series":
                onSeriesItemClicked(Long.valueOf(item.getLink()), refKey);
                break;
            case "genre":
                // Genre and creator tiles navigate without the reference key.
                TapasNavUtils.from(getTapasActivity()).toGenre(Long.valueOf(item.getLink())).move();
                break;
            case "collection":
                TapasNavUtils.from(getTapasActivity()).toCollection(Long.valueOf(item.getLink()), refKey).move();
                break;
            case "creator":
                TapasNavUtils.from(getTapasActivity()).toProfile(Long.valueOf(item.getLink())).move();
                break;
            case "episode":
                // Episode tiles go through the presenter instead of navigating directly.
                getPresenter().loadEpisodeById(Long.valueOf(item.getLink()), refKey);
                break;
            case "url":
                // The link text is passed to openUrl unparsed.
                getTapasActivity().openUrl(item.getLink());
                break;
        }
    }

    private void onGenreItemClicked(Genre genre) {
        // The genre screen receives this fragment's location.
        TapasNavUtils.from(getTapasActivity())
                .toGenre(genre, location)
                .move();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

}
