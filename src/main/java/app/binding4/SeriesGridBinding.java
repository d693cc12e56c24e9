/*
 * Keeps a refresh grid in step with an InboxGiftViewModel's items LiveData: each pass pushes the
 * current InboxPageViewState's status into the StatusLayout and its swipe-refreshing flag into the
 * SwipeRefreshLayout. A LiveData change sets dirty bit 0x1 through onFieldChange, while
 * invalidateAll sets 0x4, which also installs the pull-to-refresh listener. A swipe calls
 * onAction, which fetches the gifts again.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantania.ui.widget.StatusInfo;
import com.lantania.ui.widget.StatusLayout;

import listener.RefreshActionListener;
import app.resource.InboxGiftViewModel;
import app.resource.InboxPageViewState;
import app.resource.ViewIds;

public final class SeriesGridBinding extends AbstractStatusGridBinding implements RefreshActionListener {
    // region static
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the recycler view has an id entry, at slot 2; slots 0 and 1 are read as the refresh
        // and status layouts.
        viewIdMap.put(ViewIds.recycler_view, 2);
    }

    // endregion
    // region dirty flags
    public long dirtyFlags = -1L;
    // endregion
    // region listeners
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    public void onAction() {
        // Does nothing when no view model is set; otherwise it calls fetchGifts(true) and, unlike
        // the feed binding, leaves no other view-model state changed.
        final InboxGiftViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.fetchGifts(true);
        }
    }

    // endregion

    public SeriesGridBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewIdMap));
    }

    private SeriesGridBinding(View root, Object[] bindings) {
        super(root, null, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0], (StatusLayout) bindings[1]);
        this.statusLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Set before invalidateAll so the first pass, which carries bit 0x4, installs a non-null
        // listener.
        this.refreshListener = this::onAction;
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change flagged mid-pass sets bits for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final InboxGiftViewModel viewModel = this.viewModel;
        Object _status = null;
        boolean _refreshing = false;
        if ((7L & dirtyFlags) != 0L) {
            // A null view model gives a null LiveData, so status is pushed as null and refreshing
            // as false.
            final LiveData itemsLiveData = viewModel != null ? viewModel.getItemsLiveData() : null;
            this.updateLiveDataRegistration(0, itemsLiveData);
            final InboxPageViewState viewState = itemsLiveData != null ? (InboxPageViewState)itemsLiveData.getValue() : null;
            if (viewState != null) {
                _status = viewState.getStatus();
                _refreshing = viewState.getSwipeRefreshing();
            }
        }
        if ((7L & dirtyFlags) != 0L) {
            this.statusLayout.setStatus((StatusInfo)_status);
            this.refreshLayout.setRefreshing(_refreshing);
        }
        // Example: after invalidateAll the flags are 0x4, so both blocks run; a later LiveData
        // change leaves 0x1, which rebinds the views but does not set the listener again.
        if ((dirtyFlags & 4L) != 0L) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelItemsLiveData((LiveData)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelItemsLiveData(final LiveData itemsLiveData, final int fieldId) {
        // Any fieldId other than 0 is ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
}
