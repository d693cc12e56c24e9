package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout layout_mission_home_header: its root only (tag layout/layout_mission_home_header_0), no expressions. */
public final class LayoutMissionHomeHeaderBinding extends RootBinding {
    public LayoutMissionHomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
