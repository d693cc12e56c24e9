package app.series;

import com.lantania.model.series.Series;

/**
 * Receives the chosen series together with its position.
 */
public interface SeriesSelectListener {
    /**
     * @param selectedSeries The selected series
     * @param position position of the selected series.
     */
    void onSeriesSelected(Series selectedSeries,int  position);
}
