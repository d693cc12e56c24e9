// Stand-in for Google Analytics' tracker (see GoogleAnalytics): keeps its fields and writes each
// hit, merged with them, to the debug log; nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();
    private boolean exceptionReporting;

    public void setScreenName(String screenName) {
        fields.put("screenName", screenName);
    }

    public void setAppVersion(String appVersion) {
        fields.put("appVersion", appVersion);
    }

    /** Only kept: the stand-in installs no handler for uncaught exceptions. */
    public void enableExceptionReporting(boolean enable) {
        exceptionReporting = enable;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.putAll(params);
        Log.d("Analytics", "hit " + hit);
    }
}
