// Stand-in for Google Cloud Messaging's GoogleCloudMessaging under its minified name (as
// injection.module.MessagingModule imports it; play-services-gcm is not served): a(context) gives
// the instance. It is the GoogleCloudMessaging stand-in beside it.
package com.google.android.gms.gcm;

import android.content.Context;

public class c_2 extends GoogleCloudMessaging {

    public static c_2 a(Context context) {
        return new c_2();
    }
}
