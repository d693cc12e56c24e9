// Stand-in for GoogleAnalytics under its minified name (the older screens' calls; see
// GoogleAnalytics): a(activity) and c(activity) report an activity's start and stop to the debug log.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class e {
    private static final e INSTANCE = new e();

    private e() {
    }

    public static e a(Context context) {
        return INSTANCE;
    }

    public void a(Activity activity) {
        Log.d("Analytics", "activity start " + activity.getClass().getSimpleName());
    }

    public void c(Activity activity) {
        Log.d("Analytics", "activity stop " + activity.getClass().getSimpleName());
    }
}
