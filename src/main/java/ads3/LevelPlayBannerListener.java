/*
 * Declares callbacks for a banner becoming ready, its ready state changing with its view, and
 * closing.
 */
package ads3;

import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public interface LevelPlayBannerListener {
    void onBannerAdReady();

    void onBannerStateChanged(LevelPlayBannerAdView view, boolean isReady);

    void onBannerClosed();
}
