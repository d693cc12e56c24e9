/*
 * A callback that receives an int index through onIndexChanged.
 */
package app.listener;

public interface IndexListener {
    void onIndexChanged(int index);
}
