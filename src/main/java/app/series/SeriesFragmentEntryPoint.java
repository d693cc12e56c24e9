/*
 * Empty interface declaring no methods or constants of its own.
 */
package app.series;

public interface SeriesFragmentEntryPoint {
}
