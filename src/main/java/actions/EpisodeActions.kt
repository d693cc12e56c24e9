package actions

import com.lantania.model.series.Comment
import com.lantania.model.user.User

/**
 * What the episode screen's views ask of its view model beyond the base's listeners: opening the
 * comment, profile, series, support and menu screens, the overlay and menu toggles, subscribing,
 * refreshing the series key and reporting the read progress.
 */
interface EpisodeActions {
    fun onCommentClick(comment: Comment)
    fun openProfile(user: User)
    fun openCreatorProfile()
    fun openSeries()
    fun toggleMenu()
    fun hideOverlayOnce()
    fun onSubscribeClick()
    fun refreshSeriesKey()
    fun openEpisodeMenu()
    fun onReadProgress(point: Float, completed: Boolean)
    fun showNextTutorial()
    fun supportCreator()
}
