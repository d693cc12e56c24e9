/*
 * Routes Google Mobile Ads full-screen content events to one of four handler kinds, selected by
 * type. Each override calls the FullScreenContentCallback super method, casts owner according to
 * type and forwards the event to that owner's handler field. Showed content becomes onAdOpened and
 * dismissal becomes onAdClosed, while click and impression keep their names. One class serves both
 * interstitial and rewarded ads, so the casts are the only place where the kinds differ.
 */
package app.ads4;

import app.ads5.InterstitialHandler;
import app.ads5.RewardedHandler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// type selects the owner: 0 ScarInterstitialHandler, 1 ScarRewardedHandler,
// 2 InterstitialHandler, any other value RewardedHandler
public final class ScarFullScreenCallback extends FullScreenContentCallback {
    /**
     * Must be of the class that matches type in the table above; any other pairing throws
     * ClassCastException when the first event arrives.
     */
    public final Object owner;
    public final int type;

    public ScarFullScreenCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onAdClicked() {
        switch (type) {
            // ScarInterstitialHandler builds its showListener with type 0, and the interstitial
            // load callback attaches it to the loaded ad, so these branches fire for
            // interstitials.
            case 0: {
                super.onAdClicked();
                ((ScarInterstitialHandler) owner).handler.onAdClicked();
                break;
            }
            case 1: {
                super.onAdClicked();
                ((ScarRewardedHandler) owner).handler.onAdClicked();
                break;
            }
            case 2: {
                super.onAdClicked();
                ((InterstitialHandler) owner).handler.onAdClicked();
                break;
            }
            // Types 3 and above, and any negative value, all land here and need a RewardedHandler
            // owner.
            default: {
                super.onAdClicked();
                ((RewardedHandler) owner).handler.onAdClicked();
                break;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissal is reported as onAdClosed, after the full-screen content has left the screen.
        switch (type) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                ((ScarInterstitialHandler) owner).handler.onAdClosed();
                break;
            }
            case 1: {
                super.onAdDismissedFullScreenContent();
                ((ScarRewardedHandler) owner).handler.onAdClosed();
                break;
            }
            case 2: {
                super.onAdDismissedFullScreenContent();
                ((InterstitialHandler) owner).handler.onAdClosed();
                break;
            }
            default: {
                super.onAdDismissedFullScreenContent();
                ((RewardedHandler) owner).handler.onAdClosed();
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure is passed on as the numeric code plus adError.toString(), not the
        // getMessage text alone.
        switch (type) {
            case 0: {
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarInterstitialHandler) owner).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            }
            case 1: {
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarRewardedHandler) owner).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            }
            // Case 2 and the default serve InterstitialHandler and RewardedHandler, whose handler
            // fields receive the same event names as the handler fields of the two Scar owners.
            case 2: {
                super.onAdFailedToShowFullScreenContent(adError);
                ((InterstitialHandler) owner).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                ((RewardedHandler) owner).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (type) {
            case 0: {
                super.onAdImpression();
                ((ScarInterstitialHandler) owner).handler.onAdImpression();
                break;
            }
            case 1: {
                super.onAdImpression();
                ((ScarRewardedHandler) owner).handler.onAdImpression();
                break;
            }
            case 2: {
                super.onAdImpression();
                ((InterstitialHandler) owner).handler.onAdImpression();
                break;
            }
            default: {
                super.onAdImpression();
                ((RewardedHandler) owner).handler.onAdImpression();
                break;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Showing full-screen content is reported as onAdOpened, the same name the banner listener
        // uses for opening.
        switch (type) {
            case 0: {
                super.onAdShowedFullScreenContent();
                ((ScarInterstitialHandler) owner).handler.onAdOpened();
                break;
            }
            case 1: {
                super.onAdShowedFullScreenContent();
                ((ScarRewardedHandler) owner).handler.onAdOpened();
                break;
            }
            case 2: {
                super.onAdShowedFullScreenContent();
                ((InterstitialHandler) owner).handler.onAdOpened();
                break;
            }
            default: {
                super.onAdShowedFullScreenContent();
                ((RewardedHandler) owner).handler.onAdOpened();
                break;
            }
        }
    }
}
