package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_top_weekly: its root only (tag layout/item_top_weekly_0), no expressions. */
public final class ItemTopWeeklyBinding extends RootBinding {
    public ItemTopWeeklyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
