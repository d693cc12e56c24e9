/*
 * Binds one series to a card that shows its cover, title, blurb, genre and a single engagement
 * stat, and passes taps on to a listener. Each setter stores its value, sets its own dirty bit and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and rewrites
 * only the views whose inputs changed. The state supplies the cover shape, the cover URL and which
 * stat to show, while the series supplies the text, the sale details and the counts. Listener and
 * position feed no view; onItemSelected reads them and hands the series and position to the
 * listener.
 */
package app.collection.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.series.BannerType;
import app.series.SeriesItemType;
import app.series.SeriesSelectListener;
import app.ui.util.AndroidUtils;
import app.util.AppUtils;

import com.lantania.model.genre.Genre;
import com.lantania.model.series.SaleType;
import com.lantania.model.series.Series;
import com.lantania.ui.widget.EngagementType;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesGenreView;
import com.lantania.ui.widget.SeriesStatView;

import text.TextBinder;


import listeners2.ClickListener;
import listeners2.OnItemSelectedListener;

import cover.CoverBinder;

public final class SeriesBlurbBinding extends ViewDataBinding implements OnItemSelectedListener {
    public static final int NO_INCLUDES;
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SeriesCoverView coverView;
    @NonNull
    public final AppCompatTextView blurbView;
    @NonNull
    public final SeriesStatView statView;
    @NonNull
    public final SeriesGenreView genreView;
    @NonNull
    public final AppCompatTextView titleView;
    public final ClickListener clickHandler;
    public SeriesItemType state;
    public SeriesSelectListener listener;
    public Series series;
    public Integer position;
    /**
     * Pending-change bits: 1 series, 2 position, 4 state, 8 listener, 16 full refresh.
     * executeBindings adds 0x20, 0x40, 0x80 and 0x100 to its local copy only, to record which
     * count it chose. Read and written under this object's lock.
     */
    public long dirtyFlags;

    static {
        NO_INCLUDES = 0;
    }

    public SeriesBlurbBinding(View rootView) {
        super(null, rootView, 0);
        // mapBindings fills six slots from the layout under rootView. Slot 0 is the root layout
        // and slots 1 to 5 are the child views cast below, so these indices must match the layout.
        Object[] views = mapBindings(null, rootView, 6, null, null);
        coverView = (SeriesCoverView) views[1];
        blurbView = (AppCompatTextView) views[5];
        statView = (SeriesStatView) views[4];
        genreView = (SeriesGenreView) views[3];
        titleView = (AppCompatTextView) views[2];

        // Starts fully dirty; invalidateAll at the end narrows this to the full-refresh bit alone,
        // which every mask in executeBindings includes.
        dirtyFlags = -1L;

        // The tags are cleared once mapBindings has used them to locate the views.
        coverView.setTag(null);
        blurbView.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        statView.setTag(null);
        genreView.setTag(null);
        titleView.setTag(null);
        setRootTag(rootView);

        // Built once around this binding, and attached to the root layout only on a full-refresh
        // pass.
        clickHandler = new ClickListener(this);

        invalidateAll();
    }

