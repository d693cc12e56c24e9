/*
 * Callback that receives the index of a selected item.
 */
package app.ui.callbacks;

public interface IndexCallback {
    void onIndexSelected(int index);
}
