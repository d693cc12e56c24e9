/*
 * Holds one int identifier in a mutable, non-final static field.
 */
package app.lifecycle.creation;

public abstract class ViewTreeIds {
    public static int view_tree_view_model_store_owner = 2131363445;
}
