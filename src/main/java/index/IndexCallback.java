/*
 * A single-method callback that receives a selected position; IndexClickListener calls it for kind
 * 0.
 */
package index;

public interface IndexCallback {
    void onIndexSelected(int position);
}
