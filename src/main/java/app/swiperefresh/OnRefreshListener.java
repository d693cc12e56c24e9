/*
 * Callback interface with a single no-argument onRefresh method returning nothing.
 */
package app.swiperefresh;

public interface OnRefreshListener {
    void onRefresh();
}
