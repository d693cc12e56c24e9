/*
 * Ties a BrowserWebView to a lifecycle owner by forwarding resume and pause to the view. On pause,
 * a visible view also runs the page's API.pause() script, and any failure is logged and reported.
 * On destroy the observer removes itself. A view still attached to a parent and window is only
 * flagged destroyPending; otherwise destroyWebView() runs now.
 */
package webview

import android.util.Log
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.kakaoent.webview.BrowserWebView

import reporting.CrashReporter

class WebViewLifecycleObserver(val webView: BrowserWebView) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        webView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        try {
            webView.onPause()
            if (webView.visibility != View.VISIBLE) return
            webView.evaluateJavascript("API.pause();", PlayerStateListener())
        } catch (e: Exception) {
            Log.e("WebViewLifecycle", "onPause error", e)
            CrashReporter.getInstance().report(e)
        }
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        if (webView.parent != null && webView.isAttachedToWindow) {
            // Still attached: only mark it for a later destroy
            webView.destroyPending = true
        } else {
            webView.destroyWebView()
        }
        owner.lifecycle.removeObserver(this)
    }
}
