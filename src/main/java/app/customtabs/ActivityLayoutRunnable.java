/*
 * Holds one layout event (window edges, window state and extras) that CustomTabsCallbackStub reads
 * for code 10, so it can be posted to the main-thread Handler; run hands the values unchanged to
 * the stub's listener.
 */
package app.customtabs;

import android.os.Bundle;

/**
 * Runnable task to forward layout events from a {@link CustomTabsCallbackStub} to the listener asynchronously.
 */
public final class ActivityLayoutRunnable implements Runnable {
    public final CustomTabsCallbackStub callback;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int windowState;
    public final Bundle extras;

    public ActivityLayoutRunnable(CustomTabsCallbackStub callback, int left, int top, int right, int bottom, int windowState, Bundle extras) {
        this.callback = callback;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.windowState = windowState;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // The listener is read through the stub at run time, not stored here.
        callback.callback.onActivityLayout(left, top, right, bottom, windowState, extras);
    }
}
