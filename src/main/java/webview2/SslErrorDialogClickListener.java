/*
 * Click handler for SSL error dialogs. The mode chooses its behaviour: modes 0 and 1 open the SSL
 * info dialog, with or without the error's URL. Any other mode acts on the pressed button:
 * proceed, cancel and leave the page, or open the details dialog. The second constructor always
 * creates the button-handling kind.
 */
package webview2;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import webview.BrowserChromeClient;
import webview.BrowserWebViewClient;

/**
 * Listener implementation for handling dialog clicks during SSL error handling.
 * Depending on the mode, this listener opens another SSL dialog or handles the
 * positive (proceed), negative (cancel) and neutral (details) buttons.
 */
public final class SslErrorDialogClickListener
        implements DialogInterface.OnClickListener
{
    /**
     * 0 and 1 open the info dialog. Any other value dispatches on the which argument.
     */
    public final int mode;
    public final Activity activity;
    public final WebView webView;
    public final SslErrorHandler handler;
    public final SslError error;
    public final WebViewClient client;
    public final WebChromeClient chromeClient;

    public SslErrorDialogClickListener(Activity activity, WebView webView, SslErrorHandler handler, SslError error, WebViewClient webViewClient, WebChromeClient webChromeClient, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.webView = webView;
        this.handler = handler;
        this.error = error;
        this.client = webViewClient;
        this.chromeClient = webChromeClient;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode)
        {
            // Mode 0 passes true and the URL from the error. Mode 1 passes false and no URL.
            case 0: {
                SslError error = this.error;
                String url = error.getUrl();
                SslDialogs.showSslInfoDialog(this.activity, this.webView, this.handler, error, this.client, this.chromeClient, true, url);
                break;
            }
            case 1:
                SslDialogs.showSslInfoDialog(this.activity, this.webView, this.handler, this.error, this.client, this.chromeClient, false, null);
                break;
            default:
                int i = which;
                // In this branch the client must be a BrowserWebViewClient, or the cast throws
                // ClassCastException.
                BrowserWebViewClient browserWebViewClient = (BrowserWebViewClient) this.client;
                SslErrorHandler sslErrorHandler = this.handler;
                WebView webView = this.webView;
                WebChromeClient webChromeClient = this.chromeClient;

                // The values -3, -2 and -1 are the DialogInterface neutral, negative and positive
                // buttons. Any other value does nothing.
                switch (i) {
                    case -3:
                        SslDialogs.showSslDetailsDialog(this.activity, webView, sslErrorHandler, this.error, browserWebViewClient, webChromeClient);
                        break;
                    case -2:
                        // The handler is cancelled first. The view then goes back in history if it
                        // can; otherwise a non-null chrome client closes the window. If neither
                        // applies, only the cancel happens.
                        sslErrorHandler.cancel();
                        if (webView.canGoBack()) {
                            webView.goBack();
                            break;
                        } else if (webChromeClient != null) {
                            webChromeClient.onCloseWindow(webView);
                            break;
                        }
                        break;
                    case -1:
                        sslErrorHandler.proceed();
                        break;
                }
        }
    }

    /**
     * Always sets mode 2, so clicks are handled by button rather than by opening the info dialog.
     */
    public SslErrorDialogClickListener(SslErrorHandler handler, Activity activity, WebView webView, SslError sslError,
                                       BrowserWebViewClient webViewClient, BrowserChromeClient webChromeClient)
    {
        mode = 2;
        this.handler = handler;
        this.activity = activity;
        this.webView = webView;
        this.error = sslError;
        this.client = webViewClient;
        this.chromeClient = webChromeClient;
    }
}
