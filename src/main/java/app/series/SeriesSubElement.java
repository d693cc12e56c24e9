/*
 * Empty subtype of SeriesElement that adds no members.
 */
package app.series;

public interface SeriesSubElement extends SeriesElement {}
