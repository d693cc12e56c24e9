/*
 * Binds a layout whose root is a ConstraintLayout holding one required error text view. bind finds
 * that child by id and wraps it with the root, and getRoot then exposes that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources6.ViewIds;

public final class ErrorTextBinding implements ViewBinding {

    /**
     * Set to 1 by bind. getRoot branches on it, but both branches return rootLayout.
     */
    public final int variant;

    public final AppCompatTextView errorText;

    public final ConstraintLayout rootLayout;

    /**
     * The lookup runs under rootView, so rootView must be the ConstraintLayout itself; any other
     * root type makes the cast at 124 throw ClassCastException.
     */
    public static ErrorTextBinding bind(View rootView) {
        int id = ViewIds.errorTextView;
        AppCompatTextView errorView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        // A missing child fails here with a NullPointerException that names the resource, so a
        // mismatched layout is caught at bind time rather than on first use of errorText.
        if (errorView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
        } else {
            return new ErrorTextBinding((ConstraintLayout) rootView, errorView, 1);
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    public ErrorTextBinding(ConstraintLayout rootLayout, AppCompatTextView errorText, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.errorText = errorText;
    }
}
