/*
 * Concrete binding for a title-and-description layout built on TitleTextBinding, which keeps the
 * title view passed to the constructor. It holds no data: invalidateAll sets bit 0x1 and requests
 * a rebind, and executeBindings only clears the bit.
 */
package app.store.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class TitleDescriptionBinding extends TitleTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // text_title maps to slot 1 and text_description to slot 2, but only the title view is
        // passed in and stored.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources3.ViewIds.text_title, 1);
        sViewsWithIds.put(app.resources3.ViewIds.text_description, 2);
    }

    /**
     * This stays 0 until invalidateAll runs, because the constructor does not call it.
     */
    public long mDirtyFlags;

    public TitleDescriptionBinding(DataBindingComponent _bindingComponent, @NonNull android.view.View root, androidx.appcompat.widget.AppCompatTextView titleText) {
        super( _bindingComponent, root, titleText );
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
