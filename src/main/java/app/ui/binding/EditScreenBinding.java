/*
 * Holds the views of an editing screen: two text inputs with their labels, a count label, two
 * plain divider views, a loading layout and a bottom app bar, all under a coordinator root.
 * Callers read the public fields directly instead of looking up ids. getRoot returns the
 * coordinator so the binding can be attached as the screen's content view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.LoadingLayout;

import androidx.viewbinding.ViewBinding;

public final class EditScreenBinding implements ViewBinding {

    public final AppCompatTextView actionLabel;

    public final BottomAppBar bottomAppBar;

    public final AppCompatEditText bodyInput;

    public final AppCompatTextView countLabel;

    public final View dividerView;

    public final LoadingLayout loadingLayout;

    public final CoordinatorLayout rootLayout;

    public final View separatorView;

    public final AppCompatTextView titleLabel;

    public final AppCompatEditText titleInput;

    /**
     * Ten of the thirteen arguments are copied into fields as given, with no null or type checks.
     * The argument order does not follow the field order, so match call sites to this parameter
     * list and not to the declarations above.
     */
    public EditScreenBinding(CoordinatorLayout rootLayout, MaterialButton button, BottomAppBar bottomAppBar, ConstraintLayout layout, View dividerView, View separatorView, AppCompatEditText titleInput, AppCompatEditText bodyInput, LoadingLayout loadingLayout, AppCompatTextView titleLabel, AppCompatTextView countLabel, AppCompatTextView actionLabel, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.bottomAppBar = bottomAppBar;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;
        this.loadingLayout = loadingLayout;
        this.titleLabel = titleLabel;
        this.countLabel = countLabel;
        this.actionLabel = actionLabel;
    }

    /**
     * Always returns the coordinator passed first to the constructor, whatever the other views
     * hold.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
