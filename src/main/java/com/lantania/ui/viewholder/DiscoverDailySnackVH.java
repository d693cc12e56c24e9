/*
 * Shows a daily snack as a titled row with a pager of cover images, where the series title,
 * episode title, like count and button text follow the selected page. Binding stores the snack id
 * and pick list in fields, then installs a fresh adapter and page listener, or removes the adapter
 * when the list is empty. Taps on the button and on each page both reach onSnackItemClicked, which
 * passes the pick at the pager's current page to the sub-item click listener.
 */
package com.lantania.ui.viewholder;

import android.graphics.Bitmap;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.DailyPickItem;
import com.lantania.data.model.Item;
import com.lantania.ui.discover.inner.CarouselPager;
import com.lantania.ui.discover.model.DailySnackViewModel;
import com.lantania.util.TapasStringUtils;
import com.lantania.util.scaling.CompressedImage;

import java.util.List;

public class DiscoverDailySnackVH extends ViewGroupHolder {

    @BindView(R.id.text_title) AppCompatTextView title;
    @BindView(R.id.text_tagline) AppCompatTextView tagline;
    @BindView(R.id.text_series_title) AppCompatTextView seriesTitle;
    @BindView(R.id.text_episode_title) AppCompatTextView episodeTitle;
    @BindView(R.id.text_stats_likes) AppCompatTextView statsLikes;
    @BindView(R.id.btn_read_now) AppCompatButton btnReadNow;
    @BindView(R.id.pager) CarouselPager pager;

    private List<DailyPickItem> items;
    private long id;

    public DiscoverDailySnackVH(View view) {
        super(view);

        // Each bind replaces this listener with a lambda, so once the holder is bound, button taps
        // go to onSnackItemClicked.
        btnReadNow.setOnClickListener(this);
        // Pager height: half the view width plus vertical padding on both sides.
        int shiftThreshold = getViewWidthPx(1);
        // This uses the same height as the carousel banner: half of getViewWidthPx(1) plus twice
        // the vertical padding.
        pager.getLayoutParams().height =
                (int) (shiftThreshold * 0.5) + getContext().getResources().getDimensionPixelSize(R.dimen.padding_vertical_home_view_group) * 2;
        pager.clearOnPageChangeListeners();
    }

    @Override
    public void bind(Item item) {
        bind((DailySnackViewModel) item);
    }

    private void bind(DailySnackViewModel dailySnack) {
        id = dailySnack.getId();
        // The button carries the snack id as its tag, matching the tag that each page view gets.
        btnReadNow.setTag(dailySnack.getId());
        title.setText(dailySnack.getTitle());
        tagline.setText(dailySnack.getBlurb());

        items = dailySnack.getItems();
        btnReadNow.setOnClickListener(view -> onSnackItemClicked(view));
        if (!items.isEmpty()) {
            // A new adapter starts the pager at page 0, so the first pick's text matches the
            // visible page.
            setItemText(items.get(0));
            pager.setAdapter(new SnackPagerAdapter());
            // Removing earlier listeners keeps only this bind's listener, so page changes update
            // the text from the current list.
            pager.clearOnPageChangeListeners();
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    setItemText(items.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            // With no picks, the pager shows no pages, but the texts and button label from an
            // earlier bind are left in place.
            pager.setAdapter(null);
        }
    }

    private void onSnackItemClicked(View view) {
        // The empty check stops items.get from throwing when the list has no picks.
        if (getSubItemClickListener() != null && !items.isEmpty()) {
            getSubItemClickListener().onSubItemClick(items.get(pager.getCurrentItem()), view);
        }
    }

    private void setItemText(DailyPickItem dailyPickItem) {
        btnReadNow.setText(dailyPickItem.getCta());
        seriesTitle.setText(dailyPickItem.getSeriesTitle());
        // getCtaType must not be null. LOGIN_POPUP picks show only the episode title and hide
        // likes, keeping their space. All other picks format the scene number with the title and
        // show the abbreviated like count.
        if (dailyPickItem.getCtaType().equals("LOGIN_POPUP")) {
            episodeTitle.setText(dailyPickItem.getEpisodeTitle());
            statsLikes.setVisibility(View.INVISIBLE);
        } else {
            episodeTitle.setText(getContext().getString(R.string.text_item_discover_daily_pick_episode_title, dailyPickItem.getScene(), dailyPickItem.getEpisodeTitle()));
            statsLikes.setVisibility(View.VISIBLE);
            statsLikes.setText(TapasStringUtils.getAbbreviatedNumber(dailyPickItem.getLikeCnt()));
        }
    }

    private class SnackPagerAdapter extends PagerAdapter {
        /**
         * The request manager and color filter are built once per adapter, which means once per
         * non-empty bind, and every page reuses them.
         */
        private RequestManager requestManager;
        private ColorFilterTransformation transformation;

        SnackPagerAdapter() {
            this.requestManager = Glide.with(getContext());
            this.transformation = new ColorFilterTransformation(ContextCompat.getColor(getContext(), R.color.item_discover_snack_overlay));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ConstraintLayout mItem = (ConstraintLayout) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.layout_item_discover_snack_image, null);

            // Every page gets the same snack id as its tag, so the listener sees the same tag
            // whether the button or a page was tapped.
            mItem.setTag(id);
            mItem.setOnClickListener(view -> onSnackItemClicked(view));
            final DailyPickItem snack = items.get(position);
            com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap().load(new CompressedImage(items.get(position).getCoverUrl()));
            // A pick with a non-empty blurb shows that text over its cover and tints the image
            // with the overlay color. A pick without one shows the plain cover and leaves the
            // blurb view of the new layout unchanged.
            if (snack.getBlurb() != null && !snack.getBlurb().isEmpty()) {
                ((AppCompatTextView) mItem.findViewById(R.id.text_blurb)).setText(items.get(position).getBlurb());
                requestBuilder = requestBuilder.transform(transformation);
            }
            requestBuilder
                    .placeholder(R.color.tapas_fog)
                    .error(R.drawable.default_thumbnail)
                    .into((RoundedImageView) mItem.findViewById(R.id.image));

            container.addView(mItem);
            return mItem;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page was added by instantiateItem, so removing the returned view releases it.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // This works because instantiateItem returns the page view itself as its key.
            return object == view;
        }
    }

    /**
     * The whole-row click and long-click callbacks do nothing for this holder.
     */
    @Override
    public void onItemChildClick(View view, View subView) {

    }

    @Override
    public void onItemClick(View view) {
    }

    @Override
    public void onItemLongClick(View view) {

    }
}
