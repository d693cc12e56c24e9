package databinding;

import android.view.View;

import androidx.databinding.DataBindingBase;

/**
 * Binding of view_episode_comment as the episode module's DataBinderMapperImpl builds it: the
 * layout binds no view and no variable, so the binding holds its root alone.
 */
public final class ViewEpisodeCommentBindingImpl extends DataBindingBase {
    public long dirtyFlags;

    public ViewEpisodeCommentBindingImpl(View view) {
        super(null, view, 0);
        mapBindings(null, view, 1, null, null);
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
