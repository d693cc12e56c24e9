package app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding of the first ink pack row (item_ink_pack_header): the same pack views as
 * {@link ItemInkPackBinding} under the list's header.
 */
public class ItemInkPackHeaderBinding extends ItemInkPackBinding {

    public ItemInkPackHeaderBinding(View root) {
        super(root);
    }

    public static ItemInkPackHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemInkPackHeaderBinding(inflateRoot(inflater, com.lantania.R.layout.item_ink_pack_header, parent, attachToParent));
    }
}
