/*
 * Single-method callback that receives a selected MenuItem.
 */
package app.parcel;

import com.lantania.model.app.MenuItem;

public interface MenuItemSelectListener {
    void onMenuItemSelected(MenuItem menuItem);
}
