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
        DataBindingBase.mapViews(view, 1, null, null);
        view.setTag(null);
        C(view);
        u();
    }

    @Override
    protected void l() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        z();
    }

    @Override
    protected boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
