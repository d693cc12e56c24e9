/*
 * Abstract holder for the series info row: cover, genre and stat views, two text views, and the
 * values bound to them, namely the series, its id, a stats state, the episode view model and an
 * observed LiveData. Each setter stores its value and calls invalidateAll. setStatusObserver also
 * registers its LiveData in observed slot 0, so changes to it reach onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.model.series.Series;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesGenreView;
import com.lantania.ui.widget.SeriesStatView;

import app.resources20.BaseEpisodeViewModel;
import app.series.SeriesItemType;

public abstract class SeriesInfoBinding  extends DataBindingBase  {

    public static final int UNSET;
    public SeriesItemType mStatsState;
    public androidx.lifecycle.LiveData mStatusObserver;
    public BaseEpisodeViewModel mViewModel;
    public Series mSeries;
    public Integer mSeriesId;
    public final SeriesCoverView coverView;
    public final SeriesGenreView genreView;
    public final SeriesStatView statView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        UNSET = 0;
    }

    public SeriesInfoBinding(DataBindingComponent _bindingComponent, View _root
        , SeriesCoverView coverView, SeriesGenreView genreView, SeriesStatView statView, AppCompatTextView titleText
        , AppCompatTextView subtitleText) {
        // The 1 passed up reserves the one observed slot, which setStatusObserver uses as slot 0.
        super(_bindingComponent, _root, 1);
        this.coverView = coverView;
        this.genreView = genreView;
        this.statView = statView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // The variables the rows set; each change rebinds the row.
    public Series getSeries() {
        return mSeries;
    }

    public void setSeries(Series series) {
        mSeries = series;
        invalidateAll();
    }

    public Integer getSeriesId() {
        return mSeriesId;
    }

    public void setSeriesId(Integer seriesId) {
        mSeriesId = seriesId;
        invalidateAll();
    }

    public SeriesItemType getStatsState() {
        return mStatsState;
    }

    public void setStatsState(SeriesItemType statsState) {
        mStatsState = statsState;
        invalidateAll();
    }

    public androidx.lifecycle.LiveData getStatusObserver() {
        return mStatusObserver;
    }

    /** The screen's view state, observed (local field 0) so the rows follow its reading mode. */
    public void setStatusObserver(androidx.lifecycle.LiveData statusObserver) {
        mStatusObserver = statusObserver;
        // Registering in slot 0 replaces whatever LiveData was observed there before; null leaves
        // the slot unobserved.
        updateLiveDataRegistration(0, statusObserver);
        invalidateAll();
    }

    public BaseEpisodeViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(BaseEpisodeViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }
}
