/*
 * Declares three callbacks for web view failures: an error message with a fatal flag, an
 * unresponsive render process, and a gone render process whose boolean is returned.
 */
package mraid;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

public interface WebErrorHandler {
    void onReceivedError(String errorMessage, boolean fatal);
    void onRenderProcessUnresponsive(WebView webView, WebViewRenderProcess webViewRenderProcess);
    boolean onWebRenderingProcessGone(WebView webView, Boolean didCrash);
}
