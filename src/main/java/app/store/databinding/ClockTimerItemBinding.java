/*
 * Abstract binding base for a list row that shows a purchase item with a countdown timer, a header
 * and a divider. It keeps the four views plus three plain fields that TimeSaleItemBinding reads
 * each time it executes its bindings.
 */
package app.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.base.ScreenView;
import com.lantania.model.purchase.InAppPurchaseItem;

import com.lantania.ui.widget.ClockTimerTextView;
import com.lantania.ui.widget.InkPackItemView;

public abstract class ClockTimerItemBinding extends DataBindingBase {

    public static final int NO_ID = 0;
    /**
     * eventActions, inAppPurchaseItem and isVisible are plain public fields with no setter here,
     * so assigning one changes nothing on screen until the subclass runs executeBindings again.
     */
    public ScreenView eventActions;
    public InAppPurchaseItem inAppPurchaseItem;
    @NonNull
    public final View headerView;
    @NonNull
    public final InkPackItemView inkPackItem;
    /**
     * The subclass unboxes a null isVisible to false, which hides the header and the divider.
     */
    public Boolean isVisible;
    @NonNull
    public final ClockTimerTextView timerView;

    @NonNull
    public final View dividerView;

    public ClockTimerItemBinding(DataBindingComponent _bindingComponent, View _root, View headerView,
                          InkPackItemView inkPackItem, ClockTimerTextView timerView, View dividerView) {
        super( _bindingComponent, _root, 0 );
        this.headerView = headerView;
        this.inkPackItem = inkPackItem;
        this.timerView = timerView;
        this.dividerView = dividerView;
    }
}
