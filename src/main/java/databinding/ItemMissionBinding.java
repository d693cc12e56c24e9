package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_mission: its root only (tag layout/item_mission_0), no expressions. */
public final class ItemMissionBinding extends RootBinding {
    public ItemMissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
