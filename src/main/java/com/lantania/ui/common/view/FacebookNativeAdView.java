/*
 * Inflates a native-ad layout into this LinearLayout and fills it from a Facebook NativeAd. Every
 * constructor funnels into setupLayout, which inflates the layout and then has ButterKnife fill
 * the seven view fields. bindAd writes straight into those fields, so it must only run after
 * construction has finished. It copies the ad's texts, icon and media into the views, adds an
 * AdChoices view to its container, and finally registers the whole layout with the ad.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.lantania.R;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdView extends LinearLayout {

    @BindView(R.id.native_ad_title)          TextView   title;
    @BindView(R.id.native_ad_media)          MediaView  mediaView;
    @BindView(R.id.native_ad_social_context) TextView   socialContext;
    @BindView(R.id.native_ad_body)           TextView   adBody;
    @BindView(R.id.native_ad_call_to_action) Button     callToAction;
    @BindView(R.id.native_ad_icon)           ImageView  icon;
    @BindView(R.id.ad_choices_container)     LinearLayout choicesContainer;

    public FacebookNativeAdView(Context context) {
        this(context, null);
    }

    public FacebookNativeAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacebookNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FacebookNativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflation must come before binding: the bound views are children of this layout and do
        // not exist until the layout has been inflated into it.
        inflate(context, R.layout.layout_facebook_native_ad, this);
        ButterKnife.bind(this);
    }

    public void bindAd(NativeAd ad) {
        title.setText(ad.getAdTitle());
        socialContext.setText(ad.getAdSocialContext());
        adBody.setText(ad.getAdBody());
        callToAction.setText(ad.getAdCallToAction());
        // The icon is fetched and set by the ad SDK's helper rather than assigned directly, so it
        // can arrive after bindAd returns.
        NativeAd.downloadAndDisplayImage(ad.getAdIcon(), icon);
        mediaView.setNativeAd(ad);

        // Add adChoices icon
        AdChoicesView adChoicesView = new AdChoicesView(getContext(), ad, true);
        choicesContainer.addView(adChoicesView);

        // Only the title and the call-to-action button go into this list, which limits which child
        // views the ad registration treats as clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(callToAction);

        // This runs last, after every view has been filled, and registers the whole layout rather
        // than a single child.
        ad.registerViewForInteraction(this, clickableViews);
    }

}
