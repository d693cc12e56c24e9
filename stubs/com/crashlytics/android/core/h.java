// Stand-in for the Crashlytics core instance under its minified name (not served by any registry):
// e() is the shared instance, a(message) records a log line; nothing is sent, the line goes to the
// Android log.
package com.crashlytics.android.core;

import android.util.Log;

public class h {
    private static final h INSTANCE = new h();

    public static h e() {
        return INSTANCE;
    }

    public void a(String message) {
        Log.i("Crashlytics", String.valueOf(message));
    }
}
