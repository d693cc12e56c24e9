package app.coroutines3;

import com.lantania.ui.more.news.NewsDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.Message;
import com.kakaoent.webview.BrowserWebView;

public final /* synthetic */ class NewsDetailCallback implements Function1<Object, Unit> {
    public NewsDetailCallback(NewsDetailFragment newsDetailFragment, int i) {
        this.kind = i;
        this.fragment = newsDetailFragment;
    }

    public final NewsDetailFragment fragment;
    public final int kind;

    @Override // Function1
    public final Unit invoke(Object obj) {
        // Kind 0 expects a toast.Message (the view model's errorEvent). Every other kind expects a URL string. Passing the wrong
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                Message message = (Message) obj;
                NewsDetailFragment newsDetailFragment = this.fragment;
                newsDetailFragment.showToast(message);
                return Unit.INSTANCE;
            default:
                String url = (String) obj;
                BrowserWebView webView = this.fragment.getWebView();
                // When webView is null, the URL is dropped without loading.
                if (webView != null) {
                    webView.loadUrl(url);
                }
                return Unit.INSTANCE;
        }
    }
}
