/*
 * Error subclass whose no-argument constructor carries a fixed not-implemented message.
 */
package app.serialization.marker;

public final class GenreUiState extends Error {
    public GenreUiState() {
        super("An operation is not implemented.");
    }

    public GenreUiState(String message) {
        super(message);
    }
}
