/*
 * An abstract data binding for a collection screen that holds six views and a CollectionViewModel.
 * The base constructor reserves three observed local fields. inflate creates the concrete
 * CollectionFilterBinding from the inflated tree. setVm is left to that implementation, while
 * getVm only reads mViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.StatusLayout;

import app.collection2.CollectionViewModel;
import com.lantania.R;

public abstract class MainListBinding extends DataBindingBase {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read by getVm; it stays null until an implementation assigns it.
     */
    public CollectionViewModel mViewModel;
    public final FragmentContainerView fragmentContainer;

    public final RecyclerView recyclerView;

    public final CoordinatorLayout coordinatorLayout;

    public final View contentView;

    public final StatusLayout statusLayout;

    public final MaterialToolbar toolbar;

    public MainListBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            FragmentContainerView fragmentContainer,
            RecyclerView recyclerView,
            CoordinatorLayout coordinatorLayout,
            View contentView,
            StatusLayout statusLayout,
            MaterialToolbar toolbar
    ) {
        // The third argument is the local field count that DataBindingBase reserves observers for.
        // It must match the observed fields used by the implementation.
        super(_bindingComponent, _root, 3);
        this.fragmentContainer = fragmentContainer;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.contentView = contentView;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
    }

    /** The view model the layout reads (CollectionFragment's "vm"). */
    public abstract void setVm(CollectionViewModel vm);

    /**
     * Returns whatever mViewModel holds, so it is null before any view model has been stored.
     */
    public CollectionViewModel getVm() {
        return mViewModel;
    }

    /** Inflates fragment_collection (CollectionFragment's screen) into its binding, CollectionFilterBinding. */
    public static MainListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent instead of the new layout, which is
        // why the next line recovers the root separately.
        View view = inflater.inflate(R.layout.fragment_collection, parent, attachToParent);
        // When attaching, the inflated root is the parent's last child; this requires a non-null
        // parent, or getChildAt throws NullPointerException.
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        // The binding component is null. The ids map positionally: bottom_filter_sheet to
        // fragmentContainer, recycler_view to recyclerView, content to coordinatorLayout,
        // sheet_background to contentView, status_layout to statusLayout and layout_toolbar to
        // toolbar.
        MainListBinding binding = new CollectionFilterBinding(null, root, root.findViewById(R.id.bottom_filter_sheet),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.content),
                root.findViewById(R.id.sheet_background), root.findViewById(R.id.status_layout),
                root.findViewById(R.id.layout_toolbar));
        binding.setRootTag(root);
        return binding;
    }

}
