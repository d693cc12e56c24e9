package com.lantania.util.customtab;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;

import java.util.List;

/**
 * Keeps an activity's connection to Chrome's Custom Tabs service: binds and unbinds it, warms the
 * browser up, hands out the session that tabs are built with and opens URLs in a tab.
 */
public class CustomTabActivityHelper implements ServiceConnectionCallback {
    private static final String CHROME_PACKAGE = "com.android.chrome";

    private CustomTabsSession customTabsSession;
    private CustomTabsClient client;
    private CustomTabsServiceConnection connection;
    private ConnectionCallback connectionCallback;

    /**
     * Opens the URL in a Custom Tab; when no browser can show it, the fallback (if any) gets it.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        try {
            customTabsIntent.launchUrl(activity, uri);
        } catch (ActivityNotFoundException e) {
            if (fallback != null) fallback.openUri(activity, uri);
        }
    }

    public void bindCustomTabsService(Activity activity) {
        if (client != null) return;
        connection = new ServiceConnection(this);
        CustomTabsClient.bindCustomTabsService(activity, CHROME_PACKAGE, connection);
    }

    public void unbindCustomTabsService(Activity activity) {
        if (connection == null) return;
        activity.unbindService(connection);
        client = null;
        customTabsSession = null;
        connection = null;
    }

    public CustomTabsSession getSession() {
        if (client == null) {
            customTabsSession = null;
        } else if (customTabsSession == null) {
            customTabsSession = client.newSession(null);
        }
        return customTabsSession;
    }

    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    public boolean mayLaunchUrl(Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) {
        if (client == null) return false;
        CustomTabsSession session = getSession();
        return session != null && session.mayLaunchUrl(uri, extras, otherLikelyBundles);
    }

    @Override
    public void onServiceConnected(CustomTabsClient client) {
        this.client = client;
        this.client.warmup(0L);
        if (connectionCallback != null) connectionCallback.onCustomTabsConnected();
    }

    @Override
    public void onServiceDisconnected() {
        client = null;
        customTabsSession = null;
        if (connectionCallback != null) connectionCallback.onCustomTabsDisconnected();
    }

    /** Told when the Custom Tabs service connects or disconnects. */
    public interface ConnectionCallback {
        void onCustomTabsConnected();
        void onCustomTabsDisconnected();
    }

    /** Opens the URL some other way when no Custom Tab can. */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }
}
