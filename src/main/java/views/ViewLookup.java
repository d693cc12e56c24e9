package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a binding's views under its root. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The view of that id under root (root itself included), or null. */
    public static View findChildById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
