/*
 * Concrete CustomTabsSession that passes the service and component name straight to its
 * superclass.
 */
package app.customtabs;

import android.content.ComponentName;

import android.support.customtabs.ICustomTabsService;

public final class CustomTabsSessionImpl extends CustomTabsSession {
    public CustomTabsSessionImpl(ICustomTabsService service, ComponentName componentName) {
        super(service, componentName);
    }
}
