package webview

import android.webkit.ValueCallback

/**
 * Receives the result of a player script call (API.pause()); the page's answer is only logged.
 */
class PlayerStateListener : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        android.util.Log.d("WebViewLifecycle", "player state: $value")
    }
}
