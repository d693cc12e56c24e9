// Stand-in for the Crashlytics crash reporter (not served by any registry): it sends nothing and
// writes what it is given to the Android log.
package com.crashlytics.android;

import android.util.Log;

public class a_2 {
    private static final String TAG = "Crashlytics";

    /** Records a caught exception. */
    public static void a(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    /** Records a message. */
    public static void a(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /** Records a log line. */
    public static void b(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
