/*
 * Wraps a load listener, a placement id and an error so that a later run() passes all three to one
 * of two static UnityAds methods, b or c. The integer callbackType picks which one.
 */
package app.ads.unity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadErrorRunnable implements Runnable {
    public final int callbackType;
    public final IUnityAdsLoadListener listener;
    public final String placementId;
    public final Throwable error;

    public UnityAdsLoadErrorRunnable(IUnityAdsLoadListener listener, String placementId, Throwable error, int callbackType) {
        this.callbackType = callbackType;
        this.listener = listener;
        this.placementId = placementId;
        this.error = error;
    }

    @Override
    public final void run() {
        // Only callbackType 0 calls b. Any other value goes to c. Both branches pass the same
        // placement id and error.
        switch (this.callbackType) {
            case 0: {
                String placementId = this.placementId;
                Throwable error = this.error;
                UnityAds.b(this.listener, placementId, error);
                break;
            }
            default: {
                String placementId = this.placementId;
                Throwable error = this.error;
                UnityAds.c(this.listener, placementId, error);
                break;
            }
        }
    }
}
