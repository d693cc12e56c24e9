/*
 * Binds one series to a list item with cover, title, subtitle, genre and one engagement stat, and
 * passes taps on to a listener. Each setter stores its value, sets a dirty bit and requests a
 * rebind; executeBindings clears the bits under the lock and recomputes only the views whose
 * inputs changed. The state controls the layout: its detail list decides which of rank, title,
 * subtitle and genre appear, its theme decides the text and genre styling, and its stat type
 * decides which count is shown. Rank is set on its own and reaches the cover only when the details
 * include RANK.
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
import app.series.SeriesSortField;
import app.series.ThemeMode;
import app.ui.util.AndroidUtils;
import app.util.AppUtils;

import com.lantania.model.genre.Genre;
import com.lantania.model.series.SaleType;
import com.lantania.model.series.Series;
import com.lantania.ui.widget.BackgroundTheme;
import com.lantania.ui.widget.EngagementType;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesGenreView;
import com.lantania.ui.widget.SeriesStatView;

import text.TextBinder;


import java.util.List;

import listeners2.ClickListener;
import listeners2.OnItemSelectedListener;

import cover.CoverBinder;

public final class SeriesInfoBinding extends ViewDataBinding implements OnItemSelectedListener {
    public static final int NO_INCLUDES;
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SeriesCoverView coverView;
    @NonNull
    public final SeriesGenreView genreView;
    @NonNull
    public final SeriesStatView statView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    public final ClickListener clickHandler;
    public Integer rank;
    public SeriesItemType state;
    public SeriesSelectListener listener;
    public Series series;
    public Integer position;
    /**
     * Pending bits: 1 rank, 2 state, 4 listener, 8 series, 0x10 position, 0x20 full refresh.
     * executeBindings adds 0x40, 0x80, 0x1000 and 0x2000 to its local copy to record which count
     * it read. Guarded by this object's lock.
     */
    public long dirtyFlags;

    static {
        NO_INCLUDES = 0;
    }

    public SeriesInfoBinding(View rootView) {
        super(null, rootView, 0);
        // Six slots from the layout: slot 0 is the root layout and slots 1 to 5 are the child
        // views cast below, so these indices must match the layout.
        Object[] views = mapBindings(null, rootView, 6, null, null);
        coverView = (SeriesCoverView) views[1];
        genreView = (SeriesGenreView) views[4];
        statView = (SeriesStatView) views[5];
        subtitleView = (AppCompatTextView) views[3];
        titleView = (AppCompatTextView) views[2];

        // Starts fully dirty; invalidateAll narrows this to 0x20, which every mask in
        // executeBindings includes.
        dirtyFlags = -1L;

        coverView.setTag(null);
        genreView.setTag(null);
        statView.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        setRootTag(rootView);

        clickHandler = new ClickListener(this);

        invalidateAll();
    }

    /**
     * Bit 4 drives no view, and neither does position's bit 0x10; both values are only read in
     * onItemSelected.
     */
    public final void setListener(SeriesSelectListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final void setState(SeriesItemType state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Bit 1 is covered only by the 0x2b mask, so a rank change rebinds just the cover.
     */
    public final void setRank(Integer rank) {
        this.rank = rank;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public final void setSeries(Series series) {
        this.series = series;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /** The variables by id: 23 listener, 35 state, 45 position, 47 rank, 53 series. */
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
            case 47:
                setRank((Integer) variable);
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
        // Reads the fields at call time, so the latest series and position are reported. A null
        // listener makes the call a no-op, and viewId is ignored.
        com.lantania.model.series.Series series = this.series;
        Integer position = this.position;
        SeriesSelectListener listener = this.listener;
        if (listener != null) {
            listener.onSeriesSelected(series, position);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear together under the lock, so a setter that runs mid-pass marks its bit
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer rank = this.rank;
        SeriesItemType state = this.state;
        Series series = this.series;
        // Bits of the dirty flags mark which bound values changed and which branch was taken.
        long coverDirty = flags & 0x2bL;
        int isView = 1;
        int count = 0;
        float coverRatio = 0.0F;
        boolean up;
        boolean onSale;
        boolean hasRank;
        boolean hasTitle;
        boolean hasGenre;
        boolean hasSub;
        ThemeMode theme;
        BackgroundTheme viewType;
        EngagementType engagementType;
        int isLike;
        String subTitle;
        boolean books;
        String coverUrl;
        SaleType saleType;
        Integer timer;
        String title;
        String abbr;
        // 0x2b is rank, state, series or full refresh. A rank-only change enters here to recompute
        // hasRank and the cover; the theme, stat and text steps below find their own masks unset
        // and leave their views alone.
        if (coverDirty != 0L) {
            BannerType cover;
            List<SeriesSortField> details;
            if (state != null) {
                cover = state.getCover();
                details = state.getDetails();
                coverUrl = state.getCoverUrl(series);
            } else {
                cover = null;
                details = null;
                coverUrl = null;
            }
            if (series != null) {
                up = series.getUp();
                saleType = series.getSaleType();
                onSale = series.getOnSale();
                timer = series.getTimerInterval();
            } else {
                saleType = null;
                timer = null;
                up = false;
                onSale = false;
            }
            if (cover != null) {
                coverRatio = cover.getRatio();
            }
            // Null details, as when state is null, hide the rank here and also hide title,
            // subtitle and genre below.
            if (details != null) {
                hasRank = details.contains(SeriesSortField.RANK);
            } else {
                hasRank = false;
            }
            if (coverDirty != 0L) {
                flags |= hasRank ? 2048L : 1024L;
            }
            long themeDirty = flags & 0x22L;
            // 0x22 is state or full refresh. Visibility depends only on the state's detail list,
            // so a series-only change keeps the current visibility.
            if (themeDirty != 0L && details != null) {
                hasGenre = details.contains(SeriesSortField.GENRE);
                hasSub = details.contains(SeriesSortField.SUBTITLE);
                hasTitle = details.contains(SeriesSortField.TITLE);
            } else {
                hasTitle = false;
                hasGenre = false;
                hasSub = false;
            }
            if (themeDirty != 0L) {
                if (state != null) {
                    theme = state.getTheme();
                } else {
                    theme = null;
                }
                int night;
                // Example: a NIGHT theme gives the genre view WHITE; any other theme, including a
                // null state, gives DAYNIGHT.
                if (theme == ThemeMode.NIGHT) {
                    night = 1;
                } else {
                    night = 0;
                }
                if (themeDirty != 0L) {
                    flags |= night != 0 ? 512L : 256L;
                }
                viewType = night != 0 ? BackgroundTheme.WHITE : BackgroundTheme.DAYNIGHT;
            } else {
                viewType = null;
                theme = null;
            }
            // 0x2a is state, series or full refresh. LIKE sets 0x80 to read the like count; every
            // other type, including null, sets 0x40 and is split further below.
            long statDirty = flags & 0x2aL;
            if (statDirty != 0L) {
                if (state != null) {
                    engagementType = state.getStatType();
                } else {
                    engagementType = null;
                }
                if (engagementType == EngagementType.LIKE) {
                    isLike = 1;
                } else {
                    isLike = 0;
                }
                if (statDirty != 0L) {
                    if (isLike != 0) {
                        flags |= 0x80L;
                    } else {
                        flags |= 0x40L;
                    }
                }
            } else {
                engagementType = null;
                isLike = 0;
            }
            // 0x28 is series or full refresh. The same mask guards the text binding, so a
            // state-only change keeps the current texts.
            if ((flags & 0x28L) != 0L) {
                Genre genre;
                if (series != null) {
                    genre = series.getGenre();
                    subTitle = series.getSubTitle();
                    title = series.getTitle();
                } else {
                    genre = null;
                    subTitle = null;
                    title = null;
                }
                // A null genre clears the abbreviation and sets books false.
                if (genre != null) {
                    abbr = genre.getAbbr();
                    books = genre.getBooks();
                } else {
                    abbr = null;
                    books = false;
                }
            } else {
                subTitle = null;
                title = null;
                books = false;
                abbr = null;
            }
        } else {
            engagementType = null;
            viewType = null;
            theme = null;
            subTitle = null;
            title = null;
            coverUrl = null;
            saleType = null;
            timer = null;
            hasRank = false;
            hasTitle = false;
            hasGenre = false;
            hasSub = false;
            books = false;
            isLike = 0;
            up = false;
            onSale = false;
            abbr = null;
        }
        long viewDirty = flags & 0x40L;
        // Within the non-LIKE branch, VIEW sets 0x2000 to read the view count and any other type
        // sets 0x1000 to read the subscriber count.
        if (viewDirty != 0L) {
            if (engagementType != EngagementType.VIEW) {
                isView = 0;
            }
            if (viewDirty != 0L) {
                if (isView != 0) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
        } else {
            isView = 0;
        }
        int likeCnt = (flags & 0x80L) != 0L && series != null ? series.getLikeCnt() : 0;
        long rankDirty = flags & 0x2bL;
        // Example: details [RANK, TITLE] with rank 3 give shownRank 3. Without RANK in the details
        // the cover gets null, even when a rank is set.
        Integer shownRank = rankDirty != 0L ? !hasRank ? null : rank : null;
        int subscribeCnt;
        int viewCnt;
        if ((flags & 0x3000L) != 0L) {
            subscribeCnt = (flags & 0x1000L) != 0L && series != null ? series.getSubscribeCnt() : 0;
            viewCnt = (flags & 0x2000L) != 0L && series != null ? series.getViewCnt() : 0;
        } else {
            subscribeCnt = 0;
            viewCnt = 0;
        }
        // For VIEW, the view count is moved into subscribeCnt, so that one variable holds
        // whichever non-like count applies.
        if ((flags & 0x40L) != 0L) {
            if (isView != 0) {
                subscribeCnt = viewCnt;
            }
        } else {
            subscribeCnt = 0;
        }
        long statBindDirty = flags & 0x2aL;
        if (statBindDirty != 0L) {
            // Example: a null stat type with subscribeCnt 45 takes 0x40 then 0x1000, isLike is 0,
            // so count is 45 and is shown under the SUBSCRIBE fallback.
            count = isLike != 0 ? likeCnt : subscribeCnt;
        }
        if (rankDirty != 0L) {
            // Runs on any rank, state or series change, and carries shownRank and the sale details
            // from the series.
            CoverBinder.bindCover(this.coverView, coverRatio, coverUrl, shownRank, saleType, onSale, up, timer);
        }
        if ((flags & 0x28L) != 0L) {
            TextBinder.bindText(this.genreView, abbr);
            AndroidUtils.bindNovelGenre(this.genreView, books);
            TextBinder.bindText(this.subtitleView, subTitle);
            TextBinder.bindText(this.titleView, title);
        }
        if ((flags & 0x22L) != 0L) {
            // Genre uses the invisible helper while subtitle and title use the gone helper.
            // Example: details [TITLE] show only the title and hide genre and subtitle.
            AppUtils.setVisibleOrInvisible(this.genreView, hasGenre);
            this.genreView.setViewType(viewType);
            CoverBinder.bindTheme(this.subtitleView, theme);
            AppUtils.setVisibleOrGone(this.subtitleView, hasSub);
            CoverBinder.bindTheme(this.titleView, theme);
            AppUtils.setVisibleOrGone(this.titleView, hasTitle);
        }
        if (statBindDirty != 0L) {
            // A null stat type falls back to SUBSCRIBE, paired with the count chosen above.
            AndroidUtils.resolveStatView(this.statView, engagementType != null ? engagementType : EngagementType.SUBSCRIBE, count);
        }
        if ((flags & 0x20L) != 0L) {
            // 0x20 comes only from invalidateAll, so the click handler is attached on full
            // refreshes only.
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
            // Replaces any pending bits with 0x20 alone, which every mask tested in
            // executeBindings includes.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }
}
