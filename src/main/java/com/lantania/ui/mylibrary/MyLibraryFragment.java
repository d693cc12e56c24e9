/*
 * Shows three library pages (bookmarks, recently read, downloads) in a ViewPager and keeps the
 * pager and the host activity's tab layout on the same index. It also passes filter and sort
 * choices and Otto bus events down to the child fragments. The page index is kept in `position`
 * while the fragment is hidden and in saved state, and is reapplied when the fragment is shown or
 * its view is rebuilt. `isTabUpdated` marks a page change that the tab layout started, so
 * `onPageSelected` does not echo that change back to the tabs.
 */
package com.lantania.ui.mylibrary;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.google.android.gms.analytics.HitBuilders;
import com.lantania.R;
import com.lantania.event.KeyTimerEvent;
import com.lantania.event.LibraryEvent;
import com.lantania.event.LocalSeriesRemoveEvent;
import com.lantania.injection.fragment.DaggerMyLibraryComponent;
import com.lantania.injection.fragment.MyLibraryComponent;
import com.lantania.ui.adapter.BaseStatePagerAdapter;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.main.MainContract;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MyLibraryFragment extends BaseFragment<MyLibraryComponent> implements ViewPager.OnPageChangeListener, MyLibraryContract.View {

    @Inject
    Bus bus;

    @BindView(R.id.pager)
    ViewPager pager;

    private LibraryBookmarkFragment bookmarkFragment;
    private RecentlySeriesFragment recentlySeriesFragment;
    private LibraryDownloadFragment downloadFragment;

    /**
     * These defaults are what `getSelectedFilterId` and `getSelectedSortId` report before any
     * `onFilterChanged` call; each group is overwritten only by ids from its own group.
     */
    private int selectedFilterId = R.drawable.menu_filter_all;
    private int selectedSortId = R.drawable.menu_sort_updated;
    private int position = 0;
    private boolean isTabUpdated = false;

    public static MyLibraryFragment newInstance() {
        return new MyLibraryFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mylibrary;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected MyLibraryComponent getInitializeComponent() {
        return DaggerMyLibraryComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .build();
    }

    @Override
    protected void onInject(@NonNull MyLibraryComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with bus.unregister(this) in onDestroy. The children are created once here, so the same
        // instances outlive view recreation and are non-null for the forwarding methods below.
        bus.register(this);
        bookmarkFragment = LibraryBookmarkFragment.newInstance();
        recentlySeriesFragment = RecentlySeriesFragment.newInstance();
        downloadFragment = LibraryDownloadFragment.newInstance();
    }

    @Override
    public void onDestroy() {
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When hidden, the current page is saved; when shown again, the pager and the tab layout
        // are moved back to that page.
        if (hidden) {
            if (pager != null) {
                this.position = pager.getCurrentItem();
            }
        } else if (pager != null) {
            // `setCurrentItem` with the index the pager already shows fires no `onPageSelected`,
            // so the flag is set only when the page will really change. If it were set then, it
            // would stay true and swallow the next swipe. Example: current 0 and saved 2 gives
            // true, and `onPageSelected(2)` clears it without touching the tabs. The tabs are
            // updated directly just below.
            this.isTabUpdated = pager.getCurrentItem() != this.position;
            pager.setCurrentItem(this.position);

            if (getTapasActivity() instanceof MainContract.View) {
                ((MainContract.View) getTapasActivity()).updateTabLayoutPosition(position);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that `onViewStateRestored` reads back.
        outState.putInt("position", position);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {

        // With no bundle, the in-memory index is kept.
        if (savedInstanceState != null) this.position = savedInstanceState.getInt("position");

        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clears old listeners before `this` is added below, so page changes reach
        // `onPageSelected` only once.
        pager.clearOnPageChangeListeners();
        // Three is at least the number of other pages, so none of the three children is torn down
        // while swiping between them.
        pager.setOffscreenPageLimit(3);

        // Always reports index 0, the bookmark screen name, whatever page `position` later
        // selects.
        sendLibraryScreenViewEvent(0);

        // The list order sets the page indices: 0 bookmarks, 1 recently read, 2 downloads. The tab
        // positions and the screen names in `sendLibraryScreenViewEvent` depend on this order.
        List<Fragment> fragmentList = Arrays.asList(bookmarkFragment, recentlySeriesFragment, downloadFragment);
        pager.setAdapter(new BaseStatePagerAdapter(getChildFragmentManager(), fragmentList));
        pager.addOnPageChangeListener(this);
        pager.setCurrentItem(this.position);
        ((MainContract.View) getTapasActivity()).updateTabLayoutPosition(this.position);
    }

    /**
     * Entry point for a tap on the activity's tab. It raises `isTabUpdated` so that the
     * `onPageSelected` which follows does not push the same index back to the tabs.
     */
    public void onTabSelected(int position) {
        if (pager != null) {
            this.isTabUpdated = pager.getCurrentItem() != position;
            sendLibraryScreenViewEvent(position);
            pager.setCurrentItem(position);
        }
    }

    private void sendLibraryScreenViewEvent(int position) {
        if (getTapasActivity() != null && getTapasActivity().getTracker() != null) {
            // Index 0 and 1 have their own names; any other value, 2 included, falls to the
            // download name.
            getTapasActivity().getTracker().setScreenName(position == 0 ? "library_bookmark_screen" : position == 1 ? "library_recently_screen" : "library_download_screen");
            getTapasActivity().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Only a swipe-driven change (flag false) moves the tab layout.
        if (!this.isTabUpdated) {
            ((MainContract.View) getTapasActivity()).updateTabLayoutPosition(position);
        }

        // Reset after every selection, so the next swipe updates the tabs again.
        this.isTabUpdated = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Takes ids from both the filter menu and the sort menu. Each group updates only its own
     * selected id, and both send a string key to the children. For example, `menu_sort_title`
     * stores the sort id and sends "TITLE". An id matching no case changes nothing.
     */
    @Override
    public void onFilterChanged(int id) {
        switch (id) {
            case R.drawable.menu_filter_all:
                this.selectedFilterId = id;
                updateLibraryFilter("ALL");
                break;
            case R.drawable.menu_filter_books:
                this.selectedFilterId = id;
                updateLibraryFilter("BOOKS");
                break;
            case R.drawable.menu_filter_comics:
                this.selectedFilterId = id;
                updateLibraryFilter("COMICS");
                break;
            case R.drawable.menu_sort_updated:
                this.selectedSortId = id;
                updateLibraryFilter("RECENT");
                break;
            case R.drawable.menu_sort_added:
                this.selectedSortId = id;
                updateLibraryFilter("CREATED");
                break;
            case R.drawable.menu_sort_title:
                this.selectedSortId = id;
                updateLibraryFilter("TITLE");
                break;
        }
    }

    /**
     * Only the bookmark and download children get the key; the recently read page is not told.
     */
    private void updateLibraryFilter(String filterType) {
        if (bookmarkFragment != null) {
            bookmarkFragment.updateLibraryFilter(filterType);
        }

        if (downloadFragment != null) {
            downloadFragment.updateLibraryFilter(filterType);
        }
    }

    @Override
    public void showLoadingLayout() {
        if (getTapasActivity() != null) {
            getTapasActivity().showLoading();
        }
    }

    @Override
    public void hideLoadingLayout() {
        if (getTapasActivity() != null) {
            getTapasActivity().hideLoading();
        }
    }

    public int getSelectedFilterId() {
        return selectedFilterId;
    }

    public int getSelectedSortId() {
        return selectedSortId;
    }

    @Subscribe
    public void onLibraryEvent(LibraryEvent event) {
        // Both children must exist even though each key touches only one of them. Keys other than
        // the two below are ignored.
        if (bookmarkFragment != null && downloadFragment != null) {
            switch (event.getKey()) {
                case "subscriptionChanged":
                    bookmarkFragment.updateIfChangedState();
                    break;
                case "downloadsChanged":
                    downloadFragment.updateIfChangedState();
                    break;
            }
        }
    }

    /**
     * Timer events go only to the bookmark page.
     */
    @Subscribe public void onKeyTimerEvent(KeyTimerEvent event) {
        if (bookmarkFragment != null) {
            bookmarkFragment.onKeyTimerEvent(event);
        }
    }

    @Subscribe
    public void onLocalSeriesRemoveEvent(LocalSeriesRemoveEvent event) {
        // Local series removals go only to the download page.
        if (downloadFragment != null) {
            downloadFragment.onLocalSeriesRemoveEvent(event);
        }
    }
}
