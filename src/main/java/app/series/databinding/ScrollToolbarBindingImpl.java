/*
 * Implements ScrollToolbarBinding by mirroring the view model's isRefreshing LiveData in
 * refreshLayout's spinner and attaching the model as its refresh listener. A change to that
 * LiveData reaches onFieldChange() on slot 0 and sets bit 0x1, which redoes only the spinner.
 * invalidateAll() sets 0x4, which also re-attaches the listener.
 */
package app.series.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.LibraryUpdatedViewModel;
import library.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;

public final class ScrollToolbarBindingImpl extends ScrollToolbarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.toolbar, 2);
        viewIdMap.put(ViewIds.scroll_container, 3);
        viewIdMap.put(ViewIds.menu_fragment, 4);
        viewIdMap.put(ViewIds.updated_fragment, 5);
    }

    /**
     * Bits: 0x1 isRefreshing, 0x4 full rebind from invalidateAll(); 0x2 is tested with 0x4 but not set in this
     * class. Starts at 0, so nothing is pending until invalidateAll() runs.
     */
    public long dirtyFlags = 0;

    public ScrollToolbarBindingImpl(DataBindingComponent componentRef, View rootView,
        NestedScrollView scrollContainer, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        super(componentRef, rootView, scrollContainer, refreshLayout, toolbar);
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // With a null model the LiveData is null, safeUnbox yields false and the spinner is turned
        // off.
        LibraryUpdatedViewModel vm = viewModel;
        LiveData isRefreshingLiveData = null;
        boolean loading = false;
        // Mask 0x7 covers bits 0x1, 0x2 and 0x4, so both a refresh change and a full rebind
        // re-register slot 0 and re-read the value.
        if ((flags & 0x0000000000000007L) != 0) {
            isRefreshingLiveData = (vm != null) ? vm.isRefreshing : null;
            updateLiveDataRegistration(0, isRefreshingLiveData);
            loading = safeUnbox(isRefreshingLiveData != null ? (Boolean) isRefreshingLiveData.getValue() : null);
        }
        if ((flags & 0x0000000000000007L) != 0) {
            this.refreshLayout.setRefreshing(loading);
        }
        // Mask 0x6 skips bit 0x1: for example flags 0x1 update the spinner but leave the listener
        // as it is.
        if ((flags & 0x0000000000000006L) != 0) {
            this.refreshLayout.setOnRefreshListener(vm);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x0000000000000004L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the count of 1 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((LiveData) object, fieldId);
        }
        return false;
    }

    // Field id 0 means the whole observed value changed.
    private boolean onChangeViewModelIsRefreshing(LiveData viewModelIsRefreshing, int fieldId) {
        // Any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0000000000000001L;
            }
            return true;
        }
        return false;
    }

}
