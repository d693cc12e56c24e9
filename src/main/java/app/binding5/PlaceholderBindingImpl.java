package app.binding5;

import android.view.View;

import androidx.databinding.DataBindingBase;

/**
 * Binding with no variables and no observables. invalidateAll() sets flag 1 and executeBindings() only clears the flags.
 */
public final class PlaceholderBindingImpl extends DataBindingBase {
    public static final int INVALID_ID = 0;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PlaceholderBindingImpl(Object bindingComponent, View view, int bindingIndex) {
        super(bindingComponent, view, bindingIndex);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Nothing to bind. Clearing the flags is what lets hasPendingBindings() report false again.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
