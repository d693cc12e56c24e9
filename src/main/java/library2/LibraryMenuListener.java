package library2;

/**
 * What a library menu row is bound to (LibraryMenuBinding's menuListener): the library menu's view
 * model.
 */
public interface LibraryMenuListener {
    /** A tap on a menu row (NORMAL status): opens that menu's list. */
    void onMenuClick(com.lantania.model.library.LibraryMenu menu);
}
