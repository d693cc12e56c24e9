/*
 * Concrete binding for the ink earn list. bind maps the inflated views, and executeBindings reads
 * the InkEarnViewModel's status and isLoading LiveData, observed in local slots 0 and 1. The
 * status picks the StatusLayout state, the loading flag drives the refresh spinner, and the view
 * model becomes the refresh listener. Each LiveData change sets one dirty bit, so only the
 * dependent views are touched.
 */
package app.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantania.ui.widget.LayoutStatus;
import com.lantania.ui.widget.StatusInfo;
import com.lantania.ui.widget.StatusLayout;

import ads.InkEarnViewModel;
import app.resources3.ViewIds;

public final class ListStatusBinding extends AbstractListStatusBinding {
    /**
     * Only the RecyclerView needs an id lookup and goes to slot 2; slots 0 and 1 hold the refresh
     * layout and status layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recycler_view, 2);
    }

    // bit 0: viewModel.status, bit 1: viewModel.claimEvent, bit 2: viewModel, bit 3: invalidate all
    public long mDirtyFlags;

    public ListStatusBinding(
        View root,
        DataBindingComponent bindingComponent,
        RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout,
        StatusLayout statusLayout
    ) {
        super(root, bindingComponent, recyclerView, refreshLayout, statusLayout);
    }

    /** Binds fragment_ink_earn's inflated views: the refresh layout (root), status layout, list. */
    static ListStatusBinding bind(View root) {
        Object[] bindings = mapBindings(null, root, 3, null, sViewsWithIds);
        ListStatusBinding binding = new ListStatusBinding(root, null, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0], (StatusLayout) bindings[1]);
        binding.refreshLayout.setTag(null);
        binding.statusLayout.setTag(null);
        binding.recyclerView.setTag(null);
        binding.setRootTag(root);
        // Sets bit 3 and requests the first rebind, which is where the LiveData observers get
        // registered.
        binding.invalidateAll();
        return binding;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // These slot numbers match the updateLiveDataRegistration calls in
                // executeBindings: 0 for status, 1 for loading.
                return onChangeViewModelStatus((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelClaimEvent((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatus(LiveData ViewModelStatus, int fieldId) {
        // Only field id 0, a change of the LiveData value, marks bit 0; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClaimEvent(LiveData ViewModelClaimEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusInfo viewModelStatusGet = null;
        LiveData viewModelStatus = null;
        boolean viewModelClaimEventGetBoolean0 = false;
        LiveData viewModelClaimEvent = null;
        InkEarnViewModel viewModel = this.viewModel;

        // Masks: 0xd is bits 0, 2 and 3 for status, 0xe is bits 1, 2 and 3 for loading, and 0xc is
        // bits 2 and 3 for the listener.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelStatus = viewModel.getStatus();
                }
                // Registering even a null LiveData drops the earlier observer on slot 0, so a
                // replaced view model stops driving the view.
                updateLiveDataRegistration(0, viewModelStatus);
                if (viewModelStatus != null) {
                    // Any value other than LOADING, including null, maps to NONE; without a
                    // LiveData the status stays null.
                    viewModelStatusGet = viewModelStatus.getValue() == LayoutStatus.LOADING ? StatusInfo.Companion.getLOADING() : StatusInfo.Companion.getNONE();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelClaimEvent = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelClaimEvent);
                // A null LiveData or value unboxes to false, so the spinner is turned off.
                viewModelClaimEventGetBoolean0 = safeUnbox(viewModelClaimEvent != null ? (Boolean) viewModelClaimEvent.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.refreshLayout.setOnRefreshListener(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.refreshLayout.setRefreshing(viewModelClaimEventGetBoolean0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: status changes and flags become 0x1; 0x1 & 0xd is set, so the status is
            // rebound, while 0x1 & 0xc and 0x1 & 0xe are zero, so the listener and spinner are
            // left alone.
            this.statusLayout.setStatus(viewModelStatusGet);
        }
    }
}
