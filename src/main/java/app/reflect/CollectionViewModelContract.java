package app.reflect;

/**
 * The declaration container side of {@link Classifier} (a class-like type that holds callables).
 * No caller reads its members, so it declares none.
 */
public interface CollectionViewModelContract {
}
