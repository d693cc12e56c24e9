package app.series.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends databinding.FragmentLibraryMenuBinding {
    public static final int NONE;
    public long dirtyFlags = 0;
    public final RecyclerView container;

    static {
        NONE = 0;
    }

    public RecyclerBindingImpl(DataBindingComponent componentRef, View rootView, final RecyclerView container) {
        // Zero observed fields, so onFieldChange() has nothing to route and always returns false.
        super(componentRef, rootView, 0, container);
        this.container = container;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; only the pending bit is dropped so hasPendingBindings() reports false again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() returns true from here until executeBindings() runs.
            dirtyFlags = 0x0000000000000001L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
