// Stand-in for the crash reporter's custom-key call (Crashlytics under its minified package, not
// served by any registry) that the oldest series list imports by this name: it sends nothing and
// writes the key and value to the Android log, as the Crashlytics stand-in does.
package com.a.a;

import android.util.Log;

public final class Analytics {
    private static final String TAG = "Crashlytics";

    private Analytics() {
    }

    /** Writes a key and its value to the log. */
    public static void track(String key, Object value) {
        Log.d(TAG, key + " = " + value);
    }
}
