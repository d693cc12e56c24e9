package app.series;

/**
 * Marker type that SeriesSubElement extends; it has no members.
 */
public interface SeriesElement {}
