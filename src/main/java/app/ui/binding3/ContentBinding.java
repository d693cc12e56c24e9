/*
 * Binds the sheet_comment_report layout, whose root must be a ConstraintLayout containing a
 * RecyclerView with id recycler_view. inflate builds the view tree and hands it to bind, which
 * looks up the list and wraps both views.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;

public final class ContentBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public ContentBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates the comment report sheet (sheet_comment_report) and binds its list.
     */
    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets layout params from parent, then adds it by
        // hand when asked. Asking to attach with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sheet_comment_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentBinding bind(View root) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_view);
        // A missing list stops binding with an exception naming the resource id, rather than
        // returning a half-filled binding. A root that is not a ConstraintLayout fails the cast
        // below.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.recycler_view));
        }
        return new ContentBinding((ConstraintLayout) root, recyclerView);
    }
}
