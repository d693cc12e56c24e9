// Stand-in for the Facebook Audience Network SDK (ad service, no registry serves the version the app
// calls): no ads are served here; every load ends in a no-fill error so the app falls back.
package com.facebook.ads.internal.view.component;

import android.content.Context;
import android.view.View;

public class CircularProgressView extends View {
    public CircularProgressView(Context context) {
        super(context);
    }
}
