/*
 * Title binding whose one instance field is a dirty flag: invalidateAll sets it to 1 and asks for
 * a rebind, executeBindings returns it to 0 without updating any view, and hasPendingBindings
 * reports it.
 */
package app.collection.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources6.ViewIds;

public final class TitleBindingImpl extends TitleBinding {

    /**
     * Registers two ids, icon at slot 1 and title at slot 2, while the binding keeps only the
     * title text view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIds.icon, 1);
        VIEW_IDS.put(ViewIds.title, 2);
    }

    /**
     * Stays zero until invalidateAll, because the constructor does not invalidate.
     */
    public long dirtyFlags;

    /**
     * Every change is answered with false.
     */
    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind after releasing the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true for any nonzero flag. Only executeBindings resets it to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public TitleBindingImpl(
            DataBindingComponent dataBindingComponent,
            View root,
            AppCompatTextView titleView) {
        super(dataBindingComponent,
                root,
                titleView
        );
    }
}
