/*
 * Holds the views of the search screen: pager, fragment container, search view, tab layout and
 * toolbar. The static inflate() builds the concrete SearchTabsBindingImpl from six binding slots.
 * It uses the impl's sViewsWithIds table to place the toolbar at index 4 and the search view at
 * index 5. After clearing view tags, inflate() calls invalidateAll() last, so the first bind sees
 * every view already stored.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.resources9.SearchViewModel;

public abstract class SearchTabsBinding extends DataBindingBase {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ViewPager2 pager;
    /** The same pager, under the name the search fragment and the module's binder mapper read. */
    public final ViewPager2 viewPager;
    public final FragmentContainerView fragmentContainer;
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    /**
     * executeBindings() in the impl reads this field for its keyword LiveData. No setter in this
     * class marks it dirty.
     */
    public SearchViewModel viewModel;

    /** The fragment_search layout (the search screen), bound as the module's binder mapper does. */
    public static SearchTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the parent only supplies layout parameters unless
        // both the flag is set and the parent is non-null.
        View root = inflater.inflate(com.lantania.R.layout.fragment_search, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        Object[] bindings = mapBindings(null, root, 6, null, SearchTabsBindingImpl.sViewsWithIds);
        SearchTabsBindingImpl binding = new SearchTabsBindingImpl(null, root, (ViewPager2) bindings[3],
                (FragmentContainerView) bindings[2], (SearchView) bindings[5], (TabLayout) bindings[1],
                (MaterialToolbar) bindings[4]);
        // This writes the impl's own dirtyFlags field, and invalidateAll() below replaces the
        // value with 4.
        binding.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        binding.pager.setTag(null);
        binding.fragmentContainer.setTag(null);
        binding.tabLayout.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    public SearchTabsBinding(DataBindingComponent dataBindingComponent,
                             View root,
                             ViewPager2 pager,
                             FragmentContainerView fragmentContainer,
                             SearchView searchView,
                             TabLayout tabLayout,
                             MaterialToolbar toolbar) {
        // The 1 matches the single LiveData slot, 0, that the impl registers for the keyword.
        super(dataBindingComponent, root, 1);
        this.pager = pager;
        // Both fields point to the one ViewPager2, so a change made through either name affects
        // the same view.
        this.viewPager = pager;
        this.fragmentContainer = fragmentContainer;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
