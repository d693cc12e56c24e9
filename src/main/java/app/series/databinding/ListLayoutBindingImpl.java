/*
 * Implements ListLayoutBinding by copying three LiveData values from a ListViewModel into the
 * views: the mediator value into statusLayout, loadingState into loadingLayout's visibility and
 * getRefreshing() into refreshLayout's spinner. It takes ready views in its constructor and does
 * not call invalidateAll() there, so nothing is bound until something sets a bit. onFieldChange()
 * turns a change in slot 0, 1 or 2 into bit 0x1, 0x2 or 0x4, and executeBindings() redoes only the
 * matching updates.
 */
package app.series.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.ListViewModel;
import library.ViewIds;
import app.util.AppUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusInfo;
import com.lantania.ui.widget.StatusLayout;

public final class ListLayoutBindingImpl extends ListLayoutBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.toolbar, 4);
        viewIdMap.put(ViewIds.recycler_view, 5);
    }

    /**
     * Bits: 0x1 mediator, 0x2 loadingState, 0x4 refreshing, 0x10 full rebind set by invalidateAll(). 0x8 is
     * tested with 0x10 in every mask but never set in this class.
     */
    public long dirtyFlags;

    public ListLayoutBindingImpl(DataBindingComponent componentRef, View rootView, LoadingLayout loadingLayout,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, StatusLayout statusLayout,
        MaterialToolbar toolbar) {
        // Passes the views straight through; dirtyFlags starts at 0, so hasPendingBindings()
        // returns false until a change or invalidateAll() sets a bit.
        super(componentRef, rootView, loadingLayout, recyclerView, refreshLayout, statusLayout, toolbar);
    }

    @Override
    public final void executeBindings() {
        // Flags are taken and cleared in one locked step, so a LiveData change during the pass
        // sets a new bit for the next pass.
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ListViewModel vm = viewModel;
        LiveData loadingLiveData = null;
        LiveData refreshingLiveData = null;
        LiveData mediator_data = null;
        StatusInfo status = null;
        boolean loading = false;
        boolean refreshing = false;
        // Example: after invalidateAll() the flags are 0x10 and every mask matches; after a loadingState
        // change they are 0x2, which matches only 0x1F and 0x1A, so only loadingLayout is touched.
        if ((flags & 0x000000000000001FL) != 0) {
            if ((flags & 0x0000000000000019L) != 0) {
                // mediator and loadingState are read as fields and refreshing through a getter; a
                // null model gives null for all three.
                mediator_data = (vm != null) ? vm.mediator : null;
                // Slot 0 now follows this LiveData; a later change arrives as localFieldId 0 and
                // sets bit 0x1.
                updateLiveDataRegistration(0, mediator_data);
                if (mediator_data != null) {
                    status = (StatusInfo) mediator_data.getValue();
                }
            }
            if ((flags & 0x000000000000001AL) != 0) {
                loadingLiveData = (vm != null) ? vm.loadingState : null;
                updateLiveDataRegistration(1, loadingLiveData);
                // safeUnbox makes a null value false, the same result as when no model is set.
                loading = safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            }
            if ((flags & 0x000000000000001CL) != 0) {
                refreshingLiveData = (vm != null) ? vm.getRefreshing() : null;
                updateLiveDataRegistration(2, refreshingLiveData);
                refreshing = safeUnbox(refreshingLiveData != null ? (Boolean) refreshingLiveData.getValue() : null);
            }
        }
        if ((flags & 0x000000000000001AL) != 0) {
            AppUtils.setVisibleOrGone(this.loadingLayout, loading);
        }
        if ((flags & 0x000000000000001CL) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((flags & 0x0000000000000018L) != 0) {
            // Mask 0x18 is hit only by the 0x10 bit, so the view model is attached as refresh
            // listener only on a full rebind.
            this.refreshLayout.setOnRefreshListener(vm);
        }
        if ((flags & 0x0000000000000019L) != 0) {
            // For example, flags 0x1 after a mediator change pass 0x19 but not 0x1A or 0x1C, so
            // only the status is re-read and set.
            this.statusLayout.setStatus(status);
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
            // Replaces any pending bits with 0x10, which every mask in executeBindings() includes.
            dirtyFlags = 0x0000000000000010L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slot ids used in executeBindings(); an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediator((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((LiveData) object, fieldId);
        }
        return false;
    }

    // Field id 0 means the whole observed value changed.
    private boolean onChangeViewModelMediator(LiveData viewModelMediator, int fieldId) {
        // Other field ids leave the flags alone and report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0000000000000001L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(LiveData viewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0000000000000002L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(LiveData viewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0000000000000004L;
            }
            return true;
        }
        return false;
    }

}
