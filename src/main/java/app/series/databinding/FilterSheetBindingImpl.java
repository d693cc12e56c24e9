/*
 * Implements FilterSheetBinding by feeding three LiveData values from the SeriesFilterViewModel
 * into the views: the filter state into statusLayout, a loading flag into loadingLayout's
 * visibility and a second flag into refreshLayout. Each LiveData is registered under a slot id,
 * and onFieldChange() maps a change in slot 0, 1 or 2 to dirty bit 0x1, 0x2 or 0x4.
 * executeBindings() then re-reads only the values whose bits are set. invalidateAll() sets 0x10,
 * which makes the next pass re-read everything, re-register every slot and attach the view model
 * as the refresh listener.
 */
package app.series.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.SeriesFilterViewModel;
import library.ViewIds;
import app.util.AppUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusInfo;
import com.lantania.ui.widget.StatusLayout;

public final class FilterSheetBindingImpl extends FilterSheetBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views with ids but no binding expressions, at fixed slots 4 to 7; the constructor passes
        // slots 7, 5, 6 and 4 on as bottomFilterSheet, recyclerView, sheetBackground and toolbar.
        viewIdMap.put(ViewIds.toolbar, 4);
        viewIdMap.put(ViewIds.recycler_view, 5);
        viewIdMap.put(ViewIds.sheet_background, 6);
        viewIdMap.put(ViewIds.bottom_filter_sheet, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces this with 0x10.
     */
    public long dirtyFlags = -1L;
    public final SwipeRefreshLayout refreshLayout;

    public FilterSheetBindingImpl(View rootView) {
        this(rootView, mapBindings(null, rootView, 8, null, viewIdMap));
    }

    private FilterSheetBindingImpl(View rootView, Object[] res) {
        super(null, rootView, (FragmentContainerView) res[7], (LoadingLayout) res[3], (RecyclerView) res[5],
                (View) res[6], (StatusLayout) res[2], (MaterialToolbar) res[4]);
        loadingLayout.setTag(null);
        ((CoordinatorLayout) res[0]).setTag(null);
        refreshLayout = (SwipeRefreshLayout) res[1];
        refreshLayout.setTag(null);
        statusLayout.setTag(null);
        setRootTag(rootView);
        // Runs last: executeBindings() reads loadingLayout, refreshLayout and statusLayout, so they must all be
        // assigned first.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once per pass; a null model leaves every LiveData null, so status stays null and
        // both flags stay false.
        SeriesFilterViewModel vm = viewModel;
        LiveData loadingLiveData = null;
        LiveData refreshingLiveData = null;
        LiveData vm_emptyState = null;
        StatusInfo status = null;
        boolean loading = false;
        boolean refreshing = false;
        if ((flags & 0x000000000000001FL) != 0) {
            // Mask 0x19 is bit 0x1 plus the 0x8 and 0x10 bits; for example flags 0x4 from a
            // refresh change fail this test, so the filter state is neither re-read nor
            // re-registered.
            if ((flags & 0x0000000000000019L) != 0) {
                vm_emptyState = (vm != null) ? vm.getFilterState() : null;
                // Re-registers slot 0 to whatever LiveData the model now returns, so later changes
                // come back as localFieldId 0.
                updateLiveDataRegistration(0, vm_emptyState);
                if (vm_emptyState != null) {
                    status = (StatusInfo) vm_emptyState.getValue();
                }
            }
            if ((flags & 0x000000000000001AL) != 0) {
                loadingLiveData = (vm != null) ? vm.getLoadingState() : null;
                updateLiveDataRegistration(1, loadingLiveData);
                // safeUnbox turns a null value into false, so an unset LiveData counts as not
                // loading.
                loading = safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            }
            if ((flags & 0x000000000000001CL) != 0) {
                refreshingLiveData = (vm != null) ? vm.getLifecycleOwner() : null;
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
            // Only a full rebind reaches this, so a model assigned later is not attached as the
            // listener until invalidateAll() runs again.
            this.refreshLayout.setOnRefreshListener(vm);
        }
        if ((flags & 0x0000000000000019L) != 0) {
            // status is still null here if the model or its filter state is null.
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
            // Replaces pending bits with 0x10, which every mask in executeBindings() includes.
            dirtyFlags = 0x0000000000000010L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the first argument of each updateLiveDataRegistration() call in
        // executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((LiveData) object, fieldId);
        }
        return false;
    }

    // Field id 0 means the whole observed value changed.
    private boolean onChangeViewModelEmptyState(LiveData viewModelEmptyState, int fieldId) {
        // Only field id 0 counts; other ids return false and leave the flags unchanged.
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
