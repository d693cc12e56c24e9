/*
 * Binds a ListEntries comment state and the episode view model into the TopCommentsLayout root of
 * the top comments item layout. mDirtyFlags uses 0x1 for the comments, 0x2 for the view model and
 * 0x4 for a full rebind. Each setter ORs in its bit and requests a rebind, and executeBindings
 * passes the entries and the view model to the layout when their bit or 0x4 is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;

import androidx.databinding.ViewDataBinding;

import com.lantania.ui.widget.TopCommentsLayout;

import java.util.List;

import app.comic.pages.ListEntries;
import app.resources20.BaseEpisodeViewModel;

public final class TopCommentsBinding  extends ViewDataBinding {

    public static final int UNSET;
    public ListEntries mCommentsState;
    public BaseEpisodeViewModel mViewModel;
    // dirty flag
    public long mDirtyFlags = -1L;
    public final TopCommentsLayout topCommentsLayout;

    static {
        UNSET = 0;
    }

    public TopCommentsBinding(View root) {
        super(null, root, 0);
        // One view, the root, is mapped at index 0. Its tag is cleared, and the root is then
        // tagged with this binding.
        final Object[] bindings = mapBindings(null, root, 1, null, null);
        this.topCommentsLayout = (TopCommentsLayout) bindings[0];
        this.topCommentsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void setCommentsState(ListEntries CommentsState) {
        this.mCommentsState = CommentsState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike setEventActions, this setter also notifies property listeners before the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ListEntries commentsState = mCommentsState;
        BaseEpisodeViewModel viewModel = mViewModel;
        long commentsStateDirty = dirtyFlags & 0x5L;
        // Entries are read only when the comments mask is dirty. For example, setCommentsState(s)
        // gives flags 0x1, so commentsStateDirty is 0x1 and viewModelDirty 0, and only
        // setComments(s.entries) runs; a null state sends null to the layout.
        List commentsStateEntries = commentsStateDirty != 0L && commentsState != null ? commentsState.entries : null;
        long viewModelDirty = dirtyFlags & 0x6L;
        if (commentsStateDirty != 0L) {
            this.topCommentsLayout.setComments(commentsStateEntries);
        }
        if (viewModelDirty != 0L) {
            this.topCommentsLayout.setEventActions(viewModel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 or 0x2; both masks (0x5 and 0x6) include 0x4, so
                // both values are pushed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static TopCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content_top_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TopCommentsBinding(root);
    }

    public ListEntries getCommentsState() {
        return mCommentsState;
    }

    public BaseEpisodeViewModel getEventActions() {
        return mViewModel;
    }

    /** The comments' actions (the episode view model). */
    public void setEventActions(BaseEpisodeViewModel eventActions) {
        mViewModel = eventActions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
