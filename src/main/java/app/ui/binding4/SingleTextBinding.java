/*
 * Binding for a layout with one text view that binds no data: invalidateAll() only sets a flag and
 * executeBindings() only clears it, so no pass writes to the view.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

public final class SingleTextBinding extends DataBindingBase {
    public static final int ZERO;
    /**
     * Holds only 0 or 1: invalidateAll() stores 1 and executeBindings() resets it to 0.
     */
    public long mDirtyFlags;
    public final AppCompatTextView textView;

    static {
        ZERO = 0;
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
        // The 0 matches onFieldChange(), which accepts no observed field changes.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 makes hasPendingBindings() report pending work until the next executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 observed slots there is no field whose change could mark this
        // binding dirty.
        return false;
    }
}
