/*
 * Shows a weekly calendar card. Each TopWeeklyItem becomes a CalendarPage in a pager whose tabs
 * carry the items' short labels, and the pager opens on the day flagged as today. A see-more
 * button reflects the selected page's extra count and is refreshed from a page-change listener.
 * items is shared by bind, the adapter and the button logic. All pages are built up front in bind,
 * so the adapter only attaches and detaches them.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.TopWeeklyItem;
import com.lantania.ui.discover.inner.CalendarPage;
import com.lantania.ui.discover.model.TopWeeklyViewModel;

import java.util.ArrayList;
import java.util.List;

public class DiscoverTopWeeklyVH extends ViewGroupHolder {

    @BindView(R.id.text_title)
    AppCompatTextView title;
    @BindView(R.id.text_tagline)
    AppCompatTextView tagline;
    @BindView(R.id.btn_weekly_more)
    AppCompatButton btnMore;
    @BindView(R.id.layout_tab)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;

    private List<TopWeeklyItem> items;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public DiscoverTopWeeklyVH(View itemView) {
        super(itemView);
        pager.setPageMargin(getContext().getResources().getDimensionPixelSize(R.dimen.margin_page_home_pager));
    }

    @Override
    public void bind(Item item) {
        bind((TopWeeklyViewModel) item);
    }

    private void bind(TopWeeklyViewModel vm) {
        items = vm.getItems();
        List<CalendarPage> pages = new ArrayList<>();
        int initPosition = 0;

        // initPosition ends at the last item flagged today, or stays 0 if none is. For example,
        // with today at index 3 the pager opens on page 3.
        for (int i = 0; i < items.size(); i++) {
            CalendarPage page = new CalendarPage(getContext());
            page.bind(vm.getXref(), items.get(i).getSeries(), getSubItemClickListener());
            pages.add(page);
            if (items.get(i).isToday()) initPosition = i;
        }

        title.setText(vm.getTitle());
        if (vm.getBlurb() != null && !vm.getBlurb().isEmpty()) { tagline.setVisibility(View.VISIBLE); tagline.setText(vm.getBlurb()); }
        else tagline.setVisibility(View.GONE);

        // The tabs follow the pager's adapter, so they are rebuilt when the new adapter is set
        // below and are titled by getPageTitle.
        tabLayout.setupWithViewPager(pager);
        // Without this removal, rebinding the holder would stack listeners and update the button
        // more than once per page change.
        if (pageChangeListener != null) pager.removeOnPageChangeListener(pageChangeListener);
        // Extends TabLayout's own listener, so the tab indicator still tracks swipes while the
        // button follows the selected page.
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageSelected(int position) {
                bindButtonText(position);
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        pager.setAdapter(new CalendarPagerAdapter(pages));
        pager.setCurrentItem(initPosition);

        // Staying on page 0 fires no page selection, so bind the button directly
        if (initPosition == 0) bindButtonText(0);
    }

    private void bindButtonText(int position) {
        // With a positive more-count, the button shows that number and sends clicks to this
        // holder. Otherwise it is hidden and has no click listener, and INVISIBLE keeps its space.
        if (items.get(position).getMoreCnt() > 0) {
            btnMore.setOnClickListener(this);
            btnMore.setVisibility(View.VISIBLE);
            btnMore.setText(getContext().getString(R.string.text_item_top_weekly_see_more, items.get(position).getMoreCnt()));
        } else {
            btnMore.setOnClickListener(null);
            btnMore.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Stores the current page index as the button's tag before the base class handles the
        // click, so the index travels with the clicked view.
        if (v.getId() == R.id.btn_weekly_more) v.setTag(pager.getCurrentItem());
        super.onClick(v);
    }

    @Override
    public void onItemChildClick(View view, View childView) {}

    @Override
    public void onItemClick(View view) {}

    @Override
    public void onItemLongClick(View view) {}

    private class CalendarPagerAdapter extends PagerAdapter {

        private List<CalendarPage> pages;

        public CalendarPagerAdapter(List<CalendarPage> pages) {
            this.pages = pages;
        }

        /**
         * The count comes from the outer items, which matches pages because both are built in the
         * same bind.
         */
        @Override
        public int getCount() {
            return items.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).getShortLabel();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are prebuilt, so the same CalendarPage instance is reattached each time its
            // position comes back into range.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object == view;
        }
    }

}
