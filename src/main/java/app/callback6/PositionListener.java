/*
 * Callback notified with a new int position.
 */
package app.callback6;

public interface PositionListener {
    void onPositionChanged(int position);
}