    /**
     * Each setter follows the same pattern: store the value, set its bit under the lock, announce
     * the change under its variable id, then schedule a rebind. Bit 8 drives no view; the listener
     * is only read in onItemSelected.
     */
    public final void setListener(SeriesSelectListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final void setState(SeriesItemType state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Bit 2 is tested by no mask in executeBindings; position only matters when onItemSelected
     * runs.
     */
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public final void setSeries(Series series) {
        this.series = series;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /** The variables by id: 23 listener, 35 state, 45 position, 53 series. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 23:
                setListener((SeriesSelectListener) variable);
                break;
            case 35:
                setState((SeriesItemType) variable);
                break;
            case 45:
                setPosition((Integer) variable);
                break;
            case 53:
                setSeries((Series) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemSelected(int viewId) {
        // Reads the fields at call time, so the most recently set series and position are
        // reported. The viewId is ignored, and a null listener turns the call into a no-op.
        Series series = this.series;
        Integer position = this.position;
        SeriesSelectListener listener = this.listener;
        if (listener != null) {
            listener.onSeriesSelected(series, position);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a setter that runs during the binding pass marks
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Series series = this.series;
        SeriesItemType state = this.state;

        // Bits of the dirty flags mark which bound values changed and which branch was taken.
        long coverDirty = flags & 0x15L;
        int isView = 1;
        String abbr = null;
        int count = 0;
        float coverRatio = 0.0F;
        EngagementType statType;
        int isLike;
        boolean books;
        Integer timer;
        SaleType saleType;
        String coverUrl;
        boolean onSale;
        boolean up;
        String blurb;
        String title;
        // 0x15 is series, state or full refresh. With none of these set, the else branch resets
        // every derived value to empty or zero.
        if (coverDirty != 0L) {
            if (series != null) {
                up = series.getUp();
                onSale = series.getOnSale();
                timer = series.getTimerInterval();
                saleType = series.getSaleType();
            } else {
                timer = null;
                saleType = null;
                up = false;
                onSale = false;
            }
            BannerType cover;
            // A null state leaves cover ratio 0, URL null and stat type null; that null stat later
            // shows as SUBSCRIBE.
            if (state != null) {
                coverUrl = state.getCoverUrl(series);
                cover = state.getCover();
                statType = state.getStatType();
            } else {
                cover = null;
                statType = null;
                coverUrl = null;
            }
            if (cover != null) {
                coverRatio = cover.getRatio();
            }
            if (statType == EngagementType.LIKE) {
                isLike = 1;
            } else {
                isLike = 0;
            }
            if (coverDirty != 0L) {
                // The stat type picks which count to fetch: LIKE sets 0x40, and every other type,
                // including null, sets 0x20 and is split again further down.
                if (isLike != 0) {
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
            // 0x11 is series or full refresh. A state-only change skips re-reading the text, and
            // the text views are left alone because the text binding below uses the same mask.
            if ((flags & 0x11L) != 0L) {
                Genre genre;
                if (series != null) {
                    genre = series.getGenre();
                    blurb = series.getBlurb();
                    title = series.getTitle();
                } else {
                    genre = null;
                    blurb = null;
                    title = null;
                }
                // A null genre leaves the abbreviation null and books false.
                if (genre != null) {
                    abbr = genre.getAbbr();
                    books = genre.getBooks();
                } else {
                    books = false;
                }
            } else {
                abbr = null;
                books = false;
                blurb = null;
                title = null;
            }
        } else {
            statType = null;
            abbr = null;
            coverUrl = null;
            saleType = null;
            timer = null;
            isLike = 0;
            books = false;
            up = false;
            onSale = false;
            coverRatio = 0.0F;
            blurb = null;
            title = null;
        }
        // The like count is read only when the LIKE branch (0x40) was taken; otherwise it is 0.
        int likeCnt = (0x40L & flags) != 0L && series != null ? series.getLikeCnt() : 0;
        long viewDirty = flags & 0x20L;
        // For non-LIKE stats, VIEW sets 0x100 to read the view count, and any other type sets 0x80
        // to read the subscriber count.
        if (viewDirty != 0L) {
            if (statType != EngagementType.VIEW) {
                isView = 0;
            }
            if (viewDirty != 0L) {
                if (isView != 0) {
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
            }
        } else {
            isView = 0;
        }
        int viewCnt;
        int subscribeCnt;
        if ((0x180L & flags) != 0L) {
            viewCnt = (flags & 0x100L) != 0L && series != null ? series.getViewCnt() : 0;
            subscribeCnt = (flags & 0x80L) != 0L && series != null ? series.getSubscribeCnt() : 0;
        } else {
            subscribeCnt = 0;
            viewCnt = 0;
        }
        if ((0x20L & flags) != 0L) {
            if (isView != 0) {
                // subscribeCnt now carries whichever non-like count applies, so the count chosen
                // below needs only two cases.
                subscribeCnt = viewCnt;
            }
        } else {
            subscribeCnt = 0;
        }
        long bindDirty = flags & 0x15L;
        if (bindDirty != 0L) {
            // Example: stat VIEW and viewCnt 120 set 0x20 then 0x100, viewCnt 120 moves into
            // subscribeCnt, isLike is 0, so count is 120. With stat LIKE and likeCnt 7, count is
            // 7.
            count = isLike != 0 ? likeCnt : subscribeCnt;
        }
        if (bindDirty != 0L) {
            // No rank is passed, so this card never shows a rank on its cover.
            CoverBinder.bindCover(this.coverView, coverRatio, coverUrl, null, saleType, onSale, up, timer);
            // A null stat type is shown as SUBSCRIBE, together with the subscriber count picked
            // above.
            AndroidUtils.resolveStatView(this.statView, statType != null ? statType : EngagementType.SUBSCRIBE, count);
        }
        if ((flags & 0x11L) != 0L) {
            TextBinder.bindText(this.blurbView, blurb);
            TextBinder.bindText(this.genreView, abbr);
            AndroidUtils.bindNovelGenre(this.genreView, books);
            TextBinder.bindText(this.titleView, title);
        }
        if ((flags & 0x10L) != 0L) {
            // 0x10 is set only by invalidateAll, so the click handler is attached on full
            // refreshes and not on ordinary variable changes.
            AppUtils.setOnClickListenerSafe(this.rootLayout, this.clickHandler);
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
            // Replaces all pending bits with the full-refresh bit alone, which every mask in
            // executeBindings tests.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
}
