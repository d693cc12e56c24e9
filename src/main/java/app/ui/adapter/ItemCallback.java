/*
 * Lets a list item ask its owner to refresh through one callback method.
 */
package app.ui.adapter;

public interface ItemCallback {
    void onRefresh();
}
