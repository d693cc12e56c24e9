/*
 * Concrete binding for the transaction layout that hands its two buttons and three description
 * views straight to TransactionBinding and binds no data. The dirty flag only records that a
 * rebind was asked for: invalidateAll sets bit 0x1 and calls requestRebind, hasPendingBindings
 * reports true while the bit is set, and executeBindings clears it without touching any view.
 */
package app.store.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class TransactionLayoutBinding extends TransactionBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six ids map to slots 1 to 6, with layout_text_field at slot 1 and the two buttons at 5
        // and 6; the constructor here receives its views directly and does not call mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources3.ViewIds.layout_text_field, 1);
        sViewsWithIds.put(app.resources3.ViewIds.text_description1, 2);
        sViewsWithIds.put(app.resources3.ViewIds.text_description2, 3);
        sViewsWithIds.put(app.resources3.ViewIds.text_description3, 4);
        sViewsWithIds.put(app.resources3.ViewIds.btn_transaction, 5);
        sViewsWithIds.put(app.resources3.ViewIds.btn_help, 6);
    }

    /**
     * This defaults to 0 because the constructor never calls invalidateAll.
     */
    public long mDirtyFlags;

    public TransactionLayoutBinding(DataBindingComponent _bindingComponent, @NonNull android.view.View root, com.google.android.material.button.MaterialButton transactionButton, com.google.android.material.button.MaterialButton helpButton,
                                    androidx.appcompat.widget.AppCompatTextView description1Text, androidx.appcompat.widget.AppCompatTextView description2Text, androidx.appcompat.widget.AppCompatTextView description3Text) {
        // The arguments follow TransactionBinding's order: the buttons first, then descriptions 1
        // to 3.
        super( _bindingComponent, root, transactionButton, helpButton, description1Text, description2Text, description3Text );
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
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** No variables are bound, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
