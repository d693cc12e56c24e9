/*
 * Wraps a layout whose bound view is a RecyclerView and binds no variables. mDirtyFlags only
 * records that invalidateAll asked for a rebind, and executeBindings clears it without touching
 * the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding  extends ViewDataBinding {

    // dirty flag
    public long mDirtyFlags;
    public final RecyclerView recyclerView;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // The 0 observed fields match onFieldChange returning false for every change.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from an invalidateAll until the next executeBindings, and false otherwise,
     * since the flag starts at 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** No variables are bound, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
