package app.binding5;

import android.view.View;

import androidx.databinding.DataBindingBase;

/**
 * Binding with no variables and no observables. u() sets flag 1 and l() only clears the flags.
 */
public final class PlaceholderBindingImpl extends DataBindingBase {
    public static final int INVALID_ID = 0;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public PlaceholderBindingImpl(Object bindingComponent, View view, int bindingIndex) {
        super(bindingComponent, view, bindingIndex);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void u() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        z();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean s() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Nothing to bind. Clearing the flags is what lets s() report false again.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
