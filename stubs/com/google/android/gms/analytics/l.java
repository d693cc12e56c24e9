// Stand-in for Google Analytics' screen-view hit builder under its minified name (the older
// screens' calls; see HitBuilders): c(url) takes the campaign parameters of a URL, a() builds the hit.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.Map;

public class l extends HitBuilders.ScreenViewBuilder {
    public l c(String url) {
        Uri uri = Uri.parse(url);
        String referrer = uri.getQueryParameter("referrer");
        Uri campaign = referrer != null ? Uri.parse("?" + Uri.decode(referrer)) : uri;
        for (String name : new String[] {"utm_source", "utm_medium", "utm_campaign", "utm_content"}) {
            String value = campaign.getQueryParameter(name);
            if (value != null) {
                params.put(name, value);
            }
        }
        return this;
    }

    public Map<String, String> a() {
        return build();
    }
}
