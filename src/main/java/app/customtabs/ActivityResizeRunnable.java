package app.customtabs;

import android.os.Bundle;

/**
 * Runnable task to forward resize events from a {@link CustomTabsCallbackStub} to the listener asynchronously.
 */
public final class ActivityResizeRunnable implements Runnable {
    public final CustomTabsCallbackStub callback;
    public final int width;
    public final int height;
    public final Bundle extras;

    public ActivityResizeRunnable(CustomTabsCallbackStub callback, int width, int height, Bundle extras) {
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Width and height are passed on exactly as read from the parcel. No range check is made
        // here.
        callback.callback.onActivityResized(width, height, extras);
    }
}
