/*
 * One-argument callback bound to a NewsDetailFragment, with kind choosing the action. It either
 * shows a toast on the fragment or loads a URL in the fragment's web view, and it returns
 * Unit.INSTANCE in both branches.
 */
package app.coroutines3;

import com.lantania.ui.more.news.NewsDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.Message;
import com.kakaoent.webview.BrowserWebView;

public final class NewsDetailCallback implements Function1<Object, Unit> {
    public NewsDetailCallback(NewsDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final NewsDetailFragment fragment;
    public final int kind;

    @Override
    public final Unit invoke(Object value) {
        // Kind 0 expects a toast.Message (the view model's errorEvent). Every other kind expects a URL string. Passing the wrong
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                Message message = (Message) value;
                this.fragment.showToast(message);
                return Unit.INSTANCE;
            default:
                String url = (String) value;
                BrowserWebView webView = this.fragment.getWebView();
                // When getWebView returns null, the URL is dropped without a retry or a queue.
                if (webView != null) {
                    webView.loadUrl(url);
                }
                return Unit.INSTANCE;
        }
    }
}
