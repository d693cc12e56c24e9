package webview2;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Listener implementation for handling cancellation during SSL error handling.
 * When the dialog is canceled, this listener retries the SSL error handling
 * process by calling the onReceivedSslError method of the WebViewClient with the
 * provided parameters.
 */
public final class SslErrorCancelListener
        implements DialogInterface.OnCancelListener
{
    public final WebViewClient params;
    public final WebView view;
    public final SslErrorHandler handler;
    public final SslError error;

    /**
     * Constructs a new SslErrorCancelListener.
     *
     * @param params The WebViewClient instance for handling the SSL error.
     * @param view The WebView instance where the SSL error occurred.
     * @param handler The SSL error handler to be retried.
     * @param error The SSL error information.
     */
    public SslErrorCancelListener(WebViewClient params, WebView view, SslErrorHandler handler, SslError error) {
        // The client is kept so a dismissal can route the same handler and error back through
        // onReceivedSslError.
        this.params = params;
        this.view = view;
        this.handler = handler;
        this.error = error;
    }

    /**
     * Handles the cancellation action.
     *
     * @param dialogInterface The dialog that triggered the cancellation action.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        WebViewClient webViewClient = params;
        WebView webView = view;
        SslErrorHandler handler = this.handler;
        SslError error = this.error;
        // Dismissal restarts the client's SSL error handling with the same handler and error; this
        // listener never calls proceed or cancel itself.
        webViewClient.onReceivedSslError(webView, handler, error);
    }
}
