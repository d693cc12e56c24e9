package app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lantania.model.purchase.InAppPurchaseItem;

import app.base.BillingViewModel;

/**
 * Binding of an ink pack row (item_ink_pack): the pack's name and ink amount, and its price,
 * whose click asks the event listener to purchase the pack.
 */
public class ItemInkPackBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView priceText;
    private InAppPurchaseItem item;
    private BillingViewModel eventListener;
    private boolean dirty = true;

    protected ItemInkPackBinding(View root) {
        super(null, root, 0);
        Object[] views = mapBindings(null, root, 3, null, null);
        nameText = (TextView) views[1];
        priceText = (TextView) views[2];
        root.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        setRootTag(root);
        priceText.setOnClickListener(v -> {
            if (eventListener != null) eventListener.purchaseItem(item);
        });
    }

    public static ItemInkPackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemInkPackBinding(inflateRoot(inflater, com.lantania.R.layout.item_ink_pack, parent, attachToParent));
    }

    static View inflateRoot(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) parent.addView(root);
        return root;
    }

    public InAppPurchaseItem getItem() {
        return item;
    }

    public void setItem(InAppPurchaseItem item) {
        this.item = item;
        invalidateAll();
    }

    public BillingViewModel getEventListener() {
        return eventListener;
    }

    public void setEventListener(BillingViewModel eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        InAppPurchaseItem item = this.item;
        nameText.setText(item == null ? null : item.getName() + " (" + item.getAmount() + ")");
        priceText.setText(item == null ? null : item.getPriceText());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
