package librarybinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import app.action2.ActionSource;
import app.series.databinding.SeriesCardBinding;

import bindingadapter.ViewBindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.series.Series;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.StringListTextView;

import java.util.ArrayList;

import cover.CoverBinder;
import text.TextBinder;

/**
 * A wait-for-free series row (item_library_series_wff), bound like the free-ticket row
 * (TicketStatusBinding): cover (subtitle holds its url), title, creators, and an action button
 * whose state follows liveData (the list's edit mode). A row click hands the series and its
 * position to callback, the button the series alone. 0x1 is a liveData change, 0x2 a full
 * rebind; series, subtitle and position are plain fields the adapter sets before
 * executePendingBindings, so every pass binds them.
 */
public final class SeriesWffItemBinding extends SeriesCardBinding {
    public long dirtyFlags = -1L;
    public final View rootLayout;

    public SeriesWffItemBinding(View root) {
        this(root, mapBindings(null, root, 8, null, null));
    }

    private SeriesWffItemBinding(View root, Object[] bindings) {
        // Slots: 0 root, 1 action button, 2 cover, 3 creators, 4 divider, 5 title, 6 status,
        // 7 count.
        super(null, root, (MaterialButton) bindings[1], (SeriesCoverView) bindings[2], (StringListTextView) bindings[3],
            (View) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        rootLayout = (View) bindings[0];
        rootLayout.setTag(null);
        actionButton.setTag(null);
        coverView.setTag(null);
        creatorsView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Series series = this.series;
        final LiveData liveData = this.liveData;
        updateLiveDataRegistration(0, liveData);
        ViewBindingAdapters.setButtonState(actionButton, safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null));
        if (series != null) {
            CoverBinder.bindSeriesCover(coverView, null, subtitle, null, series.getSaleType(), series.getOnSale(), series.getUp(), series.getTimerInterval());
            creatorsView.setText(new ArrayList<CharSequence>(series.getCreatorNames()));
        }
        TextBinder.setText(titleView, series != null ? series.getTitle() : null);
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnClick(rootLayout, view -> {
                final ActionSource callback = this.callback;
                final Series current = this.series;
                if (callback != null && current != null) {
                    callback.onSeriesSelected(current, this.position != null ? this.position : 0);
                }
            });
            ViewBindingAdapters.setOnClick(actionButton, view -> {
                final ActionSource callback = this.callback;
                final Series current = this.series;
                if (callback != null && current != null) {
                    callback.onSeriesSelected(current);
                }
            });
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
