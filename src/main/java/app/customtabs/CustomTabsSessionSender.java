/*
 * Wraps a Custom Tabs service, a callback stub and a component name, and sends text messages to
 * the service with the stub attached, one send at a time under a per-instance lock.
 */
package app.customtabs;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsService;
import aidl.ICustomTabsServiceProxy;

/**
 * Sends messages to a Custom Tabs service through its session.
 *
 * @see CustomTabsServiceConnection
 */
public final class CustomTabsSessionSender {
    public final Object lock = new Object();
    public final ICustomTabsService session;
    public final CustomTabsCallbackStub callback;
    public final ComponentName componentName;

    public CustomTabsSessionSender(ICustomTabsService session, CustomTabsCallbackStub callback, ComponentName componentName) {
        this.session = session;
        this.callback = callback;
        this.componentName = componentName;
    }

    /**
     * Each call sends a fresh empty Bundle; session must be an ICustomTabsServiceProxy or the cast
     * throws ClassCastException, and a RemoteException drops the message silently.
     */
    public final void postExtraCallback(final String message) {
        final Bundle extras = new Bundle();
        synchronized (lock) {
            try {
                ((ICustomTabsServiceProxy) session).postMessage(callback, message, extras);
            } catch (RemoteException ignored) {
                return;
            }
        }
    }
}
