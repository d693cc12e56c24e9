/*
 * Ties an interstitial ad handler to its wrapper and creates type-0 load and show callbacks that
 * point back here. The load callback installs showListener on the ad once it has loaded.
 */
package app.ads4;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialHandler extends AdHandlerBase {
    public final ScarInterstitialAdHandler handler;
    public final ScarFullScreenAd adWrapper;

    public final ScarInterstitialLoadCallback loadListener;
    public final ScarFullScreenCallback showListener;

    public ScarInterstitialHandler(ScarInterstitialAdHandler handler, ScarFullScreenAd adWrapper) {
        loadListener = new ScarInterstitialLoadCallback(this, 0);
        showListener = new ScarFullScreenCallback(this, 0);
        this.handler = handler;
        this.adWrapper = adWrapper;
    }
}
