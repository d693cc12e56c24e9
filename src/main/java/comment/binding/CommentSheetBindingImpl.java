package comment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.q_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.auth.SessionState;
import com.lantania.ui.widget.CommentBottomBar;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusInfo;
import com.lantania.ui.widget.StatusLayout;

import app.coroutines2.SessionLiveDataHolder;
import app.coroutines2.SessionStateFlow;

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
     * full-rebind bit set by u(). Every view mask also includes 0x10 and 0x20.
     */
    public long dirtyFlags;

    public CommentSheetBindingImpl(DataBindingComponent bindingComponent, View view, FrameLayout bannerContainer, CommentBottomBar bottomBar, LoadingLayout loadingLayout, RecyclerView recyclerView, FragmentContainerView replySheet, StatusLayout statusLayout, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        super(bindingComponent, view, bannerContainer, bottomBar, loadingLayout, recyclerView, replySheet, statusLayout, swipeRefresh, toolbar);
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            // Any set bit, including a lone full-rebind bit, means a pass is pending.
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void l() {
        long dirtyFlags;
        // Copy and clear under the lock, so that bits raised by x() during the pass are kept for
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

        // 0x3f is the union of every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // Each null check lets a pass run before a view model is set. The matching view
                // then gets null or false.
                h0_2 loadingState = (viewModel == null) ? null : viewModel.isLoading;
                D(0, loadingState);
                isLoading = ViewDataBinding.A((loadingState != null) ? (Boolean) loadingState.d() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                h0_2 statusListing = (viewModel == null) ? null : viewModel.elements;
                D(1, statusListing);
                statusList = (statusListing != null) ? (StatusInfo) statusListing.d() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                SessionLiveDataHolder sessionLiveData = (viewModel == null) ? null : viewModel.sessionState;
                q_2.j(this, 2, sessionLiveData);
                session = (sessionLiveData != null) ? (SessionState) sessionLiveData.stateFlow.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                h0_2 isRefreshing = (viewModel == null) ? null : viewModel.isRefreshing;
                D(3, isRefreshing);
                loadingFlag = ViewDataBinding.A((isRefreshing != null) ? (Boolean) isRefreshing.d() : null);
            }
        }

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
        // The view model itself is the refresh listener. It is rebound only on 0x10 or 0x20, never
        // when isRefreshing alone changes.
        if ((dirtyFlags & 0x30L) != 0) {
            this.swipeRefresh.setOnRefreshListener(viewModel);
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        z();
    }

    @Override
    public final boolean x(int index, int flags, Object views) {
        // index is the id used at registration: 0 isLoading, 1 elements, 2 sessionState, 3
        // isRefreshing. Only flags 0 marks the matching bit and returns true.
        switch (index) {
            case 0:
                h0_2 toggleChange = (h0_2) views;
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                h0_2 status = (h0_2) views;
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                SessionStateFlow sessionState = (SessionStateFlow) views;
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3:
                h0_2 refreshEvent = (h0_2) views;
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
