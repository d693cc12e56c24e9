package app.resources2;

import com.lantania.model.series.Series;

/**
 * Single-method callback that receives the Series a user selected.
 */
public interface SeriesCallback {
    void onSeriesSelected(Series series);
}
