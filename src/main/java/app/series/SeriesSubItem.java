/*
 * Empty subtype of SeriesItem that adds no members.
 */
package app.series;

public interface SeriesSubItem extends SeriesItem {}
