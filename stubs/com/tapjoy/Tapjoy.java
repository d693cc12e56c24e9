// Stand-in for the Tapjoy offer-wall SDK (not served): connecting and setting the user id succeed,
// but no placement ever has content to show. Written from the project's callers.
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public final class Tapjoy {
    private static final TJPrivacyPolicy PRIVACY_POLICY = new TJPrivacyPolicy();
    private static volatile boolean connected;
    private static volatile String userId;

    private Tapjoy() {
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        Object id = flags != null ? flags.get("TJC_OPTION_USER_ID") : null;
        if (id != null) {
            userId = String.valueOf(id);
        }
        connected = true;
        if (listener != null) {
            listener.onConnectSuccess();
        }
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    public static void setUserID(String id, TJSetUserIDListener listener) {
        userId = id;
        if (listener != null) {
            listener.onSetUserIDSuccess();
        }
    }

    public static String getUserID() {
        return userId;
    }

    public static TJPrivacyPolicy getPrivacyPolicy() {
        return PRIVACY_POLICY;
    }
}
