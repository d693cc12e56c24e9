/*
 * A view binding that holds a coordinator root and its toolbar. getRoot() returns the coordinator,
 * and callers construct it with views they have already found.
 */
package app.binding5;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ToolbarLayoutBinding(CoordinatorLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }
}
