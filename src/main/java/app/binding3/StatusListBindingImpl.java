/*
 * Maps a list layout's frame, status layout and RecyclerView into their fields, then calls
 * invalidateAll() once from the constructor. The public constructor runs mapBindings() before
 * super(), so the base class gets the mapped views. dirtyFlags only tracks whether a pass is
 * pending.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lantania.ui.widget.StatusLayout;

import app.resources9.ResourceIds;

/**
 * Binds views only: executeBindings() sets nothing and onFieldChange() never reports a change.
 */
public final class StatusListBindingImpl extends StatusListBinding {

    /**
     * Maps the status layout to slot 1 and the RecyclerView to slot 2, which the private
     * constructor casts from those indexes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.status_layout, 1);
        sViewsWithIds.put(ResourceIds.recycler_view, 2);
    }

    public long dirtyFlags;
    public final FrameLayout frameContainer;

    public StatusListBindingImpl(View root) {
        // Delegating to a second constructor lets the mapped array feed super() and the frame
        // field in one pass.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private StatusListBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2], (StatusLayout) bindings[1]);

        // invalidateAll() below replaces this with 1.
        dirtyFlags = -1L;
        frameContainer = (FrameLayout) bindings[0];
        frameContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings() return false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 just marks a pending pass, so hasPendingBindings() reports true until executeBindings() runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
