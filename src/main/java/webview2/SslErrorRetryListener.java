package webview2;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Listener implementation for handling retry actions during SSL error handling.
 * When the retry action is triggered, this listener retries the SSL error handling
 * process by calling the onReceivedSslError method of the WebViewClient with the
 * provided parameters.
 */
public final class SslErrorRetryListener
        implements DialogInterface.OnClickListener
{
    /**
     * All four fields are passed unchanged on every click, so repeated clicks retry with the same
     * error.
     */
    public final WebViewClient client;
    public final WebView view;
    public final SslErrorHandler handler;
    public final SslError error;

    /**
     * Constructs a new SslErrorRetryListener.
     *
     * @param client The WebViewClient instance for handling the SSL error.
     * @param view The WebView instance where the SSL error occurred.
     * @param handler The SSL error handler to be retried.
     * @param error The SSL error information.
     */
    public SslErrorRetryListener(WebViewClient client, WebView view, SslErrorHandler handler, SslError error) {
        this.client = client;
        this.view = view;
        this.handler = handler;
        this.error = error;
    }

    /**
     * Handles the retry action.
     *
     * @param dialogInterface The dialog that triggered the retry action.
     * @param which The type of dialog button that was clicked.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Hands the same view, handler and error back to onReceivedSslError; the which argument
        // is ignored, so every button retries.
        client.onReceivedSslError(view, handler, error);
    }
}
