/*
 * Carries one extras-only event from CustomTabsCallbackStub to the main thread, where eventType
 * picks the listener method.
 */
package app.customtabs;

import android.os.Bundle;

/**
 * Runnable task to forward minimize, message channel and warmup events from a {@link CustomTabsCallbackStub}
 */
public final class NavigationEventRunnable implements Runnable {
    public final int eventType;
    public final CustomTabsCallbackStub callback;
    public final Bundle extras;

    public NavigationEventRunnable(int eventType, Bundle extras, CustomTabsCallbackStub callback) {
        this.eventType = eventType;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Stub codes map to types as 12 to 0 (onUnminimized), 4 to 1 (onMessageChannelReady), 9 to
        // 2 (onWarmupCompleted) and 11 to 3, which like any other value falls to onMinimized.
        switch (eventType) {
            case 0:
                callback.callback.onUnminimized(extras);
                break;
            case 1:
                callback.callback.onMessageChannelReady(extras);
                break;
            case 2:
                callback.callback.onWarmupCompleted(extras);
                break;
            default:
                callback.callback.onMinimized(extras);
                break;
        }
    }
}
