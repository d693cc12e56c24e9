package app.series.databinding;

import android.view.View;


/**
 * The downloaded episode list's footer row (item_library_episode_downloaded_footer): a plain row
 * with no bound expression; its clickListener is kept for the adapter.
 */
public final class DownloadHeaderBindingImpl extends DownloadHeaderBinding {
    public long dirtyFlags = -1L;

    public DownloadHeaderBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private DownloadHeaderBindingImpl(View root, Object[] bindings) {
        super(null, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
