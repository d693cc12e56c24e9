/*
 * Holds the views of a collapsing-toolbar profile screen for data binding: an app bar, a
 * collapsing toolbar, a nested ProfileInfoBinding for the header body, a recycler list, a status
 * layout, a title and a toolbar. A concrete subclass finds these views and hands them to the
 * constructor, and it also keeps the mutable viewModel.
 */
package app.binding.base;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.FlexibleCollapsingToolbarLayout;
import com.lantania.ui.widget.StatusLayout;

import app.resources16.ProfileViewModel;

public abstract class CollapsingToolbarBinding extends DataBindingBase {
    public static final int INVALID_ID = 0;
    public final AppBarLayout appBar;
    public final MaterialButton button;
    public final CoordinatorLayout coordinator;
    public final FlexibleCollapsingToolbarLayout collapsingToolbar;
    public final ProfileInfoBinding body;
    public final RecyclerView recyclerView;
    public final StatusLayout statusLayout;
    public final AppCompatTextView titleText;
    public final MaterialToolbar toolbar;
    /**
     * This field is not final and this class defines no setter for it, so assigning it requests no
     * rebind by itself.
     */
    public ProfileViewModel viewModel;

    /**
     * The parameters do not follow the field order: button comes first and appBar third. A
     * subclass must pass its views in exactly this order, or they land in the wrong fields.
     */
    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View view, MaterialButton button, FlexibleCollapsingToolbarLayout collapsingToolbar, AppBarLayout appBar, ProfileInfoBinding body, RecyclerView recyclerView, CoordinatorLayout coordinator, StatusLayout statusLayout, AppCompatTextView titleText, MaterialToolbar toolbar) {
        super(bindingComponent, view, 3);
        this.button = button;
        this.collapsingToolbar = collapsingToolbar;
        this.appBar = appBar;
        this.body = body;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.statusLayout = statusLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
