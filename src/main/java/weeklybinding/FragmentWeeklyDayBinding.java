package weeklybinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lantania.R;

import app.binding.RootBinding;

/** Binding of layout fragment_weekly_day (tag layout/fragment_weekly_day_0): the day's series list; no expressions. */
public final class FragmentWeeklyDayBinding extends RootBinding {
    public final RecyclerView recyclerView;

    public FragmentWeeklyDayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
