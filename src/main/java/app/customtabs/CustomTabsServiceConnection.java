package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import aidl.CustomTabsVersion;
import android.support.customtabs.ICustomTabsService;
import aidl.ICustomTabsServiceProxy;

/**
 * The {@link ServiceConnection} to a Custom Tabs service. Once connected, the service
 * is handed to {@link #onCustomTabsServiceConnected} as a {@link CustomTabsSession}.
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection {
    /**
     * Called when the service is connected.
     *
     * @param componentName The concrete component name of the service that has been connected.
     * @param session       The connected {@link CustomTabsSession}.
     */
    public abstract void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsSession session);

    /**
     * Application context that must be set before the service connects.
     */
    private Context mApplicationContext;

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    /**
     * Called when the activity is connected to the Custom Tabs Service.
     *
     * @param componentName The component name of the service that has been connected.
     * @param service       The service.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        // Fails fast unless setApplicationContext was called before the connection completed.
        if (mApplicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        int version = CustomTabsVersion.VERSION;
        ICustomTabsService customTabsService;
        // A null binder still produces a session, but one that holds a null service.
        if (service == null) {
            customTabsService = null;
        } else {
            // This is non-null only when the service lives in this process, in which case calls go
            // to it directly without parceling.
            IInterface localInterface = service.queryLocalInterface(ICustomTabsService.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof ICustomTabsService) {
                customTabsService = (ICustomTabsService) localInterface;
            } else {
                // Remote service: talk to it through a proxy
                ICustomTabsServiceProxy proxy = new ICustomTabsServiceProxy();
                proxy.remote = service;
                customTabsService = proxy;
            }
        }
        // Each connect creates a new session. Nothing is kept across reconnects.
        onCustomTabsServiceConnected(componentName, new CustomTabsSessionImpl(customTabsService, componentName));
    }

    /**
     * Provide application context for notifying of established connection.
     */
    public void setApplicationContext(Context applicationContext) {
        mApplicationContext = applicationContext;
    }
}
