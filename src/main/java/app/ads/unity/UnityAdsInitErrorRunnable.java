/*
 * Wraps an initialization listener and an error so that a later run() passes both to one of two
 * static UnityAds methods, f or e. The integer callbackType picks which one.
 */
package app.ads.unity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsInitErrorRunnable implements Runnable {
    public final int callbackType;
    public final IUnityAdsInitializationListener listener;
    public final Throwable error;

    public UnityAdsInitErrorRunnable(IUnityAdsInitializationListener listener, Throwable error, int callbackType) {
        this.callbackType = callbackType;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        // Only callbackType 0 calls f. Every other value, including negative ones, falls to the
        // default branch and calls e.
        switch (this.callbackType) {
            case 0: {
                UnityAds.f(this.listener, this.error);
                break;
            }
            default: {
                UnityAds.e(this.listener, this.error);
                break;
            }
        }
    }
}
