// Stand-in for Google Cloud Messaging's GcmPubSub under its minified name (play-services-gcm is
// not served): a(context) gives the instance, a(token, topic, extras) subscribes the token to a
// topic. The subscriptions are kept in this device's preferences; nothing is sent.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class b_2 {
    private static final String PREFS = "com.google.android.gms.gcm.stand-in";

    private final SharedPreferences prefs;

    private b_2(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public void a(String token, String topic, Bundle extras) throws IOException {
        if (token == null || token.isEmpty() || topic == null || !topic.startsWith("/topics/")) {
            throw new IllegalArgumentException("Invalid token or topic: " + topic);
        }
        Set<String> topics = new HashSet<>(prefs.getStringSet("topics:" + token, new HashSet<>()));
        topics.add(topic);
        prefs.edit().putStringSet("topics:" + token, topics).apply();
    }
}
