/*
 * Concrete binding for an item layout with title, subtitle, description and image, built on
 * ItemTextBinding. It writes no data to its views: the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources3.ViewIds;

public final class ContentItemBinding extends ItemTextBinding {

    /**
     * Maps layout view ids to slots 1 to 5 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.body, 1);
        sViewsWithIds.put(ViewIds.button, 2);
        sViewsWithIds.put(ViewIds.text_title, 3);
        sViewsWithIds.put(ViewIds.text_description, 4);
        sViewsWithIds.put(ViewIds.img_item, 5);
    }

    public long mDirtyFlags;

    public ContentItemBinding(
        DataBindingComponent bindingComponent,
        View root,
        AppCompatTextView titleText,
        AppCompatImageView thumbnail,
        AppCompatTextView subtitleText,
        AppCompatTextView descriptionText
    ) {
        super(bindingComponent, root, titleText, thumbnail, subtitleText, descriptionText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the single bit makes hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dataChanged = false;
        // Always false, because no observed field exists that could dirty this binding.
        return dataChanged;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; no view is written here.
            mDirtyFlags = 0;
        }
    }

    /** No variables are bound, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
