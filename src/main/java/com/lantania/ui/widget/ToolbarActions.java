package com.lantania.ui.widget;

/**
 * Marker interface of the series page's contract (app.series.SeriesFragmentContract); it declares no methods.
 */
public interface ToolbarActions {
}
