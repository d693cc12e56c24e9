/*
 * Binds one InAppPurchaseItem to a root InkPackItemView and turns taps into a purchase request.
 * executeBindings hands the item to the view when bit 0 or bit 2 is dirty, and installs the click
 * listener only on a full invalidate. No setter here marks bit 0, so assigning item alone does not
 * request a rebind, while invalidateAll does. Taps reach onIndexSelected, which passes the current
 * item to the handler's purchaseItem.
 */
package app.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lantania.ui.widget.InkPackItemView;

import app.base.BillingViewModel;
import app.base.ScreenView;
import com.lantania.model.purchase.InAppPurchaseItem;
import app.util.AppUtils;
import index.IndexCallback;
import index.IndexClickListener;

public final class InkPackItemBinding2 extends ViewDataBinding implements IndexCallback {

    public static final int rootTagId = 0;
    public final InkPackItemView itemView;
    // bit 0: item, bit 2: invalidate all
    public long mDirtyFlags;
    public ScreenView handler;
    public final IndexClickListener clickListener;
    public InAppPurchaseItem item;

    public InkPackItemBinding2(View root) {
        // Only the root view, which is the InkPackItemView itself, is mapped into slot 0.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private InkPackItemBinding2(View root, Object[] bindings) {
        super(null, root, 0);
        this.itemView = (InkPackItemView) bindings[0];
        mDirtyFlags = -1L;
        this.itemView.setTag(null);
        setRootTag(root);
        // The listener needs this binding as its callback, so it is built once here and attached
        // on the first full bind.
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
        InAppPurchaseItem item = this.item;

        // 0x5 covers bit 0 and bit 2; after invalidateAll sets 4, both this block and the listener
        // block below run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.itemView.setInAppPurchaseItem(item);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            AppUtils.setOnClickListenerSafe(this.itemView, this.clickListener);
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        InAppPurchaseItem item = this.item;
        ScreenView handler = this.handler;
        // Taps without a handler are ignored; a handler that is not a BillingViewModel would fail
        // the cast.
        boolean hasHandler = (handler) != (null);
        if (hasHandler) {
            ((BillingViewModel) (handler)).purchaseItem(item);
        }
    }

    /** No variables are bound through setVariable; callers set the fields. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
