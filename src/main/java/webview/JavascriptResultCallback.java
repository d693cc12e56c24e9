package webview;

import android.webkit.ValueCallback;

/**
 * Receives a string value and discards it.
 */
public final class JavascriptResultCallback implements ValueCallback {
    /**
     * A non-String value fails the cast; null passes through.
     */
    @Override
    public void onReceiveValue(Object value) {
        String ignored = (String) value;
    }
}
