/*
 * Shows an ink balance in two text views: the total in amountText and a purchased-plus-bonus line
 * in detailText. setBalanceData() registers the LiveData in observed slot 0 and sets bit 0, and
 * later value changes reach onFieldChange() slot 0 and set the same bit. executeBindings()
 * snapshots and clears mDirtyFlags, reads the current InkBalance once, and writes both views when
 * bit 0 or bit 2 is set.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.lantania.extensions.NumberExtensionsKtKt;
import com.lantania.model.purchase.InkBalance;

import analytics.AnalyticsEvent;
import app.res2.StringResources;
import app.res2.ViewIds;
import text.TextBinder;

public final class InkBalanceTextBinding extends TextPairBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    // bit 0: balance value changed, bit 2: full rebind
    public long mDirtyFlags;

    static {
        viewIds.put(ViewIds.layout_header, 3);
        viewIds.put(ViewIds.text_title, 4);
    }

    public InkBalanceTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView amountText, AppCompatTextView detailText) {
        super(bindingComponent, root, amountText, detailText);
    }

    @Override
    public final void setBalanceData(LiveData balanceData) {
        // Slot 0 is the localFieldId that onFieldChange() routes to onChangeBalanceDataValue(), so
        // value changes of this LiveData come back through that method.
        updateLiveDataRegistration(0, balanceData);
        this.mBalanceData = balanceData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2, value 4, lies inside the 0x5 mask used in executeBindings(), so the next pass redraws both
            // texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeBalanceDataValue((LiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeBalanceDataValue(LiveData balanceDataValue, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other field id leaves
        // mDirtyFlags as it was and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0L;
        }
        InkBalance balanceDataValue = null;
        LiveData balanceData = mBalanceData;
        // Example: a value change leaves 0x1, and 0x1 & 0x5 = 1, so both texts are rebuilt; a
        // value with neither bit 0 nor bit 2 gives 0 and leaves the views untouched.
        long balanceDirtyFlags = dirtyFlags & 0x5L;
        int inkBalanceTotal = 0;
        int balanceDataValueBonus = 0;
        int inkBalancePurchased = 0;
        String formatBalanceStatusDetail = null;
        String balanceDataValueBonusToAmountString = null;
        String inkBalancePurchasedToAmountString = null;

        if (balanceDirtyFlags != 0L) {
            // read balanceData's value
            if (balanceData != null) {
                balanceDataValue = (InkBalance) balanceData.getValue();
            }

            // With no LiveData or no value yet, the three counts stay 0, so the views are written
            // from zero counts rather than left with earlier numbers.
            if (balanceDataValue != null) {
                balanceDataValueBonus = balanceDataValue.getBonus();
                inkBalanceTotal = balanceDataValue.getTotal();
                inkBalancePurchased = balanceDataValue.getPurchased();
            }

            balanceDataValueBonusToAmountString = NumberExtensionsKtKt.toAmountString(balanceDataValueBonus);
            inkBalancePurchasedToAmountString = NumberExtensionsKtKt.toAmountString(inkBalancePurchased);

            // Example: purchased 120 and bonus 30 are each passed through toAmountString() and
            // filled into format_balance_status_detail, purchased first and bonus second.
            formatBalanceStatusDetail = this.detailText.getResources().getString(StringResources.format_balance_status_detail, inkBalancePurchasedToAmountString, balanceDataValueBonusToAmountString);
        }
        if (balanceDirtyFlags != 0L) {
            // The amount view gets the int total from getTotal(), not a formatted string and not
            // purchased plus bonus recomputed here.
            AnalyticsEvent.setNumber(this.amountText, inkBalanceTotal);
            TextBinder.setText(this.detailText, formatBalanceStatusDetail);
        }
    }
}
