/*
 * Abstract data binding base for a screen bound to a GenreBrowseViewModel, holding its fragment
 * container, recycler view, divider, status layout and toolbar, all fixed at construction. Only
 * the view model slot is left open for later assignment.
 */
package genre.filter;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.GenreBrowseViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.StatusLayout;

public abstract class ScreenBinding extends DataBindingBase {
    public static final int DEFAULT_VALUE = 0;
    public final View divider;
    public final StatusLayout statusLayout;
    public final MaterialToolbar toolbar;
    /**
     * The one non-final field; the constructor leaves it null, so readers must handle null until
     * something assigns it.
     */
    public GenreBrowseViewModel viewModel;
    public final FragmentContainerView container;
    public final RecyclerView recyclerView;

    public ScreenBinding(DataBindingComponent dataBindingComponent, View view, FragmentContainerView fragmentContainerView, RecyclerView recyclerView, View divider, StatusLayout statusLayout, MaterialToolbar materialToolbar) {
        // The 2 is passed to DataBindingBase as its count of locally observed fields.
        super(dataBindingComponent, view, 2);
        this.container = fragmentContainerView;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.statusLayout = statusLayout;
        this.toolbar = materialToolbar;
    }
}
