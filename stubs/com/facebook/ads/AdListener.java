// Stand-in for the Facebook Audience Network SDK (ad service, no registry serves the version the app
// calls): no ads are served here; every load ends in a no-fill error so the app falls back.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
