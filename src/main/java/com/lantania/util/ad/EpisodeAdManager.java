/*
 * Loads a batch of Facebook native ads through a NativeAdsManager and hands them out one at a
 * time. initialize must run before getFacebookAd can return anything, and this object is the
 * listener that logs the load time and any error.
 */
package com.lantania.util.ad;

import android.content.Context;

import timber.log.Timber;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.Arrays;

public class EpisodeAdManager implements NativeAdsManager.Listener {
    private Context context;
    private NativeAdsManager adsManager;
    private long startTime;

    public EpisodeAdManager(Context context) {
        this.context = context;
    }

    /**
     * adCacheSize goes to NativeAdsManager as the number of ads to request. The listener and
     * startTime are set before loadAds so that the callback and its timing cover this load.
     */
    public void initialize(int adCacheSize) {
        adsManager = new NativeAdsManager(context, "YOUR_FACEBOOK_PLACEMENT_ID", adCacheSize);
        AdSettings.addTestDevices(Arrays.asList("cab2d443e20f824b9b3d5e6704209476",
                "b6ab722470066d4be21b9d12c9edd720", "4c5648fc4a4df73ed801c0d71a650269",
                "7c93811ca1832970defbf5ab34808175", "a672236acc748d95f67978805ed4e705"));
        adsManager.setListener(this);

        startTime = System.currentTimeMillis();
        adsManager.loadAds();
    }

    /**
     * Returns null before initialize, or while the batch is still loading.
     */
    public NativeAd getFacebookAd() {
        return (adsManager != null && adsManager.isLoaded()) ? adsManager.nextNativeAd() : null;
    }

    @Override
    public void onAdsLoaded() {
        Timber.w("onAdsLoaded() = %d ms", System.currentTimeMillis() - startTime);
    }

    @Override
    public void onAdError(AdError adError) {
        Timber.w(adError.getErrorMessage());
    }
}
