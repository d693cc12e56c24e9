package app.resources2;

import app.analytics2.AnalyticsEventSource;

/**
 * AnalyticsEventSource implementation that adds no members of its own.
 */
public final class SeriesMarker implements AnalyticsEventSource {
}
