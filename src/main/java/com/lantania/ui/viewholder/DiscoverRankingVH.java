/*
 * Shows a two-tab ranking card: a title, an optional tagline, a toggle between a left and a right
 * data set, and a two-page pager of five-row RankingPage views. bind picks series or creator lists
 * from the view model and starts the pager on the left list. It wires the toggle so that switching
 * tabs swaps the adapter's data while remembering the page of the other tab. type, leftItems and
 * rightItems are shared with the adapter and the toggle listener.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.RankingType;
import com.lantania.data.model.Item;
import com.lantania.ui.discover.inner.DiscoverToggleView;
import com.lantania.ui.discover.inner.RankingPage;
import com.lantania.ui.discover.model.RankingViewModel;

import java.util.List;

public class DiscoverRankingVH extends ViewGroupHolder {

    @BindView(R.id.text_title)
    AppCompatTextView title;
    @BindView(R.id.text_tagline)
    AppCompatTextView tagline;
    @BindView(R.id.layout_tab)
    DiscoverToggleView toggleView;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Page index the other tab was left on. It is reset to 0 on each bind.
     */
    private int prevPosition = 0;
    private RankingType type;
    private List leftItems;
    private List rightItems;

    public DiscoverRankingVH(View itemView) {
        super(itemView);
        pager.setPageMargin(getContext().getResources().getDimensionPixelSize(R.dimen.margin_page_home_pager));
    }

    @Override
    public void bind(Item item) {
        bind((RankingViewModel) item);
    }

    private void bind(RankingViewModel vm) {
        type = vm.getType();
        // TRENDING_CREATOR rankings list creators; every other type lists series.
        if (type != RankingType.TRENDING_CREATOR) {
            leftItems = vm.getLeft().getSeries();
            rightItems = vm.getRight().getSeries();
        } else {
            leftItems = vm.getLeft().getCreators();
            rightItems = vm.getRight().getCreators();
        }

        if (vm.getTitle() != null && !vm.getTitle().isEmpty()) title.setText(vm.getTitle());
        else title.setText(R.string.trending);

        if (vm.getBlurb() != null && !vm.getBlurb().isEmpty()) {
            tagline.setVisibility(View.VISIBLE);
            tagline.setText(vm.getBlurb());
        } else tagline.setVisibility(View.GONE);

        prevPosition = 0;
        pager.setAdapter(new RankingPagerAdapter(leftItems));
        // RANKING labels the tabs comics and novels; any other type uses today and this week.
        toggleView.setup(type == RankingType.RANKING ? R.string.comics : R.string.today, type == RankingType.RANKING ? R.string.novels : R.string.this_week);
        toggleView.setPosition(0);
        toggleView.setOnItemSelectedListener((position) -> {
            int nextPosition = pager.getCurrentItem();
            ((RankingPagerAdapter) pager.getAdapter()).setCurrentData(position == 0 ? leftItems : rightItems);
            pager.setCurrentItem(prevPosition);
            prevPosition = nextPosition;
        });
    }

    @Override
    public void onItemChildClick(View view, View childView) {}

    @Override
    public void onItemClick(View view) {}

    @Override
    public void onItemLongClick(View view) {}

    private class RankingPagerAdapter extends PagerAdapter {

        /**
         * Rows per page. With getCount fixed at 2, the pager shows at most ten entries.
         */
        private int ROW_NUM = 5;
        private List currentData;

        public RankingPagerAdapter(List currentData) {
            this.currentData = currentData;
        }

        public void setCurrentData(List currentData) {
            this.currentData = currentData;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RankingPage page = new RankingPage(container.getContext());
            int offset = position * ROW_NUM;
            // A page is bound only when all five of its items exist. With seven items, page 0
            // shows entries 0 to 4 and page 1 stays an empty RankingPage.
            if((currentData.size()) >= (offset + ROW_NUM)) {
                page.bind(position, type, currentData.subList(offset, offset + ROW_NUM), getSubItemClickListener());
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object == view;
        }

        // Forces pages to be recreated when the data set is switched
        @Override public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

}
