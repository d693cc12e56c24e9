/*
 * Callback that reports a chosen position as an int.
 */
package app.inbox.callback;

public interface PositionCallback {
    void onPositionSelected(int position);
}
