package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding of a layout whose root holds one looked-up child (SupportBottomBar's: kind 3,
 * a FrameLayout root and its text view).
 */
public final class ViewBindingHolder implements ViewBinding {
    public final int kind;
    public final View root;
    public final View child;

    public ViewBindingHolder(int kind, View root, View child) {
        this.kind = kind;
        this.root = root;
        this.child = child;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
