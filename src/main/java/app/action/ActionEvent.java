/*
 * Merges SeriesSelectListener and SeriesCallback into one type, adding no members.
 */
package app.action;

import app.resources2.SeriesCallback;
import app.series.SeriesSelectListener;

public interface ActionEvent extends SeriesSelectListener, SeriesCallback {
}
