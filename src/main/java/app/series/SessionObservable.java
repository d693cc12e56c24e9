package app.series;

/**
 * Marker interface of the series page's contract (SeriesFragmentContract); it declares no methods.
 */
public interface SessionObservable {
}
