package databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of sheet_menu (app.parcel.MenuBottomSheet): only the LinearLayout root, which the sheet
 * fills with one MenuRow per menu item.
 */
public final class MenuBinding implements ViewBinding {

    public final LinearLayout root;

    public MenuBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
