/*
 * Implements ContentStatusBinding for a layout whose bindings take constant values: loading layout
 * passed false, refreshing off, no refresh listener and no status. The constructor maps the
 * inflated view tree into an array, takes the typed views from it, clears their tags and calls
 * invalidateAll(), which queues a full pass of executeBindings(). onFieldChange() turns a change
 * in slot 0, 1 or 2 into dirty bit 0x1, 0x2 or 0x4. executeBindings() consumes the bits under the
 * object lock and updates only the views whose mask matches.
 */
package app.series.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import library.ViewIds;
import app.util.AppUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusLayout;

public final class ContentStatusBindingImpl extends ContentStatusBinding {
    /**
     * Maps view ids that have no binding expression to fixed slots 4 to 7 of the array
     * mapBindings() fills; slots 0 to 3 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.toolbar, 4);
        viewIdMap.put(ViewIds.recycler_view, 5);
        viewIdMap.put(ViewIds.sheet_background, 6);
        viewIdMap.put(ViewIds.bottom_filter_sheet, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces this with 0x10.
     */
    public long dirtyFlags = -1L;
    public final SwipeRefreshLayout refreshLayout;

    public ContentStatusBindingImpl(View rootView) {
        // 8 is the size of the slot array, one entry for each index 0 to 7 used by viewIdMap and
        // the constructor.
        this(rootView, mapBindings(null, rootView, 8, null, viewIdMap));
    }

    private ContentStatusBindingImpl(View rootView, Object[] res) {
        // res[3], res[6] and res[2] become loadingLayout, emptyView and statusLayout; res[1] is
        // kept below as refreshLayout.
        super(null, rootView, (LoadingLayout) res[3], (View) res[6], (StatusLayout) res[2]);
        loadingLayout.setTag(null);
        ((CoordinatorLayout) res[0]).setTag(null);
        refreshLayout = (SwipeRefreshLayout) res[1];
        refreshLayout.setTag(null);
        statusLayout.setTag(null);
        setRootTag(rootView);
        // Runs last: executeBindings() reads loadingLayout, refreshLayout and statusLayout, so every one must be
        // assigned first.
        invalidateAll();
    }

    // Nothing is bound to this layout, so each dirty binding is reset to its empty value.
    @Override
    public final void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change that arrives during the pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0x000000000000001FL) != 0) {
            if ((flags & 0x0000000000000019L) != 0) {
                // Each slot is given null because no view model is read here; the 0x10 bit from
                // invalidateAll() reaches all three calls.
                updateLiveDataRegistration(0, null);
            }
            if ((flags & 0x000000000000001AL) != 0) {
                updateLiveDataRegistration(1, null);
            }
            if ((flags & 0x000000000000001CL) != 0) {
                updateLiveDataRegistration(2, null);
            }
        }
        if ((flags & 0x000000000000001AL) != 0) {
            AppUtils.setVisibleOrGone(this.loadingLayout, false);
        }
        if ((flags & 0x000000000000001CL) != 0) {
            this.refreshLayout.setRefreshing(false);
        }
        if ((flags & 0x0000000000000018L) != 0) {
            // Mask 0x18 matches only on a full rebind, so the listener is cleared once per
            // invalidateAll() and not on slot changes.
            this.refreshLayout.setOnRefreshListener(null);
        }
        if ((flags & 0x0000000000000019L) != 0) {
            this.statusLayout.setStatus(null);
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
        // Keeps the same id numbering as executeBindings(): 0 status, 1 loading, 2 refreshing.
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
        // Any other field id returns false without marking anything dirty.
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
