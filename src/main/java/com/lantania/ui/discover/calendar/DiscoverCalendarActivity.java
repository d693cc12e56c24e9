/*
 * Hosts a tabbed pager with one day list for each item of a weekly view model passed in the
 * intent. onCreate builds one day fragment per item, all sharing one view pool, links the tabs and
 * the pager in both directions, and opens on the intent's position. Each page change sends an
 * analytics screen view named from that page's day. The toolbar menu offers search.
 */
package com.lantania.ui.discover.calendar;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.lantania.R;
import com.lantania.injection.ActivityComponent;
import com.lantania.injection.activity.DaggerDefaultActivityComponent;
import com.lantania.injection.activity.DefaultActivityComponent;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.discover.model.TopWeeklyViewModel;
import com.lantania.util.TapasNavUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoverCalendarActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layout_tab) TabLayout tabLayout;
    @BindView(R.id.pager) ViewPager pager;

    /**
     * Read from the intent extra "data" in onCreate. If it is null, the screen gets no pages and
     * no title.
     */
    private TopWeeklyViewModel viewModel;
    /**
     * One pool for every day fragment, so row views can be reused across pages.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    @Override protected Toolbar getToolbar() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        return toolbar;
    }
    @Override protected String getScreenName() { return null; }
    @Override public void showLoading() { }
    @Override public void hideLoading() { }
    @Override protected int getLayoutResId() { return R.layout.activity_discover_calendar; }

    @Override protected ActivityComponent getInitializeComponent() {
        return DaggerDefaultActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }

    @Override protected void onInject(@NonNull ActivityComponent injector) {
        ((DefaultActivityComponent) injector).inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tabs, pages and the title are set up on every create, including when restoring saved
        // state.
        {
            tabLayout.setupWithViewPager(pager);
            // Defaults to the first page when no position extra is given.
            int position = getIntent().getIntExtra("position", 0);
            viewModel = getIntent().getParcelableExtra("data");
            if (viewModel != null) {
                setTitle(viewModel.getTitle());
                List<CalendarDayFragment> pagers = new ArrayList<>();
                for (int i = 0; i < viewModel.getItems().size(); i++) {
                    CalendarDayFragment fragment = CalendarDayFragment.newInstance(viewModel.getItems().get(i).getDay(), viewModel.getXref());
                    fragment.setViewPool(viewPool);
                    pagers.add(fragment);
                }
                // Tapping a tab moves the pager and swiping a page moves the tab, so the two stay
                // in step.
                tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
                pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
                    @Override public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Logs the newly selected page. For example, a day of "Mon" gives the
                        // screen name calendar_mon_screen.
                        sendScreenViewEvent(position);
                    }
                });
                pager.setAdapter(new CalendarPagerAdapter(getSupportFragmentManager(), pagers));
                // The adapter must already hold the pages, or there is nothing at this position to
                // select.
                pager.setCurrentItem(position);
            }
        }
    }

    /**
     * Looks up the page's day. If the day is not null, it sets the tracker's screen name to
     * calendar_ plus the lower-cased day plus _screen and sends a screen-view hit. Any exception,
     * such as an index outside the items list, is swallowed so that tracking cannot break paging.
     */
    private void sendScreenViewEvent(int position) {
        try {
            if (viewModel != null) {
                String day = viewModel.getItems().get(position).getDay();
                if (day != null) {
                    String screenName = String.format("calendar_%s_screen", day.toLowerCase());
                    getTracker().setScreenName(screenName);
                    getTracker().send(new HitBuilders.ScreenViewBuilder().build());
                }
            }
        } catch (Exception ignored) { }
    }

    /**
     * Serves the prebuilt fragment list. Titles come from the view model item at the same index,
     * so both lists must match in order and size.
     */
    private class CalendarPagerAdapter extends FragmentStatePagerAdapter {
        private List<CalendarDayFragment> fragments;
        CalendarPagerAdapter(FragmentManager fm, List<CalendarDayFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }
        @Override public Fragment getItem(int position) { return fragments.get(position); }
        @Override public int getCount() { return fragments.size(); }
        /**
         * viewModel is non-null here, because the adapter is only created inside the non-null
         * branch of onCreate.
         */
        @Nullable @Override public CharSequence getPageTitle(int position) {
            return viewModel.getItems().get(position).getShortLabel();
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_discover_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens the search screen. The call still falls through to the base
        // handler with the same item.
        if (item.getItemId() == R.id.action_search) {
            TapasNavUtils.from(this).toSearch().move();
        }
        return super.onOptionsItemSelected(item);
    }
}
