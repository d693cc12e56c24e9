package creatorbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_trending_creator: its root only (tag layout/group_item_trending_creator_0), no expressions. */
public final class GroupItemTrendingCreatorBinding extends RootBinding {
    public GroupItemTrendingCreatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
