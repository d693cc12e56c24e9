/*
 * Diff callback for lists of LibraryMenu items. Items are treated as the same when their menu ids
 * match, and their contents as the same when LibraryMenu.equals says so.
 */
package library2;

import com.lantania.model.library.LibraryMenu;

public final class LibraryMenuDiffCallback extends androidx.recyclerview.widget.DiffItemCallback {
    public static final LibraryMenuDiffCallback INSTANCE = new LibraryMenuDiffCallback();

    // Compares the whole menu.
    @Override
    public final boolean sameContents(Object oldItem, Object newItem) {
        // Both items must be LibraryMenu instances, or the casts throw ClassCastException.
        return ((LibraryMenu) oldItem).equals((LibraryMenu) newItem);
    }

    // Compares the menu ids only.
    @Override
    public final boolean sameItem(Object oldItem, Object newItem) {
        LibraryMenu oldMenu = (LibraryMenu) oldItem;
        LibraryMenu newMenu = (LibraryMenu) newItem;
        return oldMenu.getMenuId() == newMenu.getMenuId();
    }
}
