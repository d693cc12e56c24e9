/*
 * Callback interface with one method that takes an int index.
 */
package app.callback5;

public interface IndexListener {
    void onIndexChanged(int index);
}
