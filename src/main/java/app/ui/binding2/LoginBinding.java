/*
 * View binding that holds a screen's toolbar, title, three buttons and a loading overlay under a
 * ConstraintLayout root. It only stores the views passed in and returns that root from getRoot.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.LoadingLayout;

public final class LoginBinding implements ViewBinding {

    public final MaterialButton actionButton;

    public final LoadingLayout loadingLayout;

    public final ConstraintLayout rootLayout;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final AppCompatTextView titleText;

    public final MaterialToolbar toolbar;

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Arguments are positional and three of them are MaterialButtons, so swapping the primary,
     * secondary or action button compiles but wires the wrong view.
     */
    public LoginBinding(
            ConstraintLayout rootLayout,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            AppCompatTextView titleText,
            LoadingLayout loadingLayout,
            MaterialButton actionButton,
            MaterialToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.loadingLayout = loadingLayout;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
}
