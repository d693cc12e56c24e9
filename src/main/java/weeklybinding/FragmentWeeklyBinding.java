package weeklybinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_weekly: its root only (tag layout/fragment_weekly_0), no expressions. */
public final class FragmentWeeklyBinding extends RootBinding {
    public FragmentWeeklyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
