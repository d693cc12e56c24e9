package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_top_weekly: its root only (tag layout/group_item_top_weekly_0), no expressions. */
public final class GroupItemTopWeeklyBinding extends RootBinding {
    public GroupItemTopWeeklyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
