/*
 * Holds a ConstraintLayout root and its RecyclerView, with no observed data and no binding pass.
 * getRoot hands back the stored root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public ListContentBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** The binding of a list sheet's content (a ConstraintLayout holding the recycler_view list). */
    public static ListContentBinding bind(View view) {
        // The passed view must itself be a ConstraintLayout, otherwise the cast throws
        // ClassCastException.
        return new ListContentBinding((ConstraintLayout) view, view.findViewById(com.lantania.R.id.recycler_view));
    }
}
