/*
 * Callback that reports a menu item moving from oldPosition to newPosition.
 */
package library2;

public interface OnMenuMovedListener {
    void onItemMoved(int oldPosition, int newPosition);
}
