/*
 * Shows an episode's comment page in a WebView and links page scripts to native screens.
 * afterViews puts the episode's title and creator name on the sub action bar, enables JavaScript,
 * shows page confirm() prompts as a native AlertDialog, registers a bridge object under the name
 * "Android", and then loads url. Page scripts call dispatch to open series, episode or profile
 * screens or an external browser, and call writeCommentCallback after posting. url, episode and
 * where must be set before afterViews runs. The network-error retry reruns afterViews, which
 * reapplies every setting and reloads url.
 */
package com.lantania.view.comment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lantania.custom.Logger;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.model.Episode;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseOverlaySubActionbarFragmentActivity;
import com.lantania.custom.view.HasWebView;
import com.lantania.custom.view.PandaImeWebView;
import com.lantania.custom.view.PandaWebViewClient;
import com.lantania.view.episode.EpisodeActivity_;
import com.lantania.view.profile.OtherProfileActivity_;
import com.lantania.view.series.SeriesActivity_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

public class CommentWebViewActivity extends BaseOverlaySubActionbarFragmentActivity implements HasWebView {

    NetworkErrorViewGroup networkErrorDialog;
    String url;
    Episode episode;
    String where;

    PandaImeWebView webView;

    /**
     * Runs before any view exists, so the enter transition is replaced before the activity is
     * first drawn.
     */
    void afterInject() {
        overridePendingTransition(2130968592, 2130968587);
    }

    void afterViews() {

        subActionBar.commentMode(episode.getTitle(),
                episode.getCreatorName());

        // Both the bridge object and the confirm handler below only take effect when JavaScript is
        // enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setWebViewClient(new PandaWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {

            // Returning true tells the WebView that the app owns the prompt, and the page's
            // confirm() waits until result is resolved. Each way out (OK, CANCEL, or dismissing
            // the dialog) therefore resolves result once.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                new AlertDialog.Builder(CommentWebViewActivity.this)
                        .setTitle("CONFIRMATION")
                        .setMessage(message)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.confirm();
                                    }
                                })
                        .setNegativeButton("CANCEL",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.cancel();
                                    }
                                })
                        .setOnCancelListener(
                                new DialogInterface.OnCancelListener() {
                                    public void onCancel(DialogInterface dialog) {
                                        result.cancel();
                                    }
                                })
                        .create().show();

                return true;
            }
        });

        // Page scripts reach the bridge as window.Android. Its @JavascriptInterface methods are
        // called on a WebView background thread, not the UI thread.
        webView.addJavascriptInterface(new CommentJavaScriptInterface(this), "Android");
        webView.loadUrl(url);

    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first, so the exit transition set next applies to closing
        // this screen.
        super.onBackPressed();
        overridePendingTransition(2130968583, 2130968593);
    }

    @Override
    public NetworkErrorViewGroup getNetworkErrorDialog() {
        return networkErrorDialog;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void showNetworkErrorDialogForWebView() {
        // The retry callback runs afterViews again, which rebuilds both clients and the bridge
        // before reloading url.
        networkErrorDialog.show(new PandaSimpleCallback() {
            @Override
            public void callback() {
                afterViews();
            }
        });
    }

    /**
     * Holds the activity so that it can use its Context to start other screens from script calls.
     */
    public class CommentJavaScriptInterface {
        final CommentWebViewActivity activity;

        public CommentJavaScriptInterface(CommentWebViewActivity activity) {
            this.activity = activity;
        }

        /**
         * ACTION_VIEW with the parsed URI lets the system choose which app opens the link.
         */
        private void startExternalBrowser(String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.getContext().startActivity(intent);
        }

        @JavascriptInterface
        @SuppressWarnings("unused")
        public void dispatch(String href) {
            Logger.d("href: %s", href);

            if (href != null && !href.isEmpty()) {
                // Example: "/series/123" splits into ["", "123"], so value is "123".
                if (href.startsWith("/series") || href.startsWith("http://lantania.com/series") || href.startsWith("http://m.lantania.com/series")) {
                    String[] parts = href.split("/series/");
                    // With no "/series/" in href, for example "/series" alone, split returns one
                    // part and the call is ignored.
                    if (parts.length < 2) {
                        return;
                    }
                    String value = parts[1];
                    // A value accepted as a number becomes seriesId. Any other value, such as
                    // "my-title", is passed unchanged as humanUrl, without stripping a query
                    // string.
                    if (PandaUtil.isNumber(value)) {
                        SeriesActivity_.intent(activity.getContext()).seriesId(Long.parseLong(value)).start();
                    } else {
                        SeriesActivity_.intent(activity.getContext()).humanUrl(value).start();
                    }
                } else if (href.startsWith("/episode") || href.startsWith("http://lantania.com/episode") || href.startsWith("http://m.lantania.com/episode")) {
                    // The query or fragment is cut off after the id. For example,
                    // "/episode/45?ref=x" gives "45?ref=x" and then "45".
                    String value = href.split("/episode/")[1].split("[?#]")[0];
                    long episodeId;
                    try {
                        episodeId = Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        // A non-numeric episode id is dropped silently, and no screen opens.
                        return;
                    }

                    EpisodeActivity_.intent(activity.getContext()).episodeId(episodeId).start();
                } else if (href.startsWith("/support")) {
                    // Relative support paths are made absolute on the site host, so "/support/faq"
                    // opens as an external page.
                    String redirectUrl = "http://lantania.com" + href;
                    startExternalBrowser(redirectUrl);
                } else if (href.startsWith("http")) {
                    startExternalBrowser(href);
                } else {
                    // Any other href is treated as a profile path: "/someuser" drops its leading
                    // slash and becomes uname "someuser".
                    OtherProfileActivity_.intent(activity.getContext()).uname(href.substring(1)).start();
                }
            }
        }

        @JavascriptInterface
        @SuppressWarnings("unused")
        public void writeCommentCallback() {
            Logger.d("writeCommentCallback called!");
            PandaUtil.hideKeyboard(activity, getWindowToken());
            mixpanelHelper.trackMobileComments(where, episode);
        }
    }

    /**
     * Returns the window token of the currently focused view, which hideKeyboard needs in order to
     * close the soft keyboard.
     */
    final IBinder getWindowToken() {
        return super.getWindow().getCurrentFocus().getWindowToken();
    }
}
