/*
 * Abstract binding for the fragment_library_details layout: a toolbar, a list inside a
 * swipe-to-refresh container, a loading layout and a status layout, with a ListViewModel field.
 * The constructor only stores the given views, and ListLayoutBindingImpl reads the model's
 * LiveData into them. inflate() asks DataBindingUtil for the binding registered for that layout id
 * and, when attachToParent is true, adds the root to parent.
 */
package app.series.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.ListViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusLayout;

public abstract class ListLayoutBinding extends DataBindingBase {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ListLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        LoadingLayout bottomProgressBar, RecyclerView recyclerView, SwipeRefreshLayout recyclerViewContainer,
        StatusLayout statusLayout, MaterialToolbar toolbar) {
        // 3 observed fields, matching local ids 0 to 2 handled by onFieldChange() in ListLayoutBindingImpl.
        super(_bindingComponent, _root, 3);
        this.loadingLayout = bottomProgressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = recyclerViewContainer;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
    }

    /**
     * Changing this field marks nothing dirty, so the views keep the old model's values until
     * invalidateAll() is called.
     */
    public ListViewModel viewModel;

    public final LoadingLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final StatusLayout statusLayout;
    public final MaterialToolbar toolbar;

    /** The fragment_library_details layout, bound by the library's DataBinderMapperImpl. */
    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lantania.R.layout.fragment_library_details, parent, attachToParent);
    }
}
