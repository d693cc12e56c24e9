/*
 * Binds a tapadog purchase row on top of InkPackItemBinding3. mapBindings fills four slots, and
 * only two are kept: slot 0 is the ConstraintLayout root and slot 1 is the InkPackItemView handed
 * to the base class. invalidateAll sets flag 0x4, and executeBindings then copies the base class's
 * inAppPurchaseItem into the pack view and attaches the click listener. When onIndexSelected is
 * called, it forwards the same item to the eventActions screen for purchase.
 */
package app.store.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingBase;

import app.base.PurchaseScreenView;
import app.base.ScreenView;
import com.lantania.model.purchase.InAppPurchaseItem;

import index.IndexCallback;
import index.IndexClickListener;

public final class TapadogItemBinding extends InkPackItemBinding3 implements IndexCallback {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The id map gives img_tapadog slot 2 and text_title slot 3; mapBindings locates those
        // views, but no field stores them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources3.ViewIds.img_tapadog, 2);
        sViewsWithIds.put(app.resources3.ViewIds.text_title, 3);
    }

    @NonNull
    public final IndexClickListener mCallback1;
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TapadogItemBinding(@NonNull android.view.View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));

    }

    private TapadogItemBinding(android.view.View root, Object[] bindings) {
        super(null, root, (com.lantania.ui.widget.InkPackItemView) bindings[1]

        );
        this.inkPackItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1, 0
);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read from the field at bind time, so it may be null; it is passed to the
        // view as is.
        InAppPurchaseItem inAppPurchaseItem = super.inAppPurchaseItem;

        // After invalidateAll the flags are 0x4, and 0x4 & 0x5 is 0x4, so both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
                this.inkPackItem.setInAppPurchaseItem(inAppPurchaseItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                app.util.AppUtils.setOnClickListenerSafe(this.inkPackItem, this.mCallback1);
        }
    }

    @Override
    public void onIndexSelected(int value) {
        InAppPurchaseItem inAppPurchaseItem = super.inAppPurchaseItem;
        ScreenView eventActions = super.eventActions;
        // A non-null eventActions must be a PurchaseScreenView, or the cast throws
        // ClassCastException. With no eventActions the call is skipped, and a null item is
        // forwarded unchanged.
        if (eventActions != null) {
                ((PurchaseScreenView) eventActions).purchaseItem(inAppPurchaseItem);
        }
    }
}
