package weeklybinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lantania.R;
import com.lantania.ui.weekly.WeeklyViewModel;

import app.binding.RootBinding;

/**
 * Binding of layout fragment_weekly (tag layout/fragment_weekly_0): the toolbar, the day tabs and
 * the pager of the days; its viewModel variable has no expressions.
 */
public final class FragmentWeeklyBinding extends RootBinding {
    public final MaterialToolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    private WeeklyViewModel viewModel;

    public FragmentWeeklyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        tabLayout = root.findViewById(R.id.tab_layout);
        pager = root.findViewById(R.id.pager);
    }

    public WeeklyViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(WeeklyViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
