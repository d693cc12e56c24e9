/*
 * Banner wrapper whose loadAd adds its AdView to the container, sizes it from adWidth and
 * adHeight, sets the ad unit from the config's networkName, attaches the handler's listener, then
 * starts the load.
 */
package app.ads4;

import android.content.Context;
import android.widget.RelativeLayout;

import app.adbase.ScarAdBase;
import app.ads2.AdRequestConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class ScarBannerAd extends ScarAdBase {

    public RelativeLayout adContainer;

    public int adWidth;
    public int adHeight;

    public AdView adView;

    public ScarBannerAd(Context context, AdRequestConfig config, Object handler, com.unity3d.scar.adapter.common.c_2 signalCallbacks, int adWidth) {
        super(context, config, handler, signalCallbacks, adWidth);
    }

    @Override
    public final void loadAd(AdRequest request) {
        AdView view = adView;
        // Both the container and the view must be set beforehand; otherwise the call does nothing
        // and no callback ever fires.
        if (adContainer != null && view != null) {
            adContainer.addView(view);
            view.setAdSize(new AdSize(adWidth, adHeight));
            view.setAdUnitId(((AdRequestConfig) adConfig).networkName);
            view.setAdListener(((ScarBannerHandler) adHandler).adListener);
            view.loadAd(request);
        }
    }
}
