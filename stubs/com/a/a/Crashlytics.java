// Stand-in for the Crashlytics crash reporter in its minified package (the older screens' calls; not
// served by any registry): it sends nothing and hands what it is given to the Crashlytics stand-in
// (com.crashlytics.android.Crashlytics), which writes it to the Android log.
package com.a.a;

import android.content.Context;
import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    /** Starts the reporter: nothing to start. */
    public static void start(Context context) {
        Log.d(TAG, "start");
    }

    /** Records a caught exception. */
    public static void logException(Throwable throwable) {
        com.crashlytics.android.Crashlytics.logException(throwable);
    }

    /** Keeps a boolean key for later reports. */
    public static void setBool(String key, boolean value) {
        Log.d(TAG, key + " = " + value);
    }

    /** Records a message. */
    public static void log(String message) {
        com.crashlytics.android.Crashlytics.log(message);
    }

    /** Names the device or user id in later reports. */
    public static void setUserIdentifier(String identifier) {
        com.crashlytics.android.Crashlytics.setUserIdentifier(identifier);
    }

    /** Names the signed-in user in later reports. */
    public static void setUserName(String name) {
        com.crashlytics.android.Crashlytics.setUserName(name);
    }
}
