/*
 * Callback that receives the new page index when the page changes.
 */
package app.callback4;

public interface PageChangeListener {
    void onPageChanged(int page);
}
