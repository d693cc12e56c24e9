package app.resources2;

/**
 * Read-only view of a list's count, position, emptiness and loading state.
 */
public interface ListStatus {
    int getCount();

    int getPosition();

    boolean isEmpty();

    boolean isLoading();
}
