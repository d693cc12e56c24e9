package app.binding3;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.resources9.SearchViewModel;

/**
 * Abstract binding for a search screen with a pager, tabs and a fragment container; the
 * implementation picks which of them are shown.
 */
public abstract class SearchTabsBinding extends n_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ViewPager2 pager;
    public final FragmentContainerView fragmentContainer;
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public SearchViewModel viewModel;

    public SearchTabsBinding(DataBindingComponent dataBindingComponent,
                             View root,
                             ViewPager2 pager,
                             FragmentContainerView fragmentContainer,
                             SearchView searchView,
                             TabLayout tabLayout,
                             MaterialToolbar toolbar) {
        // One observed local field: slot 0, which the implementation uses for the keyword.
        super(dataBindingComponent, root, 1);
        this.pager = pager;
        this.fragmentContainer = fragmentContainer;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
