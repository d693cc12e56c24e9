/*
 * Binds one Series to a search result card: cover, title, creator names, genre label and like and
 * subscribe counts. Each setter ORs in its own bit and requests a rebind: bit 1 for series, 2 for
 * index, 4 for the view model, and 8 comes from invalidateAll(). executeBindings() updates the
 * views only for bits 1 or 8, and attaches the root click listener only for bit 8. Index and view
 * model are not bound to views; onIndexChanged() reads them later to forward the stored series and
 * index to the view model.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingBase;

import com.lantania.model.Image;
import com.lantania.model.genre.Genre;
import com.lantania.model.series.SaleType;
import com.lantania.model.series.Series;
import com.lantania.ui.widget.EngagementType;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesGenreView;
import com.lantania.ui.widget.SeriesStatView;
import com.lantania.ui.widget.StringListTextView;

import app.callback5.IndexListener;
import app.resources9.SearchViewModel;
import app.ui.util.AndroidUtils;
import app.util.AppUtils;
import listeners2.ClickListener;

import text.TextBinder;
import cover.CoverBinder;

import java.util.List;

public final class SeriesInfoBinding extends DataBindingBase implements IndexListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final StringListTextView creatorNamesView;
    public final SeriesStatView likeStatView;
    public final SeriesStatView subscribeStatView;
    public final SeriesGenreView genreView;
    public final AppCompatTextView titleView;
    public final ConstraintLayout rootView;
    public final SeriesCoverView coverView;
    /**
     * The listener receives this binding, which implements IndexListener.
     */
    public final ClickListener clickListener;
    /**
     * These three fields are written by the setters below. Only series feeds executeBindings(),
     * while all three are read in onIndexChanged().
     */
    public Series series;
    public Integer index;
    public SearchViewModel viewModel;

    public long dirtyFlags;

    public SeriesInfoBinding(View root) {
        // The 0 means no observable slots, which is why onFieldChange() always returns false.
        super(null, root, 0);
        // Seven slots are mapped: index 0 is the root ConstraintLayout, and 1 to 6 are cover,
        // title, creators, genre, likes and subscribers.
        Object[] bindings = mapBindings(null, root, 7, null, null);
        SeriesCoverView coverView = (SeriesCoverView) bindings[1];
        StringListTextView creatorNamesView = (StringListTextView) bindings[3];
        SeriesStatView likeStatView = (SeriesStatView) bindings[5];
        SeriesStatView subscribeStatView = (SeriesStatView) bindings[6];
        SeriesGenreView genreView = (SeriesGenreView) bindings[4];
        AppCompatTextView titleView = (AppCompatTextView) bindings[2];

        this.coverView = coverView;
        this.creatorNamesView = creatorNamesView;
        this.likeStatView = likeStatView;
        this.subscribeStatView = subscribeStatView;
        this.genreView = genreView;
        this.titleView = titleView;

        // invalidateAll() at the end of the constructor replaces this with 8.
        dirtyFlags = -1L;
        coverView.setTag(null);
        creatorNamesView.setTag(null);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootView = rootLayout;
        rootLayout.setTag(null);

        likeStatView.setTag(null);
        subscribeStatView.setTag(null);
        genreView.setTag(null);
        titleView.setTag(null);

        setRootTag(root);
        // The listener has to exist before invalidateAll() requests the first bind, because that pass attaches
        // it.
        this.clickListener = new ClickListener(this);
        invalidateAll();
    }

    /**
     * Bit 4 lies outside mask 9, so setting the view model changes no view; the new value is only
     * read when onIndexChanged() runs.
     */
    public final void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    /**
     * Bit 2 is also outside mask 9, so a new index updates no view and only affects what
     * onIndexChanged() reports.
     */
    public final void setIndex(Integer index) {
        this.index = index;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Bit 1 is inside mask 9, so the next pass rebinds every card view from the new series.
     */
    public final void setSeries(Series series) {
        this.series = series;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void onIndexChanged(int index) {
        SearchViewModel viewModel = this.viewModel;
        Series series = this.series;
        Integer idx = this.index;
        if (viewModel != null) {
            viewModel.onSeriesSelected(series, idx);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Series series = this.series;
        // Mask 9 covers bits 1 and 8. For example, setIndex() alone leaves flags 2, and 2 & 9 is
        // 0, so no view changes. setSeries() leaves 1 and rebinds the card, while invalidateAll()
        // leaves 8, which rebinds and also attaches the listener.
        long bindableBit = flags & 9;

        List<String> creatorNames = null;
        int likeCnt = 0;
        int subscribeCnt = 0;
        String thumbUrl = null;
        String genreAbbr = null;
        boolean isBook = false;
        boolean isOnSale = false;
        Integer timerInterval = null;
        SaleType saleType = null;
        String title = null;

        if (bindableBit != 0) {
            Image thumb = null;
            Genre genre = null;
            // With a null series every value keeps its default: null text and lists, zero counts
            // and false flags. The views are then bound to those empty values.
            if (series != null) {
                creatorNames = series.getCreatorNames();
                likeCnt = series.getLikeCnt();
                isOnSale = series.getOnSale();
                timerInterval = series.getTimerInterval();
                thumb = series.getThumb();
                genre = series.getGenre();
                saleType = series.getSaleType();
                title = series.getTitle();
                subscribeCnt = series.getSubscribeCnt();
            }

            // A missing thumbnail gives a null URL for the cover binder.
            thumbUrl = thumb != null ? thumb.getFileUrl() : null;
            // A null genre keeps genreAbbr null and isBook false.
            if (genre != null) {
                genreAbbr = genre.getAbbr();
                isBook = genre.getBooks();
            }
        }

        if (bindableBit != 0) {
            // The cover gets the URL, sale type, on-sale flag and timer interval; the other
            // arguments are passed as null.
            CoverBinder.bindCover(this.coverView, null, thumbUrl, null, saleType, isOnSale, null, timerInterval);
            this.creatorNamesView.setStrings(creatorNames);
            AndroidUtils.resolveStatView(this.likeStatView, EngagementType.LIKE, likeCnt);
            AndroidUtils.resolveStatView(this.subscribeStatView, EngagementType.SUBSCRIBE, subscribeCnt);
            // The genre view gets both the abbreviation text and the novel styling flag.
            TextBinder.bindText(this.genreView, genreAbbr);
            AndroidUtils.bindNovelGenre(this.genreView, isBook);
            TextBinder.bindText(this.titleView, title);
        }

        // Only bit 8, set by invalidateAll(), attaches the listener; the listener is final, so attaching it
        // once is enough.
        if ((flags & 8) != 0) {
            AppUtils.setOnClickListenerSafe(this.rootView, this.clickListener);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
