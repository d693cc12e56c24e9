/*
 * Abstract binding for the fragment_library_home layout: a nested scroll container, a
 * swipe-to-refresh layout and a toolbar, plus a LibraryUpdatedViewModel field. The constructor
 * stores the views and declares one observed LiveData slot, which ScrollToolbarBindingImpl ties to
 * the model's isRefreshing value. inflate() gets the binding for that layout through
 * DataBindingUtil.
 */
package app.series.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.LibraryUpdatedViewModel;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ScrollToolbarBinding extends DataBindingBase {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ScrollToolbarBinding(DataBindingComponent _bindingComponent, View _root,
        NestedScrollView scrollContainer, SwipeRefreshLayout updatedRefreshLayout, MaterialToolbar updatedToolbar) {
        super(_bindingComponent, _root, 1);
        this.scrollContainer = scrollContainer;
        this.refreshLayout = updatedRefreshLayout;
        this.toolbar = updatedToolbar;
    }

    /**
     * Assigning this marks nothing dirty; the subclass reads it again only after invalidateAll()
     * or a refresh change.
     */
    public LibraryUpdatedViewModel viewModel;

    public final NestedScrollView scrollContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    /** The fragment_library_home layout, bound by the library's DataBinderMapperImpl. */
    public static ScrollToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lantania.R.layout.fragment_library_home, parent, attachToParent);
    }
}
