/*
 * Toggles the search screen between its results tabs and a fragment container, based on the view
 * model's keyword LiveData. Each executeBindings() pass copies and clears dirtyFlags under the
 * lock and registers the keyword as observed slot 0 again. It then shows the pager and tabs when
 * the keyword has characters, and the container otherwise. A keyword change routes through
 * onFieldChange() into onChangeViewModelKeyword(), which sets bit 1 so the next pass evaluates the
 * keyword again.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.resources9.ResourceIds;
import app.resources9.SearchViewModel;
import app.util.AppUtils;

public final class SearchTabsBindingImpl extends SearchTabsBinding {

    /**
     * Maps the toolbar and search view resource ids to binding slots 4 and 5. The static inflate()
     * in SearchTabsBinding passes this table to mapBindings().
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.toolbar, 4);
        sViewsWithIds.put(ResourceIds.search_view, 5);
    }

    /**
     * Bit 1 marks a keyword change and bit 4 a full rebind. Any bit within mask 7 makes
     * executeBindings() update all three views.
     */
    public long dirtyFlags;

    public SearchTabsBindingImpl(DataBindingComponent dataBindingComponent,
                                 View root,
                                 ViewPager2 pager,
                                 FragmentContainerView fragmentContainer,
                                 SearchView searchView,
                                 TabLayout tabLayout,
                                 MaterialToolbar toolbar) {
        super(dataBindingComponent, root, pager, fragmentContainer, searchView, tabLayout, toolbar);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing the flags together keeps a change that arrives mid-bind as a fresh
        // bit for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        SearchViewModel vm = this.viewModel;
        // Mask 7 covers bit 1 (keyword changed) and bit 4 (full rebind from invalidateAll()), plus bit 2.
        long bindableBit = flags & 7;
        boolean visible = false;
        boolean gone = false;
        if (bindableBit != 0) {
            LiveData keyword = vm != null ? vm.keyword : null;
            // Registers the keyword as observed slot 0, so its changes come back through onFieldChange().
            updateLiveDataRegistration(0, keyword);
            // The value stays null when there is no view model, no keyword LiveData, or no value
            // set yet.
            String value = keyword != null ? (String) keyword.getValue() : null;
            // A null keyword counts as not empty. Null gives visible true and gone false, so the
            // pager and tabs show and the container hides. A keyword with no characters gives the
            // reverse.
            boolean isEmpty = value != null ? value.isEmpty() : false;
            visible = !isEmpty;
            gone = isEmpty;
        }
        if (bindableBit != 0) {
            // The pager and the tab layout always share one visibility, and the container always
            // takes the opposite one.
            AppUtils.setVisibleOrGone(this.pager, visible);
            AppUtils.setVisibleOrGone(this.fragmentContainer, gone);
            AppUtils.setVisibleOrGone(this.tabLayout, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 7, so the next executeBindings() rebinds every view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0, the keyword, is handled; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeyword((LiveData) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelKeyword(LiveData keyword, int fieldId) {
        // Only fieldId 0 marks bit 1; other field ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
