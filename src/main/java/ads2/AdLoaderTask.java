/*
 * Runnable that hands one stored xb_2 config to one of three ad loader classes, chosen by an int
 * kind fixed at construction, so that the load can be posted to any executor or handler.
 */
package ads2;

import com.ironsource.xb_2;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoaderTask implements Runnable {
    public final xb_2 adConfig;
    public final int kind;

    public AdLoaderTask(xb_2 adConfig, int kind) {
        this.kind = kind;
        this.adConfig = adConfig;
    }

    @Override
    public final void run() {
        // Kind 0 goes to the banner loader and 1 to the interstitial loader; any other value,
        // negatives included, goes to RewardedAdLoader.
        switch (this.kind) {
            case 0:
                BannerAdLoader.b(this.adConfig);
                return;
            case 1:
                InterstitialAdLoader.b(this.adConfig);
                return;
            default:
                RewardedAdLoader.b(this.adConfig);
                return;
        }
    }
}
