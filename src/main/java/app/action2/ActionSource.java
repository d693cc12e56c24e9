/*
 * Combines the series selection listener and series callback contracts into one interface.
 */
package app.action2;

import app.resources2.SeriesCallback;
import app.series.SeriesSelectListener;

public interface ActionSource extends SeriesSelectListener, SeriesCallback {
}
