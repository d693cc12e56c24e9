/*
 * Callback that receives the position of an item the user selected.
 */
package app.callback2;

public interface SelectionListener {
    void onItemSelected(int position);
}
