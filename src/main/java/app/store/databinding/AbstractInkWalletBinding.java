/*
 * Abstract binding for the ink shop screen layout, holding the toolbar, tab bar, pager, balance
 * texts and loading overlay, plus the InkShopViewModel that the concrete subclass reads. Its
 * inflate method inflates the fragment_ink_shop layout unattached, adds it to the parent only when
 * asked, and wraps the root in InkWalletBinding. InkWalletBinding then maps the views and
 * schedules the first bind.
 */
package app.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lantania.ui.widget.LoadingLayout;

import app.resources3.InkShopViewModel;

public abstract class AbstractInkWalletBinding extends ViewDataBinding {
    public static final int rootTagId = 0;
    public final ConstraintLayout rootLayout;
    public final LoadingLayout loadingLayout;
    public final AppBarLayout appBar;
    public final ViewPager2 pager;
    public final CoordinatorLayout coordinator;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView balanceText;
    public final MaterialToolbar toolbar;
    public InkShopViewModel viewModel;

    public AbstractInkWalletBinding(
        DataBindingComponent bindingComponent,
        View root,
        ConstraintLayout rootLayout,
        LoadingLayout loadingLayout,
        AppBarLayout appBar,
        ViewPager2 pager,
        CoordinatorLayout coordinator,
        TabLayout tabLayout,
        AppCompatTextView titleText,
        AppCompatTextView balanceText,
        MaterialToolbar toolbar
    ) {
        // Reserves two local field slots, which InkWalletBinding fills with the view model's
        // loading and events LiveData.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.loadingLayout = loadingLayout;
        this.appBar = appBar;
        this.pager = pager;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.toolbar = toolbar;
    }

    public static AbstractInkWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the root be added by hand below only when
        // requested; parent must then be non-null.
        View root = inflater.inflate(com.lantania.R.layout.fragment_ink_shop, parent, false);
        if (attachToParent) parent.addView(root);
        return new InkWalletBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted, so the viewModel field has to be assigned directly.
        return false;
    }
}
