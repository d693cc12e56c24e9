/*
 * Receives the events that ServiceConnection forwards from the Custom Tabs service.
 */
package com.lantania.util.customtab;

import android.support.customtabs.CustomTabsClient;

public interface ServiceConnectionCallback {
    void onServiceConnected(CustomTabsClient client);
    void onServiceDisconnected();
}
