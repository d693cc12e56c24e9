package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_mission_home: its root only (tag layout/fragment_mission_home_0), no expressions. */
public final class FragmentMissionHomeBinding extends RootBinding {
    public FragmentMissionHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
