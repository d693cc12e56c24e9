/*
 * Callback receiving a selected position; ClickListener passes 1.
 */
package listeners2;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
