/*
 * View binding for a two-button dialog layout under a ConstraintLayout root. bind looks up both
 * buttons by id, fails fast if either is missing, and wraps them with binding type 0.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding implements ViewBinding {
    public final int bindingType;
    public final ConstraintLayout rootLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    @Override
    public final View getRoot() {
        // Both branches return the same root, so bindingType never changes the result.
        switch (bindingType) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    public ButtonPairBinding(ConstraintLayout rootLayout, MaterialButton primaryButton, MaterialButton secondaryButton, int bindingType) {
        this.bindingType = bindingType;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Binds dialog_remove_sso_account: the primary button keeps the account (dismisses), the
     * secondary one removes it.
     */
    public static ButtonPairBinding bind(View rootView) {
        // findChildViewById searches below rootView. A null result means the layout has no
        // btn_cancel, and the exception message names the missing resource.
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_cancel));
        }
        MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, R.id.btn_remove);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_remove));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        return new ButtonPairBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, 0);
    }
}
