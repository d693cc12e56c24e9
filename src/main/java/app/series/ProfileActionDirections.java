package app.series;

/**
 * What the series header and its wait-until-free layout hand their clicks to; SeriesDetailViewModel
 * implements it, and the click handlers cast back to it.
 */
public interface ProfileActionDirections {

    /** The wait-until-free hint was tapped: a dialog with this title and description. */
    void showWufDialog(int titleRes, String description);

    /** The signed-out prompt of the wait-until-free layout was tapped. */
    void onLoginPromptClicked();
}
