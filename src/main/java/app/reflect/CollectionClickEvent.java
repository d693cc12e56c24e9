package app.reflect;

/**
 * The property accessor that {@link PropertyGetter} and {@link PropertyGetter1} are: a function
 * belonging to a property. No caller reads its members, so it declares none.
 */
public interface CollectionClickEvent {
}
