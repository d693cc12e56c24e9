package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

/**
 * Base of the bindings whose layout binds no view but its root and has no expressions: the root's
 * layout tag is cleared and nothing is set on a rebind.
 */
public abstract class RootBinding extends DataBindingBase {
    /** All bits set until the first executeBindings, as the generated bindings start. */
    private long dirtyFlags = -1L;

    protected RootBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 1);
    }

    /** A layout whose views are tagged binding_1 to binding_(slots - 1) too: all their tags are cleared. */
    protected RootBinding(DataBindingComponent bindingComponent, View root, int slots) {
        super(bindingComponent, root, 0);
        for (Object bound : mapBindings(null, root, slots, null, null)) {
            if (bound != null) {
                ((View) bound).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
