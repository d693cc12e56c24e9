/*
 * Shows a marketing plan as a row with a title, an optional tagline and a swipeable pager of
 * promotion images, while the label, headline, blurb, stats and promo button below it follow the
 * selected page. Binding casts the item, keeps the plan's xref and item list in fields, installs a
 * fresh adapter and page listener, and restores the position saved in the view model. Each page
 * change writes its position back into that model, so binding the same plan again returns to the
 * same page. Taps on the button or on any page image both reach onPromoItemClicked, which hands
 * the item at the pager's current page, stamped with the xref, to the sub-item click listener.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.DiscoverPromotionItem;
import com.lantania.data.model.Item;
import com.lantania.ui.discover.inner.CarouselPager;
import com.lantania.ui.discover.model.MarketingPlanViewModel;
import com.lantania.util.TapasStringUtils;
import com.lantania.util.scaling.ImageScaling;

import java.util.List;

public class DiscoverCarouselBannerVH extends ViewGroupHolder {

    @BindView(R.id.text_title) AppCompatTextView title;
    @BindView(R.id.text_tagline) AppCompatTextView tagline;
    @BindView(R.id.text_label) AppCompatTextView label;
    @BindView(R.id.text_headline) AppCompatTextView headline;
    @BindView(R.id.text_blurb) AppCompatTextView blurb;
    @BindView(R.id.text_stats) AppCompatTextView stats;
    @BindView(R.id.promo_button) AppCompatButton button;
    @BindView(R.id.pager) CarouselPager pager;

    private List<DiscoverPromotionItem> items;
    private String xref;

    public DiscoverCarouselBannerVH(View view) {
        super(view);

        // Pager height: half the view width plus vertical padding on both sides.
        int shiftThreshold = getViewWidthPx(1);
        // For example, a getViewWidthPx(1) result of 1080 and a 24 px padding dimension give 540 +
        // 48 = 588 px. The int cast drops the half of an odd width, so 1081 also gives 540.
        pager.getLayoutParams().height =
                (int) (shiftThreshold * 0.5) + getContext().getResources().getDimensionPixelSize(R.dimen.padding_vertical_home_view_group) * 2;
        // The holder starts with no page listeners, so the one bind adds is the only one.
        pager.clearOnPageChangeListeners();
    }

    @Override
    public void bind(Item item) {
        // Throws ClassCastException if the item is not a MarketingPlanViewModel.
        bind((MarketingPlanViewModel) item);
    }

    private void bind(MarketingPlanViewModel marketingPlan){
        // The xref is kept in a field because the click handler copies it onto the clicked item
        // only at click time.
        xref = marketingPlan.getXref();
        button.setOnClickListener(view -> onPromoItemClicked(view));
        title.setText(marketingPlan.getTitle());
        // getBlurb must not return null. The plan's blurb goes into the tagline view, while the
        // blurb view shows the selected page's own blurb.
        if (marketingPlan.getBlurb().isEmpty()) {
            tagline.setVisibility(View.GONE);
        } else {
            tagline.setVisibility(View.VISIBLE);
            tagline.setText(marketingPlan.getBlurb());
        }
        List<DiscoverPromotionItem> planItems = marketingPlan.getItems();
        // With an empty list, the pager, its listener, its items and the item texts keep whatever
        // an earlier bind left.
        if (!planItems.isEmpty()) {
            items = planItems;
            // Without this, the listeners of earlier binds would stay attached and keep writing
            // page positions into the view models they captured.
            pager.clearOnPageChangeListeners();
            pager.setAdapter(new CarouselPagerAdapter());
            // This runs after setAdapter, so the position applies to the new pages, and before the
            // listener is added, so the jump does not reach onPageSelected. That is why the text
            // is set explicitly on the next line. The saved position must be below the list size,
            // or items.get throws.
            pager.setCurrentItem(marketingPlan.getCurrentPosition());
            setItemText(items.get(marketingPlan.getCurrentPosition()));

            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Saving the position into the view model lets a later bind restore this page
                    // after the holder is recycled.
                    marketingPlan.setCurrentPosition(position);
                    setItemText(items.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    private void onPromoItemClicked(View view) {
        if (getSubItemClickListener() != null) {
            // The tag carries the row's adapter position, so the listener can tell which row was
            // tapped.
            view.setTag(getAdapterPosition());
            // Both the button and the page images resolve their item from the pager's current
            // page, not from the tapped view.
            DiscoverPromotionItem promotionItem = items.get(pager.getCurrentItem());
            if (promotionItem != null) {
                // The plan's xref is set on the shared item object itself before it is passed on.
                promotionItem.setXref(xref);
                getSubItemClickListener().onSubItemClick(promotionItem, view);
            }
        }
    }

    private void setItemText(DiscoverPromotionItem promotionItem) {
        label.setText(promotionItem.getLabel());
        headline.setText(promotionItem.getHeadline());
        blurb.setText(promotionItem.getBlurb());

        // getType must not be null. Unclaimed free-episode items show the free episode count in
        // the key color at 16 sp with the ico_freeep icon; for example, a count of 3 shows "3".
        // Claimed ones show the claimed string in ash with the empty icon.
        if (promotionItem.getType().equals("FREE_EPISODE")) {
            stats.setVisibility(View.VISIBLE);
            stats.setText(promotionItem.isClaimed() ? getContext().getString(R.string.text_claimed)
                    : String.valueOf(promotionItem.getFreeEpCnt()));
            stats.setTextColor(ContextCompat.getColor(getContext(), promotionItem.isClaimed() ? R.color.tapas_ash : R.color.tapas_key_color));
            stats.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            stats.setCompoundDrawablesRelativeWithIntrinsicBounds(promotionItem.isClaimed() ? R.drawable.ico_freeep_none : R.drawable.ico_freeep, 0, 0, 0);
        } else if (promotionItem.getLikeCnt() > 0) {
            stats.setVisibility(View.VISIBLE);
            stats.setText(TapasStringUtils.getAbbreviatedNumber(promotionItem.getLikeCnt()));
            stats.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_smog));
            stats.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            stats.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.feed_stats_likes, 0, 0, 0);
        } else {
            stats.setVisibility(View.INVISIBLE);
        }

        // This branch covers every item except an unclaimed free episode. A claimed item with no
        // last-read episode (id 0) shows "read now". An item with a last-read id above zero shows
        // the read-latest text formatted with that episode's scene, using the locked variant when
        // that episode is not unlocked. All other items show their CTA label.
        if (!(promotionItem.getType().equals("FREE_EPISODE") && !promotionItem.isClaimed())) {
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_quince));
            if (promotionItem.isClaimed() && promotionItem.getLastReadEpId() == 0) {
                button.setText(R.string.btn_read_now);
            } else if (promotionItem.getLastReadEpId() > 0) {
                button.setText(getContext().getString(promotionItem.isLastReadEpUnlocked() ? R.string.text_btn_read_latest : R.string.text_btn_read_latest_locked,
                        promotionItem.getLastReadEpScene()));
            } else {
                button.setText(promotionItem.getCtaLabel());
            }
        } else {
            // An unclaimed free episode shows its CTA label in the key color instead of the quince
            // color.
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_key_color));
            button.setText(promotionItem.getCtaLabel());
        }
    }

    /**
     * The adapter reads the outer items field on each call, so its page count and images come from
     * the list stored by the most recent non-empty bind.
     */
    private class CarouselPagerAdapter extends PagerAdapter {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is inflated without a parent and added to the container by hand, so
            // destroyItem can remove it again, and the returned view is its own key.
            ConstraintLayout mItem = (ConstraintLayout) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.layout_item_discover_snack_image, null);
            // A page tap goes through the same handler as the button, so it opens the item at the
            // pager's current page.
            mItem.setOnClickListener(view -> onPromoItemClicked(view));

            ImageView cover = mItem.findViewById(R.id.image);
            // Only the first asset URL is loaded. Each item needs at least one, or get(0) throws.
            ImageScaling.load(getContext(), items.get(position).getAssetUrls().get(0), cover);

            container.addView(mItem);
            return mItem;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object == view;
        }
    }

    /**
     * The whole-row click and long-click callbacks do nothing for this holder. Taps are handled
     * only through the promo button and the pager pages.
     */
    @Override
    public void onItemChildClick(View view, View subView) {}
    @Override
    public void onItemClick(View view) {}
    @Override
    public void onItemLongClick(View view) {}
}
