/*
 * Shows an AdCampaigns item as a row of horizontally paged campaign cards. The constructor
 * configures the ViewPager once. Each bind copies the campaign list, puts in a single placeholder
 * campaign with id -1 when the list is empty, and sets a new inner adapter. The adapter inflates
 * either the empty layout or a full card for each page and fills the card from its campaign. A tap
 * on a card goes to the holder's sub-item click listener together with that campaign.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.AdCampaigns;
import com.lantania.data.model.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CampaignPagerVH extends ViewGroupHolder {

    @BindView(R.id.pager)
    ViewPager pager;

    public CampaignPagerVH(View itemView) {
        super(itemView);
        // The page margin is the pixel gap between neighbouring pages, read from a dimension
        // resource.
        int pageMargin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_page_home_pager);
        pager.setPageMargin(pageMargin);
        // Removes any page-change listeners already on the pager, so this holder starts with none
        // attached.
        pager.clearOnPageChangeListeners();
    }

    @Override
    public void bind(Item i) {
        bind((AdCampaigns) i);
    }

    /**
     * Taps on the row itself do nothing here; taps on cards are handled by listeners the adapter
     * sets.
     */
    @Override
    public void onItemClick(View view) {

    }

    @Override
    public void onItemLongClick(View view) {

    }

    @Override
    public void onItemChildClick(View view, View child) {

    }

    private void bind(AdCampaigns data) {
        // Copies into a new list so the adapter never holds the model's own list; a null list
        // becomes an empty one.
        List<AdCampaign> campaigns = data.getAdCampaigns() != null ? new ArrayList<AdCampaign>(data.getAdCampaigns()) : new ArrayList<>();
        // Show a placeholder page when there are no campaigns
        if (campaigns.size() == 0) {
            campaigns.add(getEmptyItem());
        }
        // A new adapter is set on every bind, so a recycled holder drops the pages of its previous
        // item.
        CampaignPagerAdapter adapter = new CampaignPagerAdapter(campaigns);
        pager.setAdapter(adapter);
    }

    /**
     * Builds the placeholder campaign with only its id set; instantiateItem treats id -1 as the
     * sign to use the empty layout and skip all data binding.
     */
    private AdCampaign getEmptyItem() {
        AdCampaign emptyItem = new AdCampaign();
        emptyItem.setId(-1);
        return emptyItem;
    }

    private class CampaignPagerAdapter extends PagerAdapter {

        private List<AdCampaign> items;

        private CampaignPagerAdapter(List<AdCampaign> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            AdCampaign item = getItem(position);
            // Inflated with attachToRoot false because the view is added to the container
            // explicitly before returning.
            View rootView = LayoutInflater.from(container.getContext()).inflate(item.getId() == -1 ? R.layout.item_ad_campaign_empty : R.layout.item_ad_campaign, container, false);
            if (item.getId() != -1) {
                ImageView imageView = ButterKnife.findById(rootView, R.id.image);
                TextView coinAmount = ButterKnife.findById(rootView, R.id.text_coin_num);
                TextView title = ButterKnife.findById(rootView, R.id.title);
                TextView cta = ButterKnife.findById(rootView, R.id.cta);

                coinAmount.setVisibility(View.VISIBLE);
                // Formats with grouping separators for the default locale, e.g. 12500 becomes
                // "12,500" in an English locale.
                coinAmount.setText(String.format(Locale.getDefault(), "%,d", item.getRewardAmount()));
                title.setText(item.getTitle());
                cta.setText(item.getCta());

                // Shows one colour while the artwork loads and another if loading fails.
                Glide.with(getContext()).load(item.getArtworkUrl())
                        .placeholder(R.color.tapas_ash).error(R.color.tapas_pewter).into(imageView);

                // The listener is looked up when the tap happens, so a listener set after binding
                // still gets the click, and a null one makes the tap do nothing.
                rootView.setOnClickListener(v -> {
                    if (getSubItemClickListener() != null) {
                        getSubItemClickListener().onSubItemClick(item, v);
                    }
                });
            }
            container.addView(rootView);
            // The page view itself is returned as the page key, which is why isViewFromObject
            // compares by identity.
            return rootView;
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The cast requires both inflated layouts to have a ViewGroup root.
            container.removeView((ViewGroup) object);
        }

        public AdCampaign getItem(int position) {
            return items.get(position);
        }
    }
}
