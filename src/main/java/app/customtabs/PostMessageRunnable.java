/*
 * Carries a text message and extras from CustomTabsCallbackStub to the main thread, where
 * messageType picks the listener method.
 */
package app.customtabs;

import android.os.Bundle;

/**
 * Runnable task to forward message events from a {@link CustomTabsCallbackStub} asynchronously to the listener.
 */
public final class PostMessageRunnable implements Runnable {
    public final int messageType;
    public final CustomTabsCallbackStub callback;
    public final String text;
    public final Bundle extras;

    public PostMessageRunnable(CustomTabsCallbackStub callback, String text, Bundle extras, int messageType) {
        this.messageType = messageType;
        this.callback = callback;
        this.text = text;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // The stub passes 0 for code 3, sent to extraCallback, and 1 for code 5; any value other
        // than 0 goes to onPostMessage.
        switch (messageType) {
            case 0:
                callback.callback.extraCallback(text, extras);
                break;
            default:
                callback.callback.onPostMessage(text, extras);
                break;
        }
    }
}
