package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_marketing: its root only (tag layout/group_item_marketing_0), no expressions. */
public final class GroupItemMarketingBinding extends RootBinding {
    public GroupItemMarketingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
