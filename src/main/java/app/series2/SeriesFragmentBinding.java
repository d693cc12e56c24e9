/*
 * Holds the views of the series detail screen together with the SeriesDetailViewModel that drives
 * them. The views are the bottom bar, header, post header, loading layer, tabs, app bar, pager,
 * and the toolbar with its title. inflate builds the binding through the data binding mapper. The
 * concrete subclass observes the view model's LiveData and pushes its values into these views.
 */
package app.series2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.SeriesBottomBar;
import com.lantania.ui.widget.SeriesHeaderLayout;
import com.lantania.ui.widget.SeriesPostHeaderLayout;

import app.series.SeriesDetailViewModel;

public abstract class SeriesFragmentBinding extends ViewDataBinding {
    public static final int layoutId;
    /**
     * Read by the concrete binding on each rebind; assigning it alone marks nothing dirty there.
     */
    public SeriesDetailViewModel viewModel;
    public final SeriesBottomBar bottomBar;
    public final SeriesHeaderLayout headerLayout;
    public final LoadingLayout loadingLayout;
    public final TabLayout tabLayout;
    public final AppBarLayout appBarLayout;
    public final ViewPager2 pager;
    public final SeriesPostHeaderLayout postHeaderLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView toolbarTitle;

    static {
        layoutId = 0;
    }

    /** fragment_series with its binding (SeriesFragmentBindingImpl, through the series mapper). */
    public static SeriesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null DataBindingComponent means only the default binding adapters apply; root may be
        // null when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, com.lantania.R.layout.fragment_series, root, attachToRoot, null);
    }

    public SeriesFragmentBinding(DataBindingComponent bindingComponent, View root, SeriesBottomBar bottomBar,
            SeriesHeaderLayout headerLayout, LoadingLayout loadingLayout, TabLayout tabLayout,
            AppBarLayout appBarLayout, ViewPager2 pager, SeriesPostHeaderLayout postHeaderLayout,
            CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar, AppCompatTextView toolbarTitle) {
        // Three observer slots are reserved. The concrete binding uses them for the view state,
        // series details and bottom view state LiveData.
        super(bindingComponent, root, 3);
        this.bottomBar = bottomBar;
        this.headerLayout = headerLayout;
        this.loadingLayout = loadingLayout;
        this.tabLayout = tabLayout;
        this.appBarLayout = appBarLayout;
        this.pager = pager;
        this.postHeaderLayout = postHeaderLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
