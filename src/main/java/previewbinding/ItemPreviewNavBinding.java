package previewbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_preview_nav: its root only (tag layout/item_preview_nav_0), no expressions. */
public final class ItemPreviewNavBinding extends RootBinding {
    public ItemPreviewNavBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
