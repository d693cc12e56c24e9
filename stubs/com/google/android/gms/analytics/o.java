// Stand-in for Google Analytics' tracker under its minified name (the older screens' calls; see
// GoogleAnalytics): a(name) sets the screen name, a(hit) sends a hit to the debug log.
package com.google.android.gms.analytics;

import java.util.Map;

public class o extends Tracker {
    public void a(String screenName) {
        setScreenName(screenName);
    }

    public void a(Map<String, String> hit) {
        send(hit);
    }
}
