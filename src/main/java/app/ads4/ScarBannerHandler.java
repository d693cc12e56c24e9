/*
 * Pairs a banner ad handler with its wrapper and builds a type-0 ScarAdListener that points back
 * here, so that SDK events reach handler.
 */
package app.ads4;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerHandler extends AdHandlerBase {
    public final ScarBannerAdHandler handler;
    public final ScarBannerAd adWrapper;
    public final ScarAdListener adListener;

    public ScarBannerHandler(ScarBannerAdHandler handler, ScarBannerAd adWrapper) {
        adListener = new ScarAdListener(this, 0);
        this.handler = handler;
        this.adWrapper = adWrapper;
    }
}
