/*
 * Binds the web screen's views: a CoordinatorLayout root holding a BrowserWebView, a FrameLayout
 * container, a LoadingLayout and a MaterialToolbar. inflate creates the layout and passes its root
 * to bind, which looks the four views up by ID in order and builds the binding only if each one is
 * present; callers then read the public fields and use getRoot.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.kakaoent.webview.BrowserWebView;
import com.lantania.R;
import com.lantania.ui.widget.LoadingLayout;

public final class WebViewBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final FrameLayout container;
    public final LoadingLayout loadingLayout;
    public final MaterialToolbar toolbar;
    public final BrowserWebView webView;

    /**
     * Takes webView before container, which differs from the field declaration order, so check
     * argument order when calling this directly.
     */
    public WebViewBinding(CoordinatorLayout rootView, BrowserWebView webView, FrameLayout container, LoadingLayout loadingLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.webView = webView;
        this.container = container;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
    }

    /**
     * Inflates fragment_web_view_event (the web event screen) and binds it.
     */
    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, which bind needs;
        // attaching is then done by hand, so passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_web_view_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view is required; the first one missing is named in the exception.
     */
    public static WebViewBinding bind(View rootView) {
        // id tracks the view currently being looked up, so the exception below reports the one
        // that was missing.
        int id = R.id.webView;
        BrowserWebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.loadingLayout;
                LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
                if (loadingLayout != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // A root that is not a CoordinatorLayout fails this cast with a
                        // ClassCastException.
                        return new WebViewBinding((CoordinatorLayout) rootView, webView, container, loadingLayout, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
