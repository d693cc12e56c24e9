// Stand-in for the Appsee session-recording SDK under its minified name (not served by any
// registry): starting it records nothing.
package com.appsee;

import android.util.Log;

public final class d_2 {
    private d_2() {
    }

    /** Starts recording with that key: nothing is recorded. */
    public static void a(String apiKey) {
        Log.d("Appsee", "start (nothing is recorded)");
    }
}
