package app.series.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import app.series.SeriesSelectListener;
import app.timestamps.ImageBinder;
import app.util.AppUtils;

import com.lantania.model.series.Series;

import text.TextBinder;

/**
 * A subscribed series row (item_library_series_subscribed): cover (imageUrl), title, the list's
 * edit mode (the row is activated while it is on) and a click that hands the series and its
 * position to eventActions. 0x1 is an editMode change, 0x2 the series, 0x4 a full rebind.
 */
public final class SeriesItemBindingImpl extends SeriesItemBinding {
    public long dirtyFlags = -1L;

    public final View rootLayout;
    public final AppCompatImageView coverView;
    public final AppCompatTextView titleView;

    public SeriesItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    private SeriesItemBindingImpl(View root, Object[] bindings) {
        // Slots: 0 root, 1 cover, 2 title.
        super(null, root);
        rootLayout = (View) bindings[0];
        coverView = (AppCompatImageView) bindings[1];
        titleView = (AppCompatTextView) bindings[2];
        rootLayout.setTag(null);
        coverView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setSeries(Series series) {
        this.mSeries = series;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LiveData<?> editMode = this.editMode;
        updateLiveDataRegistration(0, editMode);
        final Object editing = editMode != null ? editMode.getValue() : null;
        rootLayout.setActivated(Boolean.TRUE.equals(editing));
        // imageUrl is a plain field the adapter sets with the series, so it is read on each pass.
        ImageBinder.loadImage(coverView, imageUrl);
        if ((dirtyFlags & 0x6L) != 0) {
            final Series series = this.mSeries;
            TextBinder.setText(titleView, series != null ? series.getTitle() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            AppUtils.setOnClickListenerSafe(rootLayout, view -> {
                final SeriesSelectListener listener = this.eventActions;
                final Series series = this.mSeries;
                if (listener != null && series != null) {
                    listener.onSeriesSelected(series, this.mPosition != null ? this.mPosition : 0);
                }
            });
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
