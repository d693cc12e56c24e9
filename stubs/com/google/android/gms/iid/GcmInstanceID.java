// Stand-in for Google Cloud Messaging's InstanceID as gcm.RegistrationIntentService calls it
// (play-services-iid is not served; the name InstanceID is the older screens' stand-in beside it):
// getInstance(context) gives the app's instance, getToken(sender, scope, extras) the token, which
// is the InstanceID stand-in's token for that sender: made once on this device and kept. No push
// registration happens.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class GcmInstanceID {
    private final InstanceID instanceID;

    private GcmInstanceID(Context context) {
        instanceID = InstanceID.a(context);
    }

    public static GcmInstanceID getInstance(Context context) {
        return new GcmInstanceID(context);
    }

    /** The app asks only for the "GCM" scope, the token for messages from that sender. */
    public String getToken(String senderId, String scope, Bundle extras) throws IOException {
        return instanceID.a(senderId);
    }
}
