package webview2;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantania.R;

/**
 * The dialogs that follow the web view's SSL warning (BrowserWebViewClient.onReceivedSslError):
 * the certificate of the failing page and the page's info. Neither resolves the handler; the
 * warning they lead back to does.
 */
final class SslDialogs {

    private SslDialogs() {
    }

    /**
     * The certificate of the page that failed (issued to, issued by, validity). OK or a back press
     * shows the warning again, so the user still has to continue or go back there.
     */
    static void showSslDetailsDialog(Activity activity, WebView webView, SslErrorHandler handler, SslError error,
                                     WebViewClient client, WebChromeClient chromeClient) {
        SslCertificate certificate = error.getCertificate();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.view_certificate)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(certificate != null ? certificate.toString() : error.getUrl())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> client.onReceivedSslError(webView, handler, error))
                .setOnCancelListener(dialog -> client.onReceivedSslError(webView, handler, error))
                .show();
    }

    /**
     * The page's title and address (url, or the web view's own when url is null). When it was
     * opened from the certificate of a failing page (fromError), closing it returns there.
     */
    static void showSslInfoDialog(Activity activity, WebView webView, SslErrorHandler handler, SslError error,
                                  WebViewClient client, WebChromeClient chromeClient, boolean fromError, String url) {
        String address = url != null ? url : webView.getUrl();
        new AlertDialog.Builder(activity)
                .setTitle(webView.getTitle() != null ? webView.getTitle() : address)
                .setMessage(address)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(new ConditionalSslCancelListener(fromError, activity, webView, handler, error, client, chromeClient))
                .show();
    }
}
