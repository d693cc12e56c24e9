/*
 * Joins the series selection listener and series callback into one type, adding nothing.
 */
package app.library2;

import app.resources2.SeriesCallback;
import app.series.SeriesSelectListener;

public interface ItemSource extends SeriesSelectListener, SeriesCallback {
}
