/*
 * Binds a ListItems ad state and the episode view model into the CustomAdLayout root of the custom
 * ad item layout. mDirtyFlags uses 0x1 for the ad state, 0x2 for the view model and 0x4 for a full
 * rebind. Each setter ORs in its bit and requests a rebind, and executeBindings pushes each value
 * whose own bit or the full-rebind bit is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;

import androidx.databinding.ViewDataBinding;

import com.lantania.ui.widget.CustomAdLayout;

import java.util.List;

import app.comic.pages.ListItems;
import app.resources20.BaseEpisodeViewModel;

public final class CustomAdBinding  extends ViewDataBinding {

    public static final int UNSET;
    public ListItems mAdState;
    public BaseEpisodeViewModel mViewModel;
    // dirty flag
    public long mDirtyFlags = -1L;
    public final CustomAdLayout customAdLayout;

    static {
        UNSET = 0;
    }

    public CustomAdBinding(View root) {
        super(null, root, 0);
        // mapBindings collects one view, the root, at index 0. Its tag is then cleared, and
        // setRootTag records this binding on the root.
        final Object[] bindings = mapBindings(null, root, 1, null, null);
        this.customAdLayout = (CustomAdLayout) bindings[0];
        this.customAdLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ListItems adState = mAdState;
        BaseEpisodeViewModel viewModel = mViewModel;
        long adStateDirty = dirtyFlags & 0x5L;
        // Items are read only when the ad-state mask is dirty, and a null state passes null items
        // to the layout. For example, flags 0x1 give adStateDirty 0x1 and viewModelDirty 0, so
        // only setCustomAds runs.
        List adStateItems = adStateDirty != 0L && adState != null ? adState.items : null;
        long viewModelDirty = dirtyFlags & 0x6L;
        if (adStateDirty != 0L) {
            this.customAdLayout.setCustomAds(adStateItems);
        }
        if (viewModelDirty != 0L) {
            this.customAdLayout.setEventActions(viewModel);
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
                // Assigning instead of OR-ing drops any pending 0x1 or 0x2; both masks below (0x5
                // and 0x6) include 0x4, so both values are still pushed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static CustomAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content_custom_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CustomAdBinding(root);
    }

    public void setAdState(ListItems adState) {
        mAdState = adState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public ListItems getAdState() {
        return mAdState;
    }

    public BaseEpisodeViewModel getEventActions() {
        return mViewModel;
    }

    /** The ads' actions (the episode view model). */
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
