/*
 * Keeps the comment sheet's loading layout, status layout, bottom bar and swipe-refresh in step
 * with the view model. onFieldChange() turns a change on observed id 0 to 3 into bit 0x1, 0x2, 0x4
 * or 0x8, and invalidateAll() sets the full-rebind bit 0x20. executeBindings() takes and clears
 * those bits and re-registers each LiveData it reads, so that later changes keep arriving. It then
 * reads the current values and updates only the views whose mask was hit.
 */
package comment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.auth.SessionState;
import com.lantania.ui.widget.CommentBottomBar;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusInfo;
import com.lantania.ui.widget.StatusLayout;

import app.comment.CommentViewModel;
import app.comment.ViewIds;
import app.util.AppUtils;

public final class CommentSheetBindingImpl extends CommentSheetBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(ViewIds.toolbar, 5);
        viewIdToIndex.put(ViewIds.banner_container, 6);
        viewIdToIndex.put(ViewIds.recycler_view, 7);
        viewIdToIndex.put(ViewIds.reply_sheet, 8);
    }

    /**
     * 0x1, 0x2, 0x4 and 0x8 flag isLoading, elements, sessionState and isRefreshing. 0x20 is the
     * full-rebind bit set by invalidateAll(). Every view mask also includes 0x10 and 0x20.
     */
    public long dirtyFlags;

    /**
     * dirtyFlags starts at 0, so nothing binds until invalidateAll() or a field change raises a
     * bit.
     */
    public CommentSheetBindingImpl(DataBindingComponent bindingComponent, View view, FrameLayout bannerContainer, CommentBottomBar bottomBar, LoadingLayout loadingLayout, RecyclerView recyclerView, FragmentContainerView replySheet, StatusLayout statusLayout, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        super(bindingComponent, view, bannerContainer, bottomBar, loadingLayout, recyclerView, replySheet, statusLayout, swipeRefresh, toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so that bits raised by onFieldChange() during the pass are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommentViewModel viewModel = this.viewModel;

        boolean isLoading = false;
        boolean loadingFlag = false;

        SessionState session = null;
        StatusInfo statusList = null;

        // 0x3f covers every bit; a pass with no bits set reads nothing and touches no view.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // Each null check lets a pass run before a view model is set. The matching view
                // then gets null or false.
                // The view model's loadingState carries a load failure (UiError), no flag: the
                // loading layout shows only while it holds true.
                LiveData loadingState = (viewModel == null) ? null : viewModel.getLoadingState();
                // Registering under the same id on each pass makes slot 0 follow the current view
                // model's LiveData, replacing the one a previous view model supplied.
                updateLiveDataRegistration(0, loadingState);
                Object loadingValue = (loadingState != null) ? loadingState.getValue() : null;
                isLoading = safeUnbox((loadingValue instanceof Boolean) ? (Boolean) loadingValue : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData statusListing = (viewModel == null) ? null : viewModel.getEmptyState();
                updateLiveDataRegistration(1, statusListing);
                Object statusValue = (statusListing != null) ? statusListing.getValue() : null;
                // A value that is not a StatusInfo, including null, gives the status layout null.
                statusList = (statusValue instanceof StatusInfo) ? (StatusInfo) statusValue : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // The view model's session is a StateFlow read at bind time (no flow registration).
                session = (viewModel == null) ? null : (SessionState) viewModel.getSessionState().getValue();
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> isRefreshing = (viewModel == null) ? null : viewModel.getRefreshing();
                updateLiveDataRegistration(3, isRefreshing);
                // safeUnbox turns a null LiveData or a null value into false, so the refresh
                // indicator is switched off.
                loadingFlag = safeUnbox((isRefreshing != null) ? isRefreshing.getValue() : null);
            }
        }

        // Views are written only after all reads. For example, onFieldChange(3, value, 0) leaves
        // 0x8, so the next pass reads only the refreshing state and calls setRefreshing(). 0x20
        // from invalidateAll() runs every block below.
        if ((dirtyFlags & 0x34L) != 0) {
            this.bottomBar.setSessionState(session);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            AppUtils.setVisibleOrGone(loadingLayout, isLoading);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.statusLayout.setStatus(statusList);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.swipeRefresh.setRefreshing(loadingFlag);
        }
        // Set only on a 0x10 or 0x20 pass, with whatever viewModel is current, possibly null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.swipeRefresh.setOnRefreshListener(viewModel);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; no other bit is needed, because 0x20 is in every mask.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object views, int flags) {
        switch (index) {
            case 0:
                LiveData toggleChange = (LiveData) views;
                // A change is taken only when flags is 0; any other value falls through to return
                // false and marks nothing.
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                LiveData status = (LiveData) views;
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                Object sessionState = views;
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3:
                LiveData refreshEvent = (LiveData) views;
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
        }
        // Unknown ids, and known ids with a nonzero flags value, report no change.
        return false;
    }
}
