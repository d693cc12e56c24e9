package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.kakaoent.webview.BrowserWebView;
import com.lantania.ui.widget.LoadingLayout;

public final class WebViewBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final FrameLayout container;
    public final LoadingLayout loadingLayout;
    public final MaterialToolbar toolbar;
    public final BrowserWebView webView;

    /**
     * Takes the web view second, ahead of the container, unlike the field order, so callers must
     * keep this argument order.
     */
    public WebViewBinding(CoordinatorLayout rootView, BrowserWebView webView, FrameLayout container, LoadingLayout loadingLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.webView = webView;
        this.container = container;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the CoordinatorLayout root that wraps every other view.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
