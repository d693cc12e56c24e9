package supportbindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingBase;

/**
 * Binding of layout item_support_tutorial_body: the layout binds no view but its root
 * (tag layout/item_support_tutorial_body_0) and has no expressions, so nothing is set on a rebind.
 */
public final class ItemSupportTutorialBodyBinding extends DataBindingBase {
    private final FrameLayout mboundView0;
    /** All bits set until the first executeBindings, as the generated bindings start. */
    private long dirtyFlags = -1L;

    public ItemSupportTutorialBodyBinding(View root) {
        super(null, root, 0);
        Object[] bindings = mapBindings(null, root, 1, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
