/*
 * Single-method callback that receives the chosen Sort value.
 */
package app.parcel;

import com.lantania.data.Sort;

public interface SortSelectListener {
    void onSortSelected(Sort sort);
}
