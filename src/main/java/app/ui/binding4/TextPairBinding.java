/*
 * Abstract base pairing an amount text view and a detail text view with a balance LiveData kept in
 * mBalanceData, which subclasses fill in setBalanceData().
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.lifecycle.LiveData;

public abstract class TextPairBinding extends DataBindingBase {
    public static final int ZERO;
    public LiveData mBalanceData;
    public final AppCompatTextView amountText;
    public final AppCompatTextView detailText;

    static {
        ZERO = 0;
    }

    public TextPairBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView amountText, AppCompatTextView detailText) {
        // One observed slot, slot 0, which the subclass uses for the balance LiveData.
        super(bindingComponent, root, 1);
        this.amountText = amountText;
        this.detailText = detailText;
    }

    /** The balance the header shows; its changes rebind the header. */
    public abstract void setBalanceData(LiveData balanceData);
}
