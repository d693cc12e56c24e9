package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.kakaoent.webview.BrowserWebView;

/**
 * View binding of fragment_verification_process (the guardian consent page of the age
 * verification): the web view that shows the page and the toolbar. VerificationProcessFragment
 * looks the views up itself and builds this from them.
 */
public final class FragmentVerificationProcessBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final BrowserWebView body;
    public final MaterialToolbar toolbar;

    public FragmentVerificationProcessBinding(ConstraintLayout root, BrowserWebView body, MaterialToolbar toolbar) {
        this.root = root;
        this.body = body;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
