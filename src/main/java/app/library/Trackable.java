/*
 * Marker interface joining the series selection and series callback listeners for one implementer.
 */
package app.library;

import app.resources2.SeriesCallback;
import app.series.SeriesSelectListener;

public interface Trackable extends SeriesSelectListener, SeriesCallback {
}
