/*
 * Keeps a status layout and a swipe-refresh view in step with a TransactionViewModel.
 * uiStateLiveData is observed in slot 0 and refreshingLiveData in slot 1; their changes set bits 0
 * and 1, setViewModel() sets bit 2 and invalidateAll() sets bit 3. executeBindings() clears the
 * flags and uses masks to choose which LiveData to re-read and re-register, then writes the
 * status, the refreshing state and the refresh listener as those masks allow.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantania.ui.widget.StatusInfo;
import com.lantania.ui.widget.StatusLayout;

import app.hilt.TransactionViewModel;
import app.res2.ViewIds;

public final class StatusRecyclerListBindingImpl extends StatusRecyclerListBinding {

    /**
     * Pairs the container and recycler view ids with slots 2 and 3; inflate() in
     * StatusRecyclerListBinding passes this map to mapBindings().
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // bits 0 and 1: observed live data changed, bit 3: full rebind
    public long mDirtyFlags;

    static {
        viewIds.put(ViewIds.container, 2);
        viewIds.put(ViewIds.recycler_view, 3);
    }

    public StatusRecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container, RecyclerView recyclerView, StatusLayout statusLayout, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, container, recyclerView, statusLayout, swipeRefresh);
    }

    @Override
    public final void invalidateAll() {
        // Bit 3, value 8, lies inside every mask tested in executeBindings(), so the next pass rewrites the
        // status, the refreshing state and the listener.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(TransactionViewModel viewModel) {
        // The model is stored before bit 2 is raised, so the pass that follows reads the new
        // model.
        mViewModel = viewModel;
        // Bit 2 is the view model: the next pass reads all of its LiveData again.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUiStateLiveData((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelRefreshingLiveData((LiveData) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and returns true; any other id leaves the flags alone and returns
     * false.
     */
    private boolean onChangeViewModelUiStateLiveData(LiveData viewModelUiStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshingLiveData(LiveData viewModelRefreshingLiveData, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together under the lock, so a change that arrives during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0L;
        }
        StatusInfo androidxLifecycleLiveDataGetValueNull = null;
        LiveData viewModelUiStateLiveData = null;
        LiveData viewModelRefreshingLiveData = null;
        TransactionViewModel viewModel = mViewModel;
        Boolean viewModelRefreshingLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingLiveDataGetValue = false;

        // With none of the four bits set nothing is read, and every mask below also gives 0, so no
        // view is written.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xd is bits 0, 2 and 3. Example: a full rebind (0x8) gives 0x8 & 0xd = 8, so
            // uiStateLiveData is fetched again and slot 0 is pointed at it.
            if ((dirtyFlags & 0xdL) != 0L) {
                // read viewModel.uiStateLiveData
                viewModelUiStateLiveData = viewModel != null ? viewModel.uiStateLiveData : null;
                // With no model, null is passed, so slot 0 then refers to no LiveData.
                updateLiveDataRegistration(0, viewModelUiStateLiveData);

                if (viewModelUiStateLiveData != null) {
                    // read viewModel.uiStateLiveData's value
                    androidxLifecycleLiveDataGetValueNull = (StatusInfo) viewModelUiStateLiveData.getValue();
                }
            }
            // Mask 0xe is bits 1, 2 and 3. Example: a refreshing change alone (0x2) enters here,
            // while 0x2 & 0xd = 0 leaves the status alone.
            if ((dirtyFlags & 0xeL) != 0L) {
                // read viewModel.refreshingLiveData
                viewModelRefreshingLiveData = viewModel != null ? viewModel.refreshingLiveData : null;
                updateLiveDataRegistration(1, viewModelRefreshingLiveData);

                if (viewModelRefreshingLiveData != null) {
                    // read viewModel.refreshingLiveData's value
                    viewModelRefreshingLiveDataGetValue = (Boolean) viewModelRefreshingLiveData.getValue();
                }

                // The Boolean stays null without a model, a LiveData or a value, so safeUnbox() is
                // used instead of plain unboxing, which throws on null.
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingLiveDataGetValue = safeUnbox(viewModelRefreshingLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // A null StatusInfo is still handed to the status layout, for example before
            // setViewModel() has been called.
            this.statusLayout.setStatus(androidxLifecycleLiveDataGetValueNull);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingLiveDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // Mask 0xc is bits 2 and 3 only: the view model is the refresh listener, replaced only
            // on a new model or a full rebind, and null when no model is set.
            this.swipeRefresh.setOnRefreshListener(viewModel);
        }
    }
}
