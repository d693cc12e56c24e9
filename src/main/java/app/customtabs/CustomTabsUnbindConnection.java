package app.customtabs;

import android.content.ComponentName;
import android.content.Context;

/**
 * Connection to a Custom Tabs service that warms it up and unbinds right after.
 */
public final class CustomTabsUnbindConnection extends CustomTabsServiceConnection {

    public final Context context;

    public CustomTabsUnbindConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsSession session) {
        // Unbinds right after warmup, so the binding lasts for this one call only. The context
        // must be the one that did the binding.
        session.warmup();
        context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {}
}
