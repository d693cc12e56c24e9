package app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the ink pack list's footer (item_ink_pack_footer): the notice text.
 */
public final class ItemInkPackFooterBinding implements ViewBinding {

    private final View root;
    public final AppCompatTextView titleText;

    private ItemInkPackFooterBinding(View root, AppCompatTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    public static ItemInkPackFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = ItemInkPackBinding.inflateRoot(inflater, com.lantania.R.layout.item_ink_pack_footer, parent, attachToParent);
        return new ItemInkPackFooterBinding(root, (AppCompatTextView) root.findViewWithTag("binding_1"));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
