/*
 * Base for feed cards that show a pager of images with a circle indicator, a label, a headline and
 * a description. bind builds a new image adapter for each item, so per-adapter state such as the
 * palette flag resets on every bind. Pages load bitmaps through Glide into simple targets. When
 * page 0 of a multi-image feed loads, a palette is generated from its bitmap and its vibrant
 * colour replaces the indicator's pewter fill. Image taps go to this holder's own click handling.
 */
package com.lantania.ui.viewholder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lantania.R;
import com.lantania.data.model.Feed;
import com.lantania.data.model.Item;
import com.lantania.ui.widget.indicator.TapasCirclePageIndicator;

import java.util.List;

public abstract class BaseFeedVH extends ViewHolder {

    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.indicator) TapasCirclePageIndicator indicator;
    @BindView(R.id.label) TextView label;
    @BindView(R.id.headline) TextView headline;
    @BindView(R.id.description) TextView description;

    class FeedImagePagerAdapter extends PagerAdapter {

        private List<String> imageUrls;
        /**
         * Guards the palette step so the indicator is tinted at most once per adapter, even if
         * page 0 is created again after being destroyed.
         */
        private boolean isPaletteInitialized = false;

        FeedImagePagerAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            // A null URL list gives zero pages.
            return imageUrls != null ? imageUrls.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final AppCompatImageView imageView = (AppCompatImageView) LayoutInflater.from(getContext()).inflate(R.layout.view_item_feed_image, container, false);
            // Every image page shares this holder as its click listener.
            imageView.setOnClickListener(BaseFeedVH.this);

            Glide.with(getContext()).asBitmap()
                    .load(imageUrls.get(position))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            // Shows a plain ash colour while the bitmap is loading.
                            imageView.setImageResource(R.color.tapas_ash);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            imageView.setImageResource(R.drawable.default_thumbnail);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                            imageView.setImageBitmap(resource);
                            // Only page 0 of a feed with two or more images tints the indicator,
                            // because single-image feeds hide the indicator.
                            if (position == 0 && getCount() > 1 && !isPaletteInitialized) {
                                isPaletteInitialized = true;
                                // tint the indicator with the first image's vibrant color
                                Palette.from(resource).generate(palette -> {
                                    if (palette.getVibrantSwatch() != null) {
                                        indicator.setFillColor(palette.getVibrantSwatch().getRgb());
                                    }
                                });
                            }
                        }
                    });
            // The inflated image view is both the page and its key for isViewFromObject.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public BaseFeedVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((Feed) item);
    }

    protected void bind(Feed item) {
        pager.setAdapter(new FeedImagePagerAdapter(item.getImageUrls()));

        // With one image or none, the indicator is hidden and not attached to the pager.
        if (item.getImageUrls().size() > 1) {
            indicator.setDistance(5);
            // Resets the fill to pewter on each bind; the palette callback may overwrite it later.
            indicator.setFillColor(ContextCompat.getColor(getContext(), R.color.tapas_pewter));
            indicator.setRadius(getContext().getResources().getDimension(R.dimen.radius_item_feed_indicator_circle));
            indicator.setViewPager(pager);
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
        label.setText(item.getLabel());
        // The label is hidden when it is null or empty; the description is hidden when its text is
        // empty.
        label.setVisibility(item.getLabel() != null && !item.getLabel().isEmpty() ? View.VISIBLE : View.GONE);
        headline.setText(item.getHeadline());
        description.setText(item.getDescription());
        description.setVisibility(!item.getDescription().isEmpty() ? View.VISIBLE : View.GONE);
    }

}
