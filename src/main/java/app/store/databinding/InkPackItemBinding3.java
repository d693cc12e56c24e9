/*
 * Abstract binding base for a row holding one InkPackItemView, plus the purchase item and event
 * target that TapadogItemBinding pushes into it or uses on a click.
 */
package app.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.base.ScreenView;
import com.lantania.model.purchase.InAppPurchaseItem;

import com.lantania.ui.widget.InkPackItemView;

public abstract class InkPackItemBinding3 extends DataBindingBase {

    public static final int INVALID_ID = 0;
    /**
     * Both fields are read at bind time or click time, not when they are assigned, so a new value
     * reaches the view only on the next executeBindings.
     */
    public ScreenView eventActions;
    public InAppPurchaseItem inAppPurchaseItem;
    @NonNull
    public final InkPackItemView inkPackItem;

    public InkPackItemBinding3(DataBindingComponent _bindingComponent, View _root, InkPackItemView inkPackItem) {
        super( _bindingComponent, _root, 0 );
        this.inkPackItem = inkPackItem;
    }
}
