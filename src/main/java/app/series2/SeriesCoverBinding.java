/*
 * Feeds a series cover view with its image URL and the aspect ratio taken from coverData.
 * executeBindings takes and clears the dirty flags under the lock, then calls the cover binder
 * when any of the three low bits is set. invalidateAll sets bit 4 and requests a rebind. Assigning
 * coverData or coverUrl marks nothing dirty, and the flags start at 0, so nothing is bound until
 * invalidateAll is called.
 */
package app.series2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantania.ui.widget.SeriesCoverView;

import cover.CoverBinder;

import app.series.BannerType;

public final class SeriesCoverBinding extends ViewDataBinding {
    public static final int layoutId;
    public BannerType coverData;
    public String coverUrl;
    public long mDirtyFlags;
    public final ConstraintLayout layout;
    public final SeriesCoverView coverView;

    static {
        layoutId = 0;
    }

    public SeriesCoverBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
            SeriesCoverView coverView) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.coverView = coverView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BannerType coverData = this.coverData;
        String coverUrl = this.coverUrl;
        long changed = dirtyFlags & 7L;
        // A null coverData gives a ratio of 0.0F, which is passed on with the URL rather than
        // skipping the bind.
        float ratio = changed != 0L && coverData != null ? coverData.getRatio() : 0.0F;
        if (changed != 0L) {
            CoverBinder.bindCover(coverView, ratio, coverUrl, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit remains, including right after
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Bit 2 forces every binding to be re-evaluated
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** coverData and coverUrl are set as fields; no variable is taken by id. */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
