/*
 * Joins SeriesSelectListener and SeriesCallback into one type and adds no members.
 */
package library;

import app.resources2.SeriesCallback;

import app.series.SeriesSelectListener;

public interface EventTrackerContract extends SeriesSelectListener, SeriesCallback {
}
