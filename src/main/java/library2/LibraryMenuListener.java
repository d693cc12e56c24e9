package library2;

/**
 * What a library menu row is bound to (LibraryMenuBinding's menuListener): the library menu's view
 * model.
 */
public interface LibraryMenuListener {
}
