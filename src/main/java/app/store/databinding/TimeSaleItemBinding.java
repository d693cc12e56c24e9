/*
 * Binds a time-sale purchase row on top of ClockTimerItemBinding, filling eight slots with
 * mapBindings: slot 0 is the ConstraintLayout root, 1 the timer, 2 the pack item, 3 the header and
 * 4 the divider. invalidateAll sets flag 0x8, and every check in executeBindings includes that
 * bit. A full rebind therefore reads the base class's item, eventActions and isVisible fields and
 * applies them all: the pack item, the timer offset, header and divider visibility, the timer's
 * event target and the click listener. onIndexSelected forwards the item to eventActions for
 * purchase.
 */
package app.store.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.PurchaseScreenView;
import app.base.ScreenView;
import com.lantania.model.purchase.InAppPurchaseItem;

import index.IndexCallback;
import index.IndexClickListener;

public final class TimeSaleItemBinding extends ClockTimerItemBinding implements IndexCallback {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings locates slots 5 to 7 for text_title, img_tapadog and time_sale, but no field
        // keeps them.
        sViewsWithIds.put(app.resources3.ViewIds.text_title, 5);
        sViewsWithIds.put(app.resources3.ViewIds.img_tapadog, 6);
        sViewsWithIds.put(app.resources3.ViewIds.time_sale, 7);
    }

    @NonNull
    public final IndexClickListener mCallback2;
    /**
     * The constructor's invalidateAll replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TimeSaleItemBinding(@NonNull android.view.View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));

    }

    private TimeSaleItemBinding(android.view.View root, Object[] bindings) {
        super(null, root, (android.view.View) bindings[3]

                , (com.lantania.ui.widget.InkPackItemView) bindings[2]

                , (com.lantania.ui.widget.ClockTimerTextView) bindings[1]

                , (android.view.View) bindings[4]

        );
        this.headerView.setTag(null);
        this.inkPackItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timerView.setTag(null);
        this.dividerView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 1, 0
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
            mDirtyFlags = 0x8L;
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
        InAppPurchaseItem inAppPurchaseItem = super.inAppPurchaseItem;
        ScreenView eventActions = super.eventActions;
        java.lang.Boolean isVisible = super.isVisible;
        boolean isVisibleBoolean = false;
        // This stays 0 when the item is null or the 0x9 mask is clear, so the timer then gets an
        // offset of 0.
        int inAppPurchaseItemTwentyFourHoursOfferOffsetTime = 0;

        // With flags 0x8, 0x8 & 0x9 is 0x8, so the offset is read only if an item is set.
        if ((dirtyFlags & 0x9L) != 0 && inAppPurchaseItem != null) {
                inAppPurchaseItemTwentyFourHoursOfferOffsetTime = inAppPurchaseItem.getTwentyFourHoursOfferOffsetTime();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null isVisible into false, so a row with no value set hides both
            // the header and the divider.
            isVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            app.util.AppUtils.setVisibleOrGone(this.headerView, isVisibleBoolean);
            app.util.AppUtils.setVisibleOrGone(this.dividerView, isVisibleBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            app.util.AppUtils.setOnClickListenerSafe(this.inkPackItem, this.mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                this.inkPackItem.setInAppPurchaseItem(inAppPurchaseItem);
                // The offset is applied together with the item, using the value computed above.
                this.timerView.setOffsetTime(inAppPurchaseItemTwentyFourHoursOfferOffsetTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Only a ClockEventActions is passed to the timer; for any other ScreenView, or
                // for null, the timer gets null instead.
                this.timerView.setEventActions(eventActions instanceof com.lantania.ui.widget.ClockEventActions ? (com.lantania.ui.widget.ClockEventActions) eventActions : null);
        }
    }

    @Override
    public void onIndexSelected(int value) {
        InAppPurchaseItem inAppPurchaseItem = super.inAppPurchaseItem;
        ScreenView eventActions = super.eventActions;
        // A non-null eventActions must be a PurchaseScreenView, or the cast throws, and a null
        // item is forwarded unchanged.
        if (eventActions != null) {
                ((PurchaseScreenView) eventActions).purchaseItem(inAppPurchaseItem);
        }
    }
}
