/*
 * Shows one marketing promotion card: a title from the view model, then the first promotion item's
 * label, headline, blurb, stats line, call-to-action button and a pager of asset images.
 * bind(Item) handles only MarketingPlanViewModel and ignores any other type. It hands the first
 * item to bindItem, which reshapes the pager through a ConstraintSet, gives it a fresh
 * CarouselPagerAdapter and links the page indicator. This holder is the click listener for the
 * button and for every carousel image.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.DiscoverPromotionItem;
import com.lantania.data.model.Item;
import com.lantania.ui.widget.indicator.TapasCirclePageIndicator;
import com.lantania.ui.discover.model.MarketingPlanViewModel;
import com.lantania.util.TapasStringUtils;
import com.lantania.util.scaling.ImageScaling;

import java.util.List;

public class DiscoverPromotionVH extends ViewHolder {

    @BindView(R.id.text_title)
    AppCompatTextView title;
    @BindView(R.id.text_label)
    AppCompatTextView label;
    @BindView(R.id.text_headline)
    AppCompatTextView headline;
    @BindView(R.id.text_blurb)
    AppCompatTextView blurb;
    @BindView(R.id.text_stats)
    AppCompatTextView stats;
    @BindView(R.id.promo_button)
    AppCompatButton button;

    @BindView(R.id.promo_pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    TapasCirclePageIndicator indicator;

    /**
     * The bound view fields must already be set when super returns, because they are used straight
     * away. The indicator's spacing, dot radius and colours are set once here, not on every bind.
     */
    public DiscoverPromotionVH(View itemView) {
        super(itemView);
        button.setOnClickListener(this);
        indicator.setDistance(4);
        indicator.setRadius(getContext().getResources().getDimension(R.dimen.radius_item_discover_promotion_indicator));
        indicator.setPageColor(ContextCompat.getColor(getContext(), R.color.tapas_extra_ghost));
        indicator.setFillColor(ContextCompat.getColor(getContext(), R.color.tapas_quince));
    }

    @Override
    public void bind(Item item) {
        if (item instanceof MarketingPlanViewModel) bind((MarketingPlanViewModel) item);
    }

    private void bind(MarketingPlanViewModel vm) {
        title.setText(vm.getTitle());
        // Only the first promotion item is shown. If the list is empty, the title still updates
        // but the previous item's content stays on screen.
        if (vm.getItems().size() > 0) bindItem((DiscoverPromotionItem) vm.getItems().get(0));
    }

    private void bindItem(DiscoverPromotionItem item) {
        ConstraintSet cs = new ConstraintSet();
        // itemView must be a ConstraintLayout. The set copies its current constraints, so applying
        // it changes only the pager ratio and the indicator visibility.
        cs.clone((ConstraintLayout) itemView);
        // A carousel gets a square pager with dots. A single banner gets a 2:1 pager, and the
        // indicator is removed from the layout.
        cs.setDimensionRatio(R.id.promo_pager, item.isCarousel() ? "1:1" : "2:1");
        cs.setVisibility(R.id.indicator, item.isCarousel() ? View.VISIBLE : View.GONE);
        cs.applyTo((ConstraintLayout)itemView);

        pager.setAdapter(new CarouselPagerAdapter(item.getAssetUrls()));
        indicator.setViewPager(pager);

        label.setText(item.getLabel());
        headline.setText(item.getHeadline());
        blurb.setText(item.getBlurb());

        // Each visible branch sets text, colour, size and icon together, so no styling carries
        // over from an earlier bind. Example: an unclaimed FREE_EPISODE item with 3 free episodes
        // shows "3" in the key colour at 16sp with the free-episode icon. Once claimed, it shows
        // the claimed string in ash with the empty icon.
        if (item.getType().equals("FREE_EPISODE")) {
            stats.setVisibility(View.VISIBLE);
            stats.setText(item.isClaimed() ? getContext().getString(R.string.text_claimed) : String.valueOf(item.getFreeEpCnt()));
            stats.setTextColor(ContextCompat.getColor(getContext(), item.isClaimed() ? R.color.tapas_ash : R.color.tapas_key_color));
            stats.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            stats.setCompoundDrawablesRelativeWithIntrinsicBounds(item.isClaimed() ? R.drawable.ico_freeep_none : R.drawable.ico_freeep, 0, 0, 0);
        } else if (item.getLikeCnt() > 0) {
            stats.setVisibility(View.VISIBLE);
            stats.setText(TapasStringUtils.getAbbreviatedNumber(item.getLikeCnt()));
            stats.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_smog));
            stats.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            stats.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.feed_stats_likes, 0, 0, 0);
        } else {
            // INVISIBLE rather than GONE keeps the stats slot's space, so the layout does not
            // shift.
            stats.setVisibility(View.INVISIBLE);
        }

        // Unclaimed free episodes show the item's CTA label in the key colour. Every other case is
        // quince, and the label depends on reading progress.
        if (item.getType().equals("FREE_EPISODE") && !item.isClaimed()) {
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_key_color));
            button.setText(item.getCtaLabel());
        } else {
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_quince));
            // The checks run in order. A claimed item with no last-read episode (id 0) shows read
            // now. Any positive last-read id shows the read-latest text, or its locked variant,
            // filled with that episode's scene value. Anything else falls back to the CTA label.
            if (item.isClaimed() && item.getLastReadEpId() == 0) button.setText(R.string.btn_read_now);
            else if (item.getLastReadEpId() > 0) {
                button.setText(getContext().getString(item.isLastReadEpUnlocked() ? R.string.text_btn_read_latest : R.string.text_btn_read_latest_locked, item.getLastReadEpScene()));
            } else button.setText(item.getCtaLabel());
        }
    }

    /**
     * Creates one image view per URL when the pager needs it and removes it when the page is
     * discarded. The page object is the view itself, which is why isViewFromObject compares by
     * identity.
     */
    private class CarouselPagerAdapter extends PagerAdapter {

        private List<String> urls;

        CarouselPagerAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RoundedImageView imageView = new RoundedImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.mutateBackground(true);
            imageView.setCornerRadius(getContext().getResources().getDimension(R.dimen.default_image_corner_radius));
            imageView.setOnClickListener(DiscoverPromotionVH.this);

            ImageScaling.load(getContext(), urls.get(position), imageView);
            container.addView(imageView);
            return imageView;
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
