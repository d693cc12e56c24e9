/*
 * Layout that shows an ad campaign's reward amount and image. Each constructor inflates the
 * campaign layout into this view and binds the two child views, after which load fills them from
 * an AdCampaign.
 */
package com.lantania.ui.episode.inner;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

import com.bumptech.glide.g_2;
import com.lantania.R;
import com.lantania.data.model.AdCampaign;

public class AdCampaignView extends LinearLayout {

    @BindView(R.id.text_reward_num) TextView rewardNum;
    @BindView(R.id.image) ImageView image;

    public AdCampaignView(Context context) {
        // The shorter constructors chain down to the three-argument one, so setupLayout runs once
        // per instance.
        this(context, null);
    }

    public AdCampaignView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdCampaignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdCampaignView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_ad_campaign, this);
        ButterKnife.bind(this);
    }

    /**
     * ad must be non-null. The reward amount is formatted into a string resource, and the image
     * URL is passed, along with two color resources, through the g_2 chain that ends on the image
     * view.
     */
    public void load(AdCampaign ad) {
        Timber.d("imageUrl = %s", ad.getImageUrl());
        rewardNum.setText(getResources().getString(R.string.text_ad_campaign_reward_num, ad.getRewardAmount()));
        g_2.b(getContext())
                .a(ad.getImageUrl())
                .b()
                .a(R.color.tapas_fog)
                .b(R.color.tapas_ash)
                .c()
                .a(image);
    }
}
