/*
 * Passes Google Mobile Ads banner callbacks on to a handler object chosen when the listener is
 * built. Each override first runs the AdListener super method, then casts owner according to type
 * and forwards the event to that owner's handler field. Close, open, click, impression and load
 * each pass straight through to the method of the same name. A load failure also removes the
 * banner view from its container before it is reported. The owner's class must match type, since
 * any other pairing throws ClassCastException at the first callback.
 */
package app.ads4;

import app.ads5.BannerAd;
import app.ads5.BannerHandler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// type 0 reports to a ScarBannerHandler, any other value to a BannerHandler
public final class ScarAdListener extends AdListener {

    /**
     * Typed as Object so that one listener class can serve both handler kinds; it is read only
     * through the casts below.
     */
    public final Object owner;
    public final int type;

    public ScarAdListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onAdClosed() {
        switch (type) {
            case 0: {
                super.onAdClosed();
                ((ScarBannerHandler)owner).handler.onAdClosed();
                break;
            }
            default: {
                super.onAdClosed();
                ((BannerHandler)owner).handler.onAdClosed();
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (type) {
            case 0: {
                super.onAdFailedToLoad(loadAdError);
                ScarBannerHandler bannerHandler = (ScarBannerHandler)owner;
                ScarBannerAd adWrapper = bannerHandler.adWrapper;
                // Removing the view on failure keeps an empty banner out of the layout; if either
                // field is null the removal is skipped, but the failure is still reported.
                if (adWrapper.adContainer != null && adWrapper.adView != null) {
                    adWrapper.adContainer.removeView(adWrapper.adView);
                }
                // Passes the SDK error code and the getMessage text, whereas
                // ScarInterstitialLoadCallback passes toString instead.
                bannerHandler.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                break;
            }
            default: {
                super.onAdFailedToLoad(loadAdError);
                BannerHandler bannerHandler = (BannerHandler)owner;
                BannerAd adWrapper = bannerHandler.adWrapper;
                // Same remove-then-report order as case 0, here using the BannerAd fields.
                if (adWrapper.adContainer != null && adWrapper.adView != null) {
                    adWrapper.adContainer.removeView(adWrapper.adView);
                }
                bannerHandler.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                break;
            }
        }
    }

    @Override
    public final void onAdOpened() {
        switch (type) {
            case 0: {
                super.onAdOpened();
                ((ScarBannerHandler)owner).handler.onAdOpened();
                break;
            }
            default: {
                super.onAdOpened();
                ((BannerHandler)owner).handler.onAdOpened();
                break;
            }
        }
    }

    @Override
    public final void onAdClicked() {
        switch (type) {
            case 0: {
                super.onAdClicked();
                ((ScarBannerHandler) owner).handler.onAdClicked();
                break;
            }
            default: {
                super.onAdClicked();
                ((BannerHandler) owner).handler.onAdClicked();
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (type) {
            case 0: {
                super.onAdImpression();
                ((ScarBannerHandler) owner).handler.onAdImpression();
                break;
            }
            default: {
                super.onAdImpression();
                ((BannerHandler) owner).handler.onAdImpression();
                break;
            }
        }
    }

    /**
     * Only forwards the event; the view was already added, sized and given this listener in
     * ScarBannerAd.loadAd before loading began.
     */
    @Override
    public final void onAdLoaded() {
        switch (type) {
            case 0: {
                super.onAdLoaded();
                ((ScarBannerHandler) owner).handler.onAdLoaded();
                break;
            }
            default: {
                super.onAdLoaded();
                ((BannerHandler) owner).handler.onAdLoaded();
                break;
            }
        }
    }
}
