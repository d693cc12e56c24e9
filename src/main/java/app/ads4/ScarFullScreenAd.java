/*
 * Loads and shows either an interstitial or a rewarded ad, depending on type. loadAd hands the
 * request to the SDK's static load method, using the config's networkName and the handler's
 * loadListener. For interstitials, that callback stores the result in loadedAd. onActivityReady
 * later shows loadedAd, or reports an error built from the config through errorHandler when
 * nothing has loaded.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import app.adbase.ScarAdBase;
import app.ads2.ActivityReadyListener;
import app.ads2.AdRequestConfig;
import app.ads3.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

// type 0 is an interstitial ad, any other value a rewarded ad
public final class ScarFullScreenAd extends ScarAdBase implements ActivityReadyListener {

    public final int type;

    public ScarFullScreenAd(
            Context context,
            AdRequestConfig config,
            AdRequestFactory requestFactory,
            com.unity3d.scar.adapter.common.c_2 signalCallbacks,
            int type
    ) {
        super(context, config, requestFactory, signalCallbacks, 1);
        this.type = type;
    }

    @Override
    public final void onActivityReady(Activity activity) {
        switch (type) {
            case 0: {
                Object ad = loadedAd;
                // A null loadedAd means the ad was shown before a successful load, so the error
                // goes to errorHandler instead of a show.
                if (ad != null) {
                    ((InterstitialAd) ad).show(activity);
                } else {
                    ((com.unity3d.scar.adapter.common.c_2) errorHandler)
                            .handleError(com.unity3d.scar.adapter.common.a_2.a((AdRequestConfig) adConfig));
                }
                break;
            }
            default: {
                Object ad = loadedAd;
                // The rewarded show also needs the handler's rewardListener, so adHandler must be
                // a ScarRewardedHandler here.
                if (ad != null) {
                    ((RewardedAd) ad).show(activity, ((ScarRewardedHandler) adHandler).rewardListener);
                } else {
                    ((com.unity3d.scar.adapter.common.c_2) errorHandler)
                            .handleError(com.unity3d.scar.adapter.common.a_2.a((AdRequestConfig) adConfig));
                }
                break;
            }
        }
    }

    @Override
    public final void loadAd(AdRequest request) {
        switch (type) {
            case 0: {
                // adHandler must be a ScarInterstitialHandler here; the result arrives later,
                // asynchronously, through its loadListener.
                InterstitialAd.load(context, ((AdRequestConfig) adConfig).networkName, request, ((ScarInterstitialHandler) adHandler).loadListener);
                break;
            }
            default: {
                // The rewarded branch differs only in the SDK class and the handler cast.
                RewardedAd.load(context, ((AdRequestConfig) adConfig).networkName, request, ((ScarRewardedHandler) adHandler).loadListener);
                break;
            }
        }
    }
}
