/*
 * Anything that can report its current state as an ErrorInfo.
 */
package app.ui.base2;

public interface StateProvider {
    ErrorInfo getState();
}
