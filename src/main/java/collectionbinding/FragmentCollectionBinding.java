package collectionbinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.n_2;

/**
 * Binding of layout fragment_collection: the root (slot 0) and the views tagged binding_1 to
 * binding_6 (toolbar, status layout, app bar, list, divider, filter sheet, as the serieslist mapper reads them). No expression is bound through this mapper, so a
 * rebind sets nothing.
 */
public final class FragmentCollectionBinding extends n_2 {
    private final CoordinatorLayout mboundView0;
    /** All bits set until the first executeBindings, as the generated bindings start. */
    private long dirtyFlags = -1L;

    public FragmentCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = w(root, 7, null, null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The tags of the bound views are cleared, as a generated binding does once it holds them.
        for (Object bound : bindings) {
            if (bound != null) {
                ((View) bound).setTag(null);
            }
        }
        C(root);
        u();
    }

    @Override
    protected final void l() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        z();
    }

    @Override
    protected final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
