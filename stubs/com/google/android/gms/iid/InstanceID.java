// Stand-in for Google Cloud Messaging's InstanceID (play-services-gcm/iid are not served; their
// successor, Firebase Messaging, has another API): a(context) or getInstance(context) gives the
// app's instance, a(sender) or getToken(sender, scope, extras) a token for that sender, made once
// on this device and kept in its preferences. No push registration happens.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private static final String PREFS = "com.google.android.gms.iid.stand-in";

    private final SharedPreferences prefs;

    private InstanceID(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static InstanceID a(Context context) {
        return new InstanceID(context);
    }

    public static InstanceID getInstance(Context context) {
        return a(context);
    }

    /** The app asks only for the "GCM" scope, the token for messages from that sender. */
    public String getToken(String senderId, String scope, Bundle extras) throws IOException {
        return a(senderId);
    }

    public String a(String senderId) throws IOException {
        String key = "token:" + senderId;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }
}
