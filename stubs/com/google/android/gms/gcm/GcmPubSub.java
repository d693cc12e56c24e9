// Stand-in for Google Cloud Messaging's GcmPubSub (play-services-gcm is not served):
// getInstance(context) gives the instance, subscribe(token, topic, extras) subscribes the token
// to a topic. The subscriptions are kept in this device's preferences; nothing is sent.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class GcmPubSub {
    private static final String PREFS = "com.google.android.gms.gcm.stand-in";

    private final SharedPreferences prefs;

    private GcmPubSub(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static GcmPubSub getInstance(Context context) {
        return new GcmPubSub(context);
    }

    public void subscribe(String token, String topic, Bundle extras) throws IOException {
        if (token == null || token.isEmpty() || topic == null || !topic.startsWith("/topics/")) {
            throw new IllegalArgumentException("Invalid token or topic: " + topic);
        }
        Set<String> topics = new HashSet<>(prefs.getStringSet("topics:" + token, new HashSet<>()));
        topics.add(topic);
        prefs.edit().putStringSet("topics:" + token, topics).apply();
    }
}
