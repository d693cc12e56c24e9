// Stand-in for Firebase Performance Monitoring (not served): runs the OkHttp call as it is,
// without recording network metrics. Written from the project's callers.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
