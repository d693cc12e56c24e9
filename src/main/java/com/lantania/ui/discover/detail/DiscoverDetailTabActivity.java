/*
 * Shows a two-page tab screen chosen by the "request" extra: community (403, 404), premium genres
 * (405) or a discover series list (406, 407), each with a comics page first and a novels page
 * second. onCreate reads the extras, and setupLayout builds a PagerAdapter from fixed fragment
 * instances and links the TabLayout. It also installs a page listener that reports each page's
 * screen name and, for community, recolors the app bar and status bar. The second code of each
 * pair (404, 407) opens on the novels page. Sort changes from FilterDialog reach every page's
 * fragment through updateFilter.
 */
package com.lantania.ui.discover.detail;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.lantania.R;
import com.lantania.data.model.DiscoverResult;
import com.lantania.injection.ActivityComponent;
import com.lantania.injection.activity.DaggerDefaultActivityComponent;
import com.lantania.injection.activity.DefaultActivityComponent;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.common.HasCustomTab;
import com.lantania.ui.discover.community.CommunityFragment;
import com.lantania.ui.discover.genre.PremiumGenreFragment;
import com.lantania.ui.discover.inner.FilterDialog;
import com.lantania.util.TapasNavUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DiscoverDetailTabActivity
        extends BaseActivity
        implements HasCustomTab, HasFilter
{
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layout_toolbar) AppBarLayout appbarLayout;
    @BindView(R.id.tab_content) TabLayout tabLayout;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.layout_progress) ViewGroup loadingLayout;

    /**
     * Stays 403 when the extra is missing.
     */
    private int type = 403;
    /**
     * Defaults to -1 when the extra is missing; only types 406 and 407 use it.
     */
    private long layoutId;
    private String title;
    private String filter = null;
    /**
     * Reference id handed to both series list fragments.
     */
    private String xref;
    /**
     * One sort shared by both pages; it seeds FilterDialog and is sent to every page when it
     * changes.
     */
    private String sort = "POPULARITY";

    @Override protected Toolbar getToolbar() { toolbar.setNavigationIcon(R.drawable.btn_back); return toolbar; }
    /**
     * Returns null; screen views here are sent per page by sendScreenViewEvent.
     */
    @Override protected String getScreenName() { return null; }
    @Override
    protected ActivityComponent getInitializeComponent() {
        return DaggerDefaultActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }
    @Override protected void onInject(@NonNull ActivityComponent component)
    { ((DefaultActivityComponent) component).inject(this); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read on every creation, since the intent is kept across recreation.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("request", 403);
            xref = getIntent().getStringExtra("refId");
            layoutId = getIntent().getLongExtra("layoutId", -1L);
            title = getIntent().getStringExtra("title");
        }
        // setupLayout also runs when savedInstanceState is set, so the adapter and page listener
        // are rebuilt on every creation.
        setupLayout();
    }

    @Override
    protected int getLayoutResId() { return R.layout.activity_discover_detail_tab; }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the series lists (406, 407) get the filter menu; community, genres and unknown
        // codes get search, which is the reverse of the single-page activity's split.
        getMenuInflater().inflate(type == 406 || type == 407 ? R.menu.menu_discover_filter : R.menu.menu_discover_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setupLayout() {
        // An unknown type leaves the pager without an adapter; the listener and tab setup below
        // still run, and the initial screen view finds no name.
        switch (type) {
            case 403:
            case 404: {
                setTitle(R.string.community);
                PagerAdapter adapter = new PagerAdapter(
                        getSupportFragmentManager(),
                        Arrays.asList(
                                CommunityFragment.newInstance("community".toUpperCase(Locale.ENGLISH)),
                                CommunityFragment.newInstance("community_books".toUpperCase(Locale.ENGLISH))
                        ));
                pager.setAdapter(adapter);
                break;
            }
            case 405: {
                setTitle(R.string.genres);
                PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),
                        Arrays.asList(
                                PremiumGenreFragment.newInstance(R.string.location_comics),
                                PremiumGenreFragment.newInstance(R.string.location_books))
                );
                pager.setAdapter(adapter);
                break;
            }
            case 406:
            case 407: {
                setTitle(title);
                PagerAdapter adapter;
                adapter = new PagerAdapter(
                        getSupportFragmentManager(),
                        Arrays.asList(DiscoverItemListFragment.newInstance(
                                layoutId,
                                "comics".toUpperCase(Locale.ENGLISH),
                                xref,
                                getIntent().<DiscoverResult>getParcelableArrayListExtra("data").get(0)),
                                DiscoverItemListFragment.newInstance(
                                        layoutId,
                                        "books".toUpperCase(Locale.ENGLISH),
                                        xref,
                                        getIntent().<DiscoverResult>getParcelableArrayListExtra("data").get(1))
                        ));
                pager.setAdapter(adapter);
                break;
            }
            default: break;
        }
        // Removes any listener already on the pager before adding this one, so each page change is
        // reported once.
        pager.clearOnPageChangeListeners();
        // Extends TabLayout's own listener, and the super call keeps the tab indicator in step
        // with the pager before the screen view and colors.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                sendScreenViewEvent(position);
                if (type == 403 || type == 404) {
                    updateAppBarLayoutBackgroundColor(position);
                }
            }
        });

        // Colors the bars for the starting page here, because onPageSelected fires only when the
        // page changes.
        if (type == 403 || type == 404)
            updateAppBarLayoutBackgroundColor(pager.getCurrentItem());
        // setupWithViewPager takes the tab labels from the adapter's page titles.
        tabLayout.setupWithViewPager(pager);
        // Moving to page 1 fires onPageSelected, which sends the screen view, so the direct call
        // is needed only when the pager stays on page 0. For example, type 407 reports
        // discover_novel_series_list_screen through the listener, and type 406 reports
        // discover_comic_series_list_screen through the direct call.
        if (type == 404 || type == 407)
            pager.setCurrentItem(1);
        else
            sendScreenViewEvent(0);
    }

    /**
     * Maps type and page to an analytics name: page 0 is comics and any other page is novels.
     * Unknown types produce no name and send nothing.
     */
    private void sendScreenViewEvent(int position) {
        String screenName = null;
        switch (type) {
            case 403:
            case 404: screenName = position == 0 ? "community_comic_screen" : "community_novel_screen"; break;
            case 405: screenName = position == 0 ? "premium_genre_comic_screen" : "premium_genre_novel_screen"; break;
            case 406:
            case 407: screenName = position == 0 ? "discover_comic_series_list_screen" : "discover_novel_series_list_screen"; break;
            default: break;
        }
        if (screenName != null) {
            getTracker().setScreenName(screenName);
            getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_search:
                TapasNavUtils.from(this).toSearch().overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity).move();
                return true;
            case R.id.action_filter:
                // Opens with TYPE_SERIES and no filter, so only sort changes are expected. A
                // filter change arriving here throws.
                FilterDialog.newInstance(FilterDialog.TYPE_SERIES, null, sort, new FilterDialog.UpdateListener() {
                    @Override public void onFilterUpdated(String value) { throw new UnsupportedOperationException(); }
                    // Sort changes pass null as the filter, the only form updateFilter acts on.
                    @Override public void onSortUpdated(String value) { DiscoverDetailTabActivity.this.updateFilter(null, value); }
                }).showNow(getSupportFragmentManager(), FilterDialog.class.getSimpleName());
                return true;
            default:
                break;
        }
        // Home, search and filter return earlier; every other item goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    private void updateAppBarLayoutBackgroundColor(int position) {
        // Page 0 uses the comic colors and any other page the book colors.
        appbarLayout.setBackgroundColor(ContextCompat.getColor(this, position == 0 ? R.color.tapas_comics : R.color.tapas_books));
        // Setting the status bar color needs Lollipop or later; older versions change only the app
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, position == 0 ? R.color.tapas_comics_dark : R.color.tapas_books_dark));
    }

    @Override public void showLoading() { if (loadingLayout != null) loadingLayout.setVisibility(View.VISIBLE); }
    @Override public void hideLoading() { if (loadingLayout != null) loadingLayout.setVisibility(View.GONE); }

    @Override
    public void updateFilter(String newFilter, String newSort) {
        // newFilter is ignored; only a sort that differs ignoring case is stored and pushed. For
        // example, from POPULARITY, "popularity" does nothing, while "UPDATED" sends (null,
        // "UPDATED") to both pages.
        if (newSort != null && !newSort.equalsIgnoreCase(sort)) {
            sort = newSort;
            if (pager.getAdapter() != null) {
                for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                    // Reads the fragments by index from the adapter's own list; the cast assumes
                    // each page extends BaseDiscoverFragment.
                    BaseDiscoverFragment fragment = (BaseDiscoverFragment) ((PagerAdapter) pager.getAdapter()).getItem(i);
                    if (fragment != null) fragment.updateFilter(null, sort);
                }
            }
        }
    }

    /**
     * Serves a fixed list of fragments by position. The titles list holds the comics and novels
     * strings in page order, and every case builds exactly two fragments, so positions line up.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<Integer> titles = Arrays.asList(R.string.comics, R.string.novels);

        public PagerAdapter(FragmentManager fm, List<Fragment> frags) { super(fm); this.fragments = frags; }

        @Override public Fragment getItem(int position) { return fragments.get(position); }
        @Override public int getCount() { return fragments.size(); }
        @Override @Nullable public CharSequence getPageTitle(int position) { return getString(titles.get(position)); }
    }
}
