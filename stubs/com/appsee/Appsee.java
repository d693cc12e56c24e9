// Stand-in for the Appsee session-recording SDK's entry class (not served by any registry):
// starting it records nothing.
package com.appsee;

import android.util.Log;

public final class Appsee {
    private Appsee() {
    }

    /** Starts recording with that key: nothing is recorded. */
    public static void start(String apiKey) {
        Log.d("Appsee", "start (nothing is recorded)");
    }
}
