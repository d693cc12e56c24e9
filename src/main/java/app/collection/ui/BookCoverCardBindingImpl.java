/*
 * Concrete book cover card binding whose own instance state is a dirty flag: invalidateAll raises
 * it and requests a rebind, executeBindings clears it without writing to any view, and
 * hasPendingBindings reports it.
 */
package app.collection.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources6.ViewIds;

import com.lantania.ui.viewholder.CommonContentBookCoverCardView;

public final class BookCoverCardBindingImpl extends BookCoverCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIds.contentContainerLayout, 1);
    }

    /**
     * Starts at 0, and the constructor does not invalidate, so a fresh binding reports nothing
     * pending until invalidateAll runs.
     */
    public long dirtyFlags;

    /**
     * Answers false for every reported change, whatever the ids or object.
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

    /**
     * There are no binding expressions to evaluate, so clearing the flag under the lock is the
     * whole update.
     */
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

    public BookCoverCardBindingImpl(
            DataBindingComponent dataBindingComponent,
            View root,
            CommonContentBookCoverCardView bookCoverCard) {
        super(dataBindingComponent,
                root,
                bookCoverCard
        );
    }
}
