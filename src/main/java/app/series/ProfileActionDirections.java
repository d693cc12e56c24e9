package app.series;

/**
 * What the series header and its wait-until-free layout hand their clicks to; SeriesDetailViewModel
 * implements it, and the click handlers cast back to it.
 */
public interface ProfileActionDirections {
}
