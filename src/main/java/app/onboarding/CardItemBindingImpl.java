/*
 * Completes the card binding with the bookkeeping the base requires but nothing to bind:
 * executeBindings only clears the dirty flags, and onFieldChange always reports no change.
 */
package app.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import resources.ViewIds;

/**
 * Binding implementation for the card layout; it has no bound variables.
 */
public final class CardItemBindingImpl extends CardItemBinding {

    /**
     * Maps the image, title and body ids to slots 1 to 3; the constructor here takes those views
     * as arguments instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(ViewIds.image, 1);
        viewIds.put(ViewIds.title, 2);
        viewIds.put(ViewIds.body, 3);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after any rebind.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here; it only makes hasPendingBindings true until the
            // next executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public CardItemBindingImpl(final View root,
                               final AppCompatImageView imageView,
                               final AppCompatTextView bodyView,
                               final AppCompatTextView titleView,
                               final DataBindingComponent dataBindingComponent) {
        super(root, imageView, bodyView, titleView, dataBindingComponent);
    }
}
