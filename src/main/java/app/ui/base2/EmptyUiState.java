/*
 * UI state holding a value; EMPTY is one shared instance wrapping null.
 */
package app.ui.base2;

public final class EmptyUiState extends ValueHolder implements UiState  {
    public static final EmptyUiState EMPTY = new EmptyUiState(null);

    public EmptyUiState(Object value) {
        super(value);
    }
}
