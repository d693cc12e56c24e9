package webview2;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import webview.BrowserChromeClient;

/**
 * Listener implementation for handling dialog cancellations during SSL error handling.
 * When the dialog is canceled, this listener cancels the SSL error handler and
 * either navigates back in the WebView history or closes the WebView.
 */
public final class WebDialogCancelListener
        implements DialogInterface.OnCancelListener
{
    public final SslErrorHandler handler;
    public final WebView webView;
    public final WebChromeClient chromeClient;

    /**
     * Constructs a new WebDialogCancelListener.
     *
     * @param handler The SSL error handler to be canceled.
     * @param webView The WebView instance where the SSL error occurred.
     * @param chromeClient The WebChromeClient instance for the WebView.
     */
    public WebDialogCancelListener(SslErrorHandler handler, WebView webView, BrowserChromeClient chromeClient) {
        this.handler = handler;
        this.webView = webView;
        this.chromeClient = chromeClient;
    }

    /**
     * Handles the dialog cancellation event.
     *
     * @param dialogInterface The dialog that was canceled.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The handler is cancelled before any navigation, so the request is settled first.
        handler.cancel();
        // Goes back when there is history; otherwise asks the chrome client to close the window,
        // and does nothing more when there is no chrome client.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        WebChromeClient webChromeClient = chromeClient;
        if (webChromeClient != null) {
            webChromeClient.onCloseWindow(webView);
        }
    }
}
