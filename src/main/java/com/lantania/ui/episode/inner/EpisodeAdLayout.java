package com.lantania.ui.episode.inner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lantania.R;
import com.lantania.data.model.AdCampaign;

import java.util.Collections;

/**
 * The ad below an episode page: the series' own ad campaign (0), a native ad (1) or a banner
 * ad when the native one fails (2); -1 while none is shown.
 */
public class EpisodeAdLayout extends FrameLayout {

    private int currentAd = -1;

    public EpisodeAdLayout(Context context) {
        super(context);
    }

    public EpisodeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentAd() {
        return currentAd;
    }

    public void loadTapasAdCampaign(AdCampaign campaign, OnClickListener onClick) {
        removeAllViews();
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(campaign.getImageUrl() != null ? campaign.getImageUrl() : campaign.getArtworkUrl()).into(image);
        setOnClickListener(onClick);
        currentAd = 0;
        setVisibility(VISIBLE);
    }

    public void bindFacebookAd(NativeAd ad) {
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(ad.getAdTitle());
        addView(title);
        ad.registerViewForInteraction(this, Collections.singletonList(title));
        setOnClickListener(null);
        currentAd = 1;
        setVisibility(VISIBLE);
    }

    public void loadGoogleAd() {
        removeAllViews();
        AdView adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getContext().getString(R.string.admob_unit_id));
        addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        setOnClickListener(null);
        currentAd = 2;
        setVisibility(VISIBLE);
    }
}
