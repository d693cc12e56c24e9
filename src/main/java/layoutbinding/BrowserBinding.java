/*
 * Plain view binding that holds a coordinator layout root, a web view, the frame that contains it
 * and a toolbar. getRoot returns the coordinator layout, not the web view.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.kakaoent.webview.BrowserWebView;

import androidx.viewbinding.ViewBinding;

public final class BrowserBinding implements ViewBinding {
    public final BrowserWebView browserWebView;
    public final FrameLayout browserContainer;
    public final CoordinatorLayout rootLayout;
    public final MaterialToolbar toolbar;

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public BrowserBinding(final CoordinatorLayout rootLayout, final BrowserWebView browserWebView, final FrameLayout browserContainer, final MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.browserWebView = browserWebView;
        this.browserContainer = browserContainer;
        this.toolbar = toolbar;
    }
}
