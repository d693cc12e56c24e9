package app.series;

/**
 * What a list of series rows reports to its view model: the row the user picked
 * (SeriesSelectListener.onSeriesSelected). The tag and collection lists implement it.
 */
public interface ActionDirections extends SeriesSelectListener {
}
