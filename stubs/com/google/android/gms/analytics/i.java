// Stand-in for Google Analytics' event hit builder under its minified name (the older screens'
// calls; see HitBuilders): a(category), b(action), a() builds the hit.
package com.google.android.gms.analytics;

import java.util.Map;

public class i extends HitBuilders.EventBuilder {
    public i a(String category) {
        setCategory(category);
        return this;
    }

    public i b(String action) {
        setAction(action);
        return this;
    }

    public Map<String, String> a() {
        return build();
    }
}
