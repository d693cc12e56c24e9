// Stand-in for the Crashlytics crash reporter under its minified name (the older screens' calls; not
// served by any registry): it sends nothing and hands what it is given to the Crashlytics stand-in,
// which writes it to the Android log.
package com.a.a;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

public final class d_2 {
    private static final String TAG = "Crashlytics";

    private d_2() {
    }

    /** Starts the reporter: nothing to start. */
    public static void a(Context context) {
        Log.d(TAG, "start");
    }

    /** Records a caught exception. */
    public static void a(Throwable throwable) {
        Crashlytics.logException(throwable);
    }

    /** Keeps a boolean key for later reports. */
    public static void a(String key, boolean value) {
        Log.d(TAG, key + " = " + value);
    }

    /** Records a message. */
    public static void c(String message) {
        Crashlytics.log(message);
    }

    /** Names the device or user id in later reports. */
    public static void d(String identifier) {
        Log.d(TAG, "user identifier: " + identifier);
    }

    /** Names the signed-in user in later reports. */
    public static void e(String name) {
        Crashlytics.setUserName(name);
    }
}
