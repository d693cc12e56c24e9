package creatorbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_creator_row: its root only (tag layout/group_item_creator_row_0), no expressions. */
public final class GroupItemCreatorRowBinding extends RootBinding {
    public GroupItemCreatorRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
