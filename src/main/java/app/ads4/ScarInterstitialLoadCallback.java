/*
 * Receives interstitial load results and passes them to the owning handler, chosen by type. On
 * failure it forwards the code and the toString text. On success it reports the load and attaches
 * the owner's showListener so that show events are routed. It then stores the ad in the wrapper's
 * loadedAd and notifies the optional AdLoadListener.
 */
package app.ads4;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads2.AdLoadListener;
import app.ads5.InterstitialHandler;

// type 0 reports to a ScarInterstitialHandler, any other value to an InterstitialHandler
public final class ScarInterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final Object owner;
    public final int type;

    public ScarInterstitialLoadCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (type) {
            case 0: {
                super.onAdFailedToLoad(loadAdError);
                ((ScarInterstitialHandler) owner).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                break;
            }
            default: {
                super.onAdFailedToLoad(loadAdError);
                ((InterstitialHandler)owner).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (type) {
            case 0: {
                super.onAdLoaded(ad);
                ScarInterstitialHandler handler = ((ScarInterstitialHandler) owner);
                handler.handler.onAdLoaded();
                // The content callback is set here, before any show, so that show, dismiss and
                // show-failure events reach the handler.
                ad.setFullScreenContentCallback(handler.showListener);
                // Filling loadedAd is what lets onActivityReady show the ad instead of reporting
                // an error.
                handler.adWrapper.loadedAd = ad;
                AdLoadListener listener = handler.listener;
                // listener is null unless it was assigned on the handler; in that case the
                // notification is simply skipped.
                if (listener != null) {
                    listener.onAdLoaded();
                }
                break;
            }
            default: {
                super.onAdLoaded(ad);
                InterstitialHandler handler = ((InterstitialHandler)owner);
                handler.handler.onAdLoaded();
                ad.setFullScreenContentCallback(handler.showListener);
                handler.adWrapper.loadedAd = ad;
                AdLoadListener listener = handler.listener;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                break;
            }
        }
    }
}
