// Stand-in for Google Cloud Messaging's GoogleCloudMessaging (play-services-gcm is not served; its
// successor, Firebase Messaging, has another API): only the members the app calls. getMessageType
// reads the message type that a GCM intent carries, as the library does; nothing is sent.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

public class GoogleCloudMessaging {
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";

    protected GoogleCloudMessaging() {
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging();
    }

    /** The intent's "message_type" extra; a plain message carries none and is a "gcm" message. */
    public String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }
}
