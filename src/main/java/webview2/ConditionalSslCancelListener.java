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
 * If the 'proceed' flag is true, cancelling opens the SSL details dialog.
 */
public final class ConditionalSslCancelListener
        implements DialogInterface.OnCancelListener
{
    /**
     * Fixed at construction, so each instance reacts to cancellation the same way every time.
     */
    public final boolean proceed;
    public final Activity activity;
    public final WebView webView;
    public final SslErrorHandler handler;
    public final SslError error;
    public final WebViewClient client;
    public final WebChromeClient chromeClient;

    /**
     * Constructs a new ConditionalSslCancelListener.
     *
     * @param proceed Whether cancelling opens the SSL details dialog.
     * @param activity The activity associated with the WebView.
     * @param webView The WebView instance where the SSL error occurred.
     * @param handler The SSL error handler.
     * @param error The SSL error information.
     * @param client The WebViewClient instance for handling the SSL error.
     * @param chromeClient The WebChromeClient instance for the WebView.
     */
    public ConditionalSslCancelListener(boolean proceed, Activity activity, WebView webView, SslErrorHandler handler, SslError error, WebViewClient client, WebChromeClient chromeClient) {
        this.proceed = proceed;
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
        // When proceed is false, cancelling does nothing and the handler is left as it is.
        if (this.proceed) {
            // The handler is passed on unresolved; this listener never calls proceed or cancel on
            // it.
            SslDialogs.showSslDetailsDialog(this.activity, this.webView, this.handler, this.error, this.client, this.chromeClient);
        }
    }
}
