// Stand-in for the Facebook Audience Network SDK (ad service, no registry serves the version the app
// calls): no ads are served here; every load ends in a no-fill error so the app falls back.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        if (adListener != null) {
            adListener.onError(this, AdError.NO_FILL);
        }
    }

    @Override
    public boolean isAdLoaded() {
        return false;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
