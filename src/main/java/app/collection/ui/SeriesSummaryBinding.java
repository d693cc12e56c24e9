/*
 * Binds a series summary card that accepts no variables, so its views are filled with fixed values
 * rather than data. A pass driven by invalidateAll's bit writes an empty cover, a SUBSCRIBE stat
 * of 0, empty title, subtitle and genre text, the count text "1", and attaches the click handler
 * to the root layout. The dirty bits are still snapshotted and cleared under the lock as in the
 * other bindings, and each write is guarded by a mask that includes the full-refresh bit.
 */
package app.collection.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.series.ThemeMode;
import app.ui.util.AndroidUtils;
import app.util.AppUtils;

import com.lantania.ui.widget.BackgroundTheme;
import com.lantania.ui.widget.EngagementType;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesGenreView;
import com.lantania.ui.widget.SeriesStatView;

import text.TextBinder;

import listeners2.ClickListener;
import listeners2.OnItemSelectedListener;

import cover.CoverBinder;

public final class SeriesSummaryBinding extends ViewDataBinding implements OnItemSelectedListener {
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SeriesCoverView coverView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final SeriesGenreView genreView;
    @NonNull
    public final SeriesStatView statView;
    @NonNull
    public final AppCompatTextView badgeView;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final AppCompatTextView subtitleView;
    public final ClickListener clickHandler;
    /**
     * Guarded by this object's lock. invalidateAll sets 16, and every mask in executeBindings
     * includes that bit.
     */
    public long dirtyFlags;

    public SeriesSummaryBinding(View rootView) {
        super(null, rootView, 0);
        // Eight slots from the layout: slot 0 is the root layout and slots 1 to 7 are the child
        // views cast below, so these indices must match the layout.
        Object[] views = mapBindings(null, rootView, 8, null, null);
        coverView = (SeriesCoverView) views[1];
        titleView = (AppCompatTextView) views[5];
        genreView = (SeriesGenreView) views[6];
        statView = (SeriesStatView) views[7];
        badgeView = (AppCompatTextView) views[3];
        countView = (AppCompatTextView) views[2];
        subtitleView = (AppCompatTextView) views[4];

        // Starts fully dirty until invalidateAll replaces it with 16.
        dirtyFlags = -1L;

        coverView.setTag(null);
        titleView.setTag(null);
        genreView.setTag(null);
        statView.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        badgeView.setTag(null);
        countView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(rootView);

        clickHandler = new ClickListener(this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** No variables: every id is refused. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void onItemSelected(int viewId) {

    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits of the dirty flags mark which bound values changed and which branch was taken.
        long statDirty = flags & 0x19L;
        int isView = 1;
        if (statDirty != 0L) {
            int isLike = EngagementType.LIKE == null ? 1 : 0;
            if (statDirty != 0L) {
                if (isLike != 0) {
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
            long themeDirty = flags & 0x11L;
            if (themeDirty != 0L) {
                int isNight = ThemeMode.NIGHT == null ? 1 : 0;
                if (themeDirty != 0L) {
                    flags |= isNight != 0 ? 256L : 128L;
                }
                BackgroundTheme viewType = BackgroundTheme.DAYNIGHT;
            }
        }
        // 0x14 includes the full-refresh bit, so a full pass yields the string "1". It is written
        // to countView at the end under the same mask.
        String countText = (flags & 0x14L) != 0L ? String.valueOf(1) : null;
        long viewDirty = 0x20L & flags;
        if (viewDirty != 0L) {
            if (EngagementType.VIEW != null) {
                isView = 0;
            }
            if (viewDirty != 0L) {
                flags |= isView != 0 ? 1024L : 512L;
            }
        }
        if ((flags & 0x19L) != 0L) {
            // The cover gets ratio 0 and nulls for URL, rank and every sale field, and the stat
            // view shows SUBSCRIBE with a count of 0.
            CoverBinder.bindCover(this.coverView, 0.0F, null, null, null, null, null, null);
            AndroidUtils.resolveStatView(this.statView, EngagementType.SUBSCRIBE, 0);
        }
        if ((0x18L & flags) != 0L) {
            // Title, genre and subtitle are cleared, and the genre view is marked as not books.
            TextBinder.bindText(this.titleView, null);
            TextBinder.bindText(this.genreView, null);
            AndroidUtils.bindNovelGenre(this.genreView, false);
            TextBinder.bindText(this.subtitleView, null);
        }
        if ((flags & 0x11L) != 0L) {
            CoverBinder.bindTheme(this.titleView, null);
        }
        if ((0x10L & flags) != 0L) {
            // Attached only when the full-refresh bit is present.
            AppUtils.setOnClickListenerSafe(this.rootLayout, clickHandler);
        }
        if ((flags & 0x14L) != 0L) {
            TextBinder.bindText(this.countView, countText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 16, which every mask in executeBindings includes, then
            // schedules the pass.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
}
