/*
 * Callback for a loaded ad; it passes no data.
 */
package app.ads2;

public interface AdLoadListener {
    void onAdLoaded();
}
