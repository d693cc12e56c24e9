/*
 * An abstract data binding for the series-by-tag screen that holds five views and a mutable
 * SeriesByTagViewModel. inflate hands inflation to DataBindingUtil, which returns the concrete
 * binding for the layout. The base setter only stores the model, and SheetBindingImpl adds the
 * dirty-flag and rebind work on top of it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingBase;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.StatusLayout;

import app.series.tag.SeriesByTagViewModel;

public abstract class SheetBinding extends DataBindingBase {
    public static final int DEFAULT_VALUE = 0;

    public SheetBinding(DataBindingComponent _bindingComponent, View _root, FragmentContainerView fragmentContainer,
            RecyclerView recyclerView, View divider, StatusLayout statusLayout, MaterialToolbar toolbar) {
        // Two observed local fields, matching the two LiveData slots (0 and 1) that
        // SheetBindingImpl registers in executeBindings.
        super(_bindingComponent, _root, 2);
        this.fragmentContainer = fragmentContainer;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
    }
    /**
     * Null until setViewModel runs; executeBindings tolerates null by binding null status and
     * title inputs.
     */
    public SeriesByTagViewModel mViewModel;
    public final FragmentContainerView fragmentContainer;

    public final RecyclerView recyclerView;

    public final View divider;

    public final StatusLayout statusLayout;

    public final MaterialToolbar toolbar;

    public SeriesByTagViewModel getViewModel() {
        return mViewModel;
    }

    /** The implementation also marks the view model's bits for the next rebind. */
    public void setViewModel(SeriesByTagViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /** The fragment_series_by_tag layout, bound by the series list's DataBinderMapperImpl. */
    public static SheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic return type of DataBindingUtil.inflate is inferred as SheetBinding from the
        // method's return type.
        return DataBindingUtil.inflate(inflater, com.lantania.R.layout.fragment_series_by_tag, parent, attachToParent);
    }

}
