/*
 * Shows a looping, auto-advancing banner carousel in a ViewPager with a page indicator. bind wraps
 * the banners in an adapter that adds a copy of the last banner before the first and a copy of the
 * first after the last, then starts on page 1, the first real banner. When a scroll comes to rest
 * on either copy, onPageScrollStateChanged jumps without animation to the matching real page, so
 * paging seems endless. A timer from getAutoScrollingSubscription moves to the next page every
 * four seconds and skips a tick while a user swipe is settling.
 */
package com.lantania.ui.viewholder;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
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
import com.lantania.data.model.Item;
import com.lantania.ui.discover.model.BannerViewModel;
import com.lantania.ui.widget.indicator.BannerIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DiscoverBannerVH extends ViewGroupHolder implements ViewPager.OnPageChangeListener {

    private static final int AUTO_SCROLLING_INTERVAL = 4000;

    @BindView(R.id.root_banner) ViewPager   root;
    @BindView(R.id.indicator)   BannerIndicator indicator;

    private List<Banner>    banners;
    /**
     * Set when a drag turns into settling and cleared once the pager goes idle; while it is set,
     * the next auto-scroll tick is used up instead of moving the page.
     */
    private boolean         userScrollChange = false;
    private int             previousState;

    public DiscoverBannerVH(View itemView) {
        super(itemView);
        // Drops any listeners already on the pager, so the only one bind registers is this holder.
        root.clearOnPageChangeListeners();
    }

    @Override
    public void bind(Item item) {
        bind((BannerViewModel) item);
    }

    public void bind(BannerViewModel vm) {
        this.banners = vm.getBannerList();
        root.setOffscreenPageLimit(3);
        // Removing before adding keeps a rebound holder from being registered twice and getting
        // every page event twice.
        root.removeOnPageChangeListener(this);
        root.addOnPageChangeListener(this);
        root.setAdapter(new BannerPagerAdapter(banners));
        // When the list was padded, page 1 is the first real banner and page 0 is the copy of the
        // last.
        root.setCurrentItem(1);
        indicator.setViewPager(root);
    }

    public boolean hasBanners() {
        // True only for two or more banners, which is also the only case in which the adapter pads
        // the list.
        return banners.size() > 1;
    }

    private void scrollNextPage() {
        if (userScrollChange) {
            userScrollChange = false;
            return;
        }
        int currentPage = root.getCurrentItem();
        // With three banners, the padded pages are 0 to 4 and the real ones are 1 to 3. From page
        // 3 this goes to page 1; from any other page it goes to the next one, for example from 1
        // to 2.
        root.setCurrentItem(currentPage == banners.size() ? 1 : currentPage + 1, true);
    }

    @SuppressLint("RxSubscribeOnError")
    public Subscription getAutoScrollingSubscription() {
        // The interval keeps running until the returned Subscription is unsubscribed, so the
        // caller owns it. Errors go to ignoreThrowable instead of crashing.
        return getAutoScrollingObservable().subscribe(t -> scrollNextPage(), ObservableHelper::ignoreThrowable);
    }

    private Observable<Long> getAutoScrollingObservable() {
        return Observable.interval(AUTO_SCROLLING_INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onItemClick(View view) {}

    @Override
    public void onItemLongClick(View view) {}

    @Override
    public void onItemChildClick(View subView, View targetView) {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrolled(int toPos, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int newState) {
        // A drag followed by settling means the user flung the pager. A smooth programmatic scroll
        // goes from idle to settling and leaves the flag alone.
        if (previousState == ViewPager.SCROLL_STATE_DRAGGING && newState == ViewPager.SCROLL_STATE_SETTLING) {
            userScrollChange = true;
        } else if (previousState == ViewPager.SCROLL_STATE_SETTLING && newState == ViewPager.SCROLL_STATE_IDLE) {
            userScrollChange = false;
        }

        previousState = newState;

        // Jump from the padding copies at either end to the matching real page
        if (newState == ViewPager.SCROLL_STATE_IDLE) {
            int count = root.getAdapter().getCount();
            int currentItem = root.getCurrentItem();
            // With three banners, count is 5: resting on page 0 jumps to page 3, and resting on
            // page 4 jumps to page 1, both without animation.
            if (currentItem == 0)
                root.setCurrentItem(count - 2, false);
            else if (currentItem == count - 1)
                root.setCurrentItem(1, false);
        }
    }

    private void onBannerClick(View view, Banner banner) {
        if (getSubItemClickListener() != null)
            getSubItemClickListener().onSubItemClick(banner, view);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        private List<Banner> bannerList;

        BannerPagerAdapter(List<Banner> bannerList) {
            // Surround the banners with copies of the last and first one so paging can wrap around
            if (bannerList.size() > 1) {
                // For banners A, B, C the list becomes C, A, B, C, A; a single banner or an empty
                // list is used as given, without padding.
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
            return bannerList != null ? bannerList.size() : 0;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final Banner banner = bannerList.get(position);

            View root = LayoutInflater
                    .from(itemView.getContext())
                    .inflate(R.layout.item_banner, container, false);
            // The tag is the one-based position in the padded list.
            root.setTag(String.valueOf(position + 1));
            // banner is captured for each page, so a click reports the banner shown on that page,
            // copies included.
            root.setOnClickListener(v -> onBannerClick(v, banner));

            Glide.with(itemView.getContext())
                    .load(banner.getImageUrl())
                    .placeholder(R.color.tapas_fog)
                    .error(R.color.tapas_pewter)
                    .into((ImageView) ButterKnife.findById(root, R.id.banner));
            container.addView(root);
            return root;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    }

}
