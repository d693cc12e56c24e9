// Stand-in for Firebase Performance Monitoring's Timer (not served): started when made,
// a() gives the microseconds elapsed since. Written from the project's callers.
package com.google.firebase.perf.util;

import android.os.SystemClock;

public class Timer {
    private final long startNanos = SystemClock.elapsedRealtimeNanos();

    public long a() {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) / 1000L;
    }
}
