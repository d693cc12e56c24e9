/*
 * Shows banners in a ViewPager that loops. The adapter puts a copy of the last banner in front and
 * a copy of the first at the end. When paging comes to rest on a copy, the listener jumps without
 * animation to the matching real page. bind installs a new adapter, starts at index 1 and links
 * the indicator. A subscription that the caller owns moves one page every four seconds on the main
 * thread, and skips a tick when the page-state listener has flagged a user swipe. Banner taps go
 * to the sub-item click listener.
 */
package com.lantania.ui.viewholder;

import android.annotation.SuppressLint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.Banner;
import com.lantania.data.model.Banners;
import com.lantania.data.model.Item;
import com.lantania.ui.widget.indicator.BannerIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscription;

public class BannerListVH extends ViewGroupHolder implements ViewPager.OnPageChangeListener {

    /**
     * Period of the auto-scroll timer in milliseconds; the first tick comes one period after
     * subscribing.
     */
    private static final int AUTO_SCROLLING_INTERVAL = 4000; // 4 sec

    @BindView(R.id.root_banner) ViewPager root;
    @BindView(R.id.indicator) BannerIndicator indicator;

    /**
     * Set by bind. hasBanners and scrollNextPage both read its list, so bind must run before
     * either of them.
     */
    private Banners banners;
    /**
     * Last state seen by onPageScrollStateChanged, compared with the new one to spot the
     * drag-to-settle and settle-to-idle transitions.
     */
    private int previousState;
    /**
     * True from the moment a drag is released until the page settles; a tick that arrives in that
     * window only clears the flag and does not scroll.
     */
    private boolean userScrollChange = false;

    private class BannerPagerAdapter extends PagerAdapter {

        private List<Banner> bannerList;

        public BannerPagerAdapter(List<Banner> bannerList) {
            // With two or more banners, builds a list two longer, e.g. [A, B, C] becomes [C, A, B,
            // C, A], so the real banners sit at indices 1..n. With zero or one banner the given
            // list is used as it is, with no padding.
            if (bannerList.size() > 1) {
                // to make fake circular view adding one forward item and one last item
                this.bannerList = new ArrayList<>(bannerList.size() + 2);
                this.bannerList.add(bannerList.get(bannerList.size() - 1));
                this.bannerList.addAll(bannerList);
                this.bannerList.add(bannerList.get(0));
            } else {
                this.bannerList = bannerList;
            }
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return bannerList != null ? bannerList.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Positions index the padded list, so position 0 and position n+1 bind the copies.
            final Banner banner = bannerList.get(position);
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_banner, container, false);
            // The tag is the 1-based position in the padded list as text, e.g. position 0 gives
            // "1".
            view.setTag(String.valueOf(position + 1));
            // The banner is captured per page, so a tap reports the banner drawn on that page,
            // copies included.
            view.setOnClickListener(v -> onBannerClick(v, banner));
            Glide.with(itemView.getContext())
                    .load(banner.getImageUrl())
                    .placeholder(R.color.tapas_fog)
                    .error(R.color.tapas_pewter)
                    .into((ImageView)ButterKnife.findById(view, R.id.banner));
            // The pager expects instantiateItem to add the page itself; the returned view is the
            // key that isViewFromObject matches against.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    public BannerListVH(View itemView) {
        super(itemView);
        // Drops any page listener already on the pager. root must be bound by the time the super
        // constructor returns, or this line throws.
        root.clearOnPageChangeListeners();
    }

    @Override
    public void bind(Item item) {
        bind((Banners) item);
    }

    public void bind(Banners banners) {
        this.banners = banners;

        // Keeps up to three pages on each side alive, so the copies at the ends are ready when the
        // silent jump happens.
        root.setOffscreenPageLimit(3);
        // Removing before adding keeps a single registration of this holder even when bind runs
        // again on a recycled view.
        root.removeOnPageChangeListener(this);
        root.addOnPageChangeListener(this);
        root.setAdapter(new BannerPagerAdapter(banners.getBannerList()));
        // Once the list is padded, index 1 is the first real banner.
        root.setCurrentItem(1);

        indicator.setViewPager(root);
    }

    public boolean hasBanners() {
        // True only when padding applies, i.e. at least two banners; throws if bind has not set
        // banners.
        return banners.getBannerList().size() > 1;
    }

    private void scrollNextPage() {
        if (userScrollChange) {
            userScrollChange = false;
        } else {
            int current = root.getCurrentItem();
            // With n banners the pager holds n+2 pages. Index n, the last real banner, wraps to 1;
            // any other index moves one page on. E.g. n = 3 gives 1 → 2 → 3 → 1.
            int next = current == banners.getBannerList().size() ? 1 : (current + 1);
            root.setCurrentItem(next, true);
        }
    }

    private Observable<Long> getAutoScrollingObservable() {
        return Observable.interval(AUTO_SCROLLING_INTERVAL, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("RxSubscribeOnError")
    public Subscription getAutoScrollingSubscription() {
        // The caller owns the returned subscription and must unsubscribe it; errors are passed to
        // ObservableHelper.ignoreThrowable.
        return getAutoScrollingObservable().subscribe(aLong -> scrollNextPage(), ObservableHelper::ignoreThrowable);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) { }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A drag followed by settling marks a user swipe; settling back to idle ends it.
        if (previousState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
            userScrollChange = true;
        } else if (previousState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE) {
            userScrollChange = false;
        }
        previousState = state;

        // When paging stops on a copy, jump without animation to the real page it mirrors. With
        // count 5 (three banners), index 0 goes to 3 and index 4 goes to 1.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int count = root.getAdapter().getCount();
            int current = root.getCurrentItem();

            if (current == 0) {
                root.setCurrentItem(count - 2, false);
            } else if (current == count - 1) {
                root.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onItemClick(View view) { }

    @Override
    public void onItemLongClick(View view) { }

    @Override
    public void onItemChildClick(View view, View nestedView) { }

    private void onBannerClick(View view, Banner banner) {
        // Taps are dropped when no sub-item listener is set.
        if (getSubItemClickListener() != null) {
            getSubItemClickListener().onSubItemClick(banner, view);
        }
    }

}
