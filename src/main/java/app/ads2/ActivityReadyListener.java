/*
 * Callback that receives an Activity when it is reported ready.
 */
package app.ads2;

import android.app.Activity;

public interface ActivityReadyListener {
    void onActivityReady(Activity activity);
}
