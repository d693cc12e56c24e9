/*
 * Holds a list layout's root LinearLayout, its RecyclerView and a placeholder view. getRoot()
 * returns the LinearLayout exactly as it was passed in, with no lookup or null check.
 */
package comment.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SimpleListBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    public final View placeholderView;

    public SimpleListBinding(LinearLayout rootLayout, RecyclerView recyclerView, View placeholderView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
