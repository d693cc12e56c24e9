/*
 * Concrete AbstractInkEarningBinding for a layout whose root ConstraintLayout holds an
 * InkEarningItemView with an image and a title. setItem stores the item, sets bit 0 and requests a
 * rebind. executeBindings pushes the item into the item view and, on a full invalidate, attaches
 * the click listener. That listener routes taps through onIndexSelected to the InkEarnViewModel.
 */
package app.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantania.ui.widget.InkEarningItemView;

import ads.AdCampaignHandler;
import ads.InkEarnViewModel;
import app.resources3.ViewIds;
import app.util.AppUtils;
import binding.TextBinder;
import index.IndexCallback;
import index.IndexClickListener;
import claim.EarningItem;

public final class TapadogInkEarningBinding extends AbstractInkEarningBinding implements IndexCallback {

    /**
     * Maps the image and title ids to slots 2 and 3; the constructor takes slot 0 as the root
     * layout and slot 1 as the item view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_tapadog, 2);
        sViewsWithIds.put(ViewIds.text_title, 3);
    }

    // bit 0: item, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    public final IndexClickListener clickListener;

    public TapadogInkEarningBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private TapadogInkEarningBinding(View root, Object[] bindings) {
        // No DataBindingComponent is passed, and the item view is taken from slot 1.
        super(null, root, (InkEarningItemView) bindings[1]);
        this.itemView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Built with this binding as callback; it is attached only when bit 2 is dirty.
        this.clickListener = new IndexClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-bits value with bit 2 alone, which is enough to trigger
            // both blocks in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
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

        // 0x5 is bit 0 or bit 2; e.g. setItem gives 0x1, which rebinds the item without
        // reattaching the listener, since 0x1 & 0x4 is 0.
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
        // A missing handler makes taps a no-op; the handler must be an InkEarnViewModel for the
        // cast to hold.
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
