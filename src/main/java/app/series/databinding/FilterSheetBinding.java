/*
 * Abstract binding for the fragment_library_filterable_details layout, exposing its toolbar, list,
 * bottom filter sheet container, sheet background, loading layout and status layout, plus a
 * SeriesFilterViewModel field. The constructor only stores the views and declares three observed
 * LiveData slots. FilterSheetBindingImpl fills those slots with the filter state, the loading
 * state and a third Boolean LiveData. inflate() resolves the concrete class through
 * DataBindingUtil by layout id.
 */
package app.series.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingBase;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.SeriesFilterViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusLayout;

public abstract class FilterSheetBinding extends DataBindingBase {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public FilterSheetBinding(DataBindingComponent _bindingComponent, View _root,
        FragmentContainerView bottomFilterSheet, LoadingLayout bottomProgressBar, RecyclerView recyclerView,
        View sheetBackground, StatusLayout statusLayout, MaterialToolbar toolbar) {
        // Three slots, local ids 0 to 2 in FilterSheetBindingImpl.onFieldChange().
        super(_bindingComponent, _root, 3);
        this.bottomFilterSheet = bottomFilterSheet;
        this.loadingLayout = bottomProgressBar;
        this.recyclerView = recyclerView;
        this.sheetBackground = sheetBackground;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
    }

    /**
     * Assigning this sets no dirty bit; executeBindings() picks up a new model only after
     * invalidateAll().
     */
    public SeriesFilterViewModel viewModel;

    public final FragmentContainerView bottomFilterSheet;
    public final LoadingLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final View sheetBackground;
    public final StatusLayout statusLayout;
    public final MaterialToolbar toolbar;

    /** The fragment_library_filterable_details layout, bound by the library's DataBinderMapperImpl. */
    public static FilterSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lantania.R.layout.fragment_library_filterable_details, parent, attachToParent);
    }
}
