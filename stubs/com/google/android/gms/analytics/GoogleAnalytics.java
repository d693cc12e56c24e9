// Stand-in for Google Analytics (play-services-analytics: the served 8.4 fails against the
// play-services-basement in the build, the later versions are not served): hands out trackers that
// send nothing anywhere. Written from the project's callers.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    private GoogleAnalytics() {
    }

    /** One shared instance per process. */
    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** A new tracker each call; the configuration resource is not read. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
