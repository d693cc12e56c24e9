package webview2;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Listener implementation for handling cancellation during SSL error handling.
 * Cancelling opens the SSL info dialog without a URL.
 */
public final class SslErrorNoProceedListener
        implements DialogInterface.OnCancelListener
{
    public final Activity activity;
    public final WebView webView;
    public final SslErrorHandler handler;
    public final SslError error;
    public final WebViewClient client;
    public final WebChromeClient chromeClient;

    /**
     * Constructs a new SslErrorNoProceedListener.
     *
     * @param activity The activity associated with the WebView.
     * @param webView The WebView instance where the SSL error occurred.
     * @param handler The SSL error handler.
     * @param error The SSL error information.
     * @param client The WebViewClient instance for handling the SSL error.
     * @param chromeClient The WebChromeClient instance for the WebView.
     */
    public SslErrorNoProceedListener(Activity activity, WebView webView, SslErrorHandler handler, SslError error, WebViewClient client, WebChromeClient chromeClient) {
        // All six values are kept unchanged so the info dialog reopens with the same handler,
        // error and clients.
        this.activity = activity;
        this.webView = webView;
        this.handler = handler;
        this.error = error;
        this.client = client;
        this.chromeClient = chromeClient;
    }

    /**
     * Handles the cancellation action.
     *
     * @param dialogInterface The dialog that triggered the cancellation action.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Same call as SslErrorDialogClickListener in mode 1: flag false and no URL; the handler
        // is passed on unresolved.
        SslDialogs.showSslInfoDialog(this.activity, this.webView, this.handler, this.error, this.client, this.chromeClient, false, null);
    }
}
