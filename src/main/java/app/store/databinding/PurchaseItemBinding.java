/*
 * Binds a purchase row whose four views mapBindings finds: slot 0 is the ConstraintLayout root, 1
 * the InkPackItemView, 2 the divider and 3 a further view. The constructor clears the views' tags,
 * registers the root and creates the click listener, then calls invalidateAll, which sets flag 0x8
 * and asks for a rebind. executeBindings later takes and clears the flags under the lock and
 * applies fixed values. No variables are accepted, so every pass hides the divider and the extra
 * view, attaches the listener and clears the pack item.
 */
package app.store.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import index.IndexCallback;
import index.IndexClickListener;

public final class PurchaseItemBinding extends ViewDataBinding implements IndexCallback {

    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final com.lantania.ui.widget.InkPackItemView inkPackItem;
    @NonNull
    public final IndexClickListener mCallback0;
    /**
     * The constructor's call to invalidateAll replaces this all-ones start value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.view.View mboundView3;

    public PurchaseItemBinding(@NonNull android.view.View root) {
        // Four is the number of view slots that mapBindings fills for this layout.
        this(root, mapBindings(null, root, 4, null, null));

    }

    private PurchaseItemBinding(android.view.View root, Object[] bindings) {
        super(null, root, 0
                                            );
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        this.inkPackItem = (com.lantania.ui.widget.InkPackItemView) bindings[1];
        this.inkPackItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        // listeners
        mCallback0 = new IndexClickListener(this, 1, 0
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means an invalidateAll that races with
        // this pass sets fresh flags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the 0x8 set by invalidateAll, 0x8 & 0xc is 0x8, so this branch runs; the same holds
        // for the 0x8 and 0x9 masks below.
        if ((dirtyFlags & 0xcL) != 0) {
            app.util.AppUtils.setVisibleOrGone(this.dividerView, false);
            app.util.AppUtils.setVisibleOrGone(this.mboundView3, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            app.util.AppUtils.setOnClickListenerSafe(this.inkPackItem, this.mCallback0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // This binding stores no item, so null is always passed.
                this.inkPackItem.setInAppPurchaseItem(null);
        }
    }

    @Override
    public void onIndexSelected(int value) {
        // this layout binds no click action
    }
}
