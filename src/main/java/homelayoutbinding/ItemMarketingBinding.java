package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_marketing: its root only (tag layout/item_marketing_0), no expressions. */
public final class ItemMarketingBinding extends RootBinding {
    public ItemMarketingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
