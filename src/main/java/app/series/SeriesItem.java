package app.series;

/**
 * Marker type that SeriesSubItem extends; it has no members.
 */
public interface SeriesItem {}
