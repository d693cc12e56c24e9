// Stand-in for the Crashlytics crash reporter's static API (not served by any registry): it sends
// nothing and writes what it is given to the Android log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    /** Records a caught exception. */
    public static void logException(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    /** Records a message. */
    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /** Names the signed-in user in later reports. */
    public static void setUserName(String name) {
        Log.d(TAG, "user name: " + name);
    }

    /** Gives the signed-in user's email in later reports. */
    public static void setUserEmail(String email) {
        Log.d(TAG, "user email: " + email);
    }

    /** Names the device or user id in later reports. */
    public static void setUserIdentifier(String identifier) {
        Log.d(TAG, "user identifier: " + identifier);
    }
}
