/*
 * Callback that receives the new position when an index changes.
 */
package ui.callback;

public interface IndexCallback {
    void onIndexChanged(int position);
}
