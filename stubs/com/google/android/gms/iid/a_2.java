// Stand-in for Google Cloud Messaging's InstanceID under its minified name (as
// gcm.RegistrationIntentService calls it; play-services-iid is not served): c(context) gives the
// app's instance, a(sender, scope, extras) the token, which is the InstanceID stand-in's token for
// that sender: made once on this device and kept. No push registration happens.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class a_2 {
    private final InstanceID instanceID;

    private a_2(Context context) {
        instanceID = InstanceID.a(context);
    }

    public static a_2 c(Context context) {
        return new a_2(context);
    }

    /** The app asks only for the "GCM" scope, the token for messages from that sender. */
    public String a(String senderId, String scope, Bundle extras) throws IOException {
        return instanceID.a(senderId);
    }
}
