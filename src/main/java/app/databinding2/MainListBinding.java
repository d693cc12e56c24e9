package app.databinding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.StatusLayout;

import app.collection2.CollectionViewModel;

/**
 * Data binding base for a list screen. The view model is assigned later, and the subclass supplies
 * the binding logic.
 */
public abstract class MainListBinding extends n_2 {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Not set by the constructor. It stays null until assigned.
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
        // The third argument is the local field count that n_2 reserves observers for.
        // It must match the observed fields used by the implementation.
        super(_bindingComponent, _root, 3);
        this.fragmentContainer = fragmentContainer;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.contentView = contentView;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
    }


}
