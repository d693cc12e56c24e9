/*
 * Binds the transaction screen's toolbar, tabs and pager but observes no data: inflate() builds
 * and maps the views, invalidateAll() raises flag 1 and executeBindings() only clears it, so no
 * pass writes to any view.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.res2.ViewIds;

public final class ToolbarPagerBinding extends PagerTabsBinding {

    /**
     * Pairs six layout ids with slots 1 to 6; inflate() passes this map to mapBindings() to fill a
     * seven-slot array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIds.put(ViewIds.layout_toolbar, 1);
        viewIds.put(ViewIds.collapsing_toolbar, 2);
        viewIds.put(ViewIds.toolbar, 3);
        viewIds.put(ViewIds.tabs, 4);
        viewIds.put(ViewIds.pager, 5);
        viewIds.put(ViewIds.loading_layout, 6);
    }

    public ToolbarPagerBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager, CoordinatorLayout loadingLayout, TabLayout tabs, MaterialToolbar toolbar) {
        super(bindingComponent, root, pager, loadingLayout, tabs, toolbar);
    }

    /** Inflates fragment_transaction and binds its coordinator root, toolbar, tabs and pager. */
    public static ToolbarPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so mapping runs first; with attachToParent true, a null parent makes
        // addView() throw.
        View root = inflater.inflate(com.lantania.R.layout.fragment_transaction, parent, false);
        if (attachToParent) parent.addView(root);
        Object[] bindings = mapBindings(null, root, 7, null, viewIds);
        // Slots 5, 4 and 3 supply the pager, tabs and toolbar, and slot 0 is cast to
        // CoordinatorLayout and passed as the loading layout.
        ToolbarPagerBinding binding = new ToolbarPagerBinding(null, root, (ViewPager2) bindings[5], (CoordinatorLayout) bindings[0], (TabLayout) bindings[4], (MaterialToolbar) bindings[3]);
        binding.loadingLayout.setTag(null);
        binding.setRootTag(root);
        // Runs after the tags are set, so hasPendingBindings() stays true until the first pass
        // clears flag 1.
        binding.invalidateAll();
        return binding;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work whenever any flag is set, for example the 1 left by invalidateAll().
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Flag 1 is set under the lock; requestRebind() is called after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero observed slots that PagerTabsBinding passes to its
        // superclass.
        return false;
    }
}
