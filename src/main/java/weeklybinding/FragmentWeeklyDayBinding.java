package weeklybinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_weekly_day: its root only (tag layout/fragment_weekly_day_0), no expressions. */
public final class FragmentWeeklyDayBinding extends RootBinding {
    public FragmentWeeklyDayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
