/*
 * Binds one EarningItem to a root InkEarningItemView and forwards taps to an InkEarnViewModel.
 * setItem marks bit 0 and requests a rebind; executeBindings then pushes the item into the view.
 * On a full invalidate it also installs the click listener. That listener calls onIndexSelected,
 * which passes the current item to the handler when one is set.
 */
package app.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lantania.ui.widget.InkEarningItemView;

import ads.AdCampaignHandler;
import ads.InkEarnViewModel;
import app.util.AppUtils;
import binding.TextBinder;
import index.IndexCallback;
import index.IndexClickListener;
import claim.EarningItem;

public final class InkEarningItemBinding extends ViewDataBinding implements IndexCallback {

    public static final int rootTagId = 0;
    public final InkEarningItemView itemView;
    // bit 0: item, bit 2: invalidate all
    public long mDirtyFlags;
    public AdCampaignHandler handler;
    public final IndexClickListener clickListener;
    public EarningItem item;

    public InkEarningItemBinding(View root) {
        // One slot is enough, since the root itself is the item view and lands in slot 0.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private InkEarningItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.itemView = (InkEarningItemView) bindings[0];
        mDirtyFlags = -1L;
        this.itemView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to attach.
        this.clickListener = new IndexClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public final void setItem(EarningItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        boolean dataChanged = false;
        return dataChanged;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EarningItem item = this.item;

        // 0x5 is bit 0 or bit 2, so a new item and a full invalidate both refresh the view; e.g.
        // flags 0x1 from setItem rebind the item but skip the listener block, since 0x1 & 0x4 is
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBinder.bindEarningItem(this.itemView, item);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            AppUtils.setOnClickListenerSafe(this.itemView, this.clickListener);
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        EarningItem item = this.item;
        AdCampaignHandler handler = this.handler;
        // With no handler set, taps do nothing; the handler is cast to InkEarnViewModel, so any
        // other AdCampaignHandler would throw ClassCastException.
        boolean hasHandler = (handler) != (null);
        if (hasHandler) {
            ((InkEarnViewModel) handler).onItemClick(item);
        }
    }

    /** No variables are bound through setVariable; callers set the fields. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
