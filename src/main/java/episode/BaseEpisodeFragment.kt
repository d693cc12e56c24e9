package episode

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import app.playback.PlayerState
import app.resources20.BaseEpisodeViewModel
import app.resources20.NovelBaseFragment
import com.google.android.material.snackbar.Snackbar
import com.lantania.R
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesNavigation
import com.lantania.ui.widget.BgmFloatingActionButton
import com.lantania.ui.widget.BgmState
import tracking.TrackingEvent
import com.lantania.model.EventParams
import com.lantania.analytics.tiara.CustomPropsKey

/**
 * The episode screen's base on the reader base: the page content is added once the series is
 * known, the bars follow the reading progress, and the screen's messages, dialogs and navigation
 * go through the helpers below. S is the screen's view state type.
 */
abstract class BaseEpisodeFragment<V : ViewBinding, VM : BaseEpisodeViewModel, S> : NovelBaseFragment<V, VM>() {

    /** Set once an episode has been shown; the subclass checks the lock again on the next resume. */
    var hasLoaded = false

    /** Carries out the view model's navigation events: directions, or a URL to open. */
    val navigator: Navigator? get() = if (isAdded) Navigator() else null

    inner class Navigator {
        fun navigate(target: Any) {
            when (target) {
                is NavDirections -> handleNavigation(target)
                is String -> openUrl2(target)
            }
        }
    }

    /** Adds the comic or novel page for the series; subclasses that override it track the screen. */
    open fun initPageFragment(series: Series) {
        showContent(series)
    }

    /** The episode screen's own content setup runs in the view model (page views included). */
    override fun setupContent(series: Series) {
        hasLoaded = true
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page is added as soon as the series is known, whatever initPageFragment does.
        viewModel.seriesData.observe(viewLifecycleOwner) { showContent(it) }
    }

    fun bindSeriesNavigation(navigation: SeriesNavigation) {
        onNavigationUpdated(navigation)
        bottomBar.navigation = navigation
    }

    /** The background-music button shows loading, and on or off as the player state says. */
    internal fun bindBgmPlayerState(state: PlayerState) {
        view?.findViewById<BgmFloatingActionButton>(R.id.bgm)?.run {
            val bgmMode = if (state.isPlaying) BgmState.BGM_ON else BgmState.BGM_OFF
            if (mode != bgmMode) {
                updateIcon(bgmMode, true)
            }
        }
    }

    fun showSnackbar(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }

    fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun showDialog(dialog: DialogFragment) {
        dialog.show(childFragmentManager, dialog::class.simpleName)
    }

    /** Observes with the view's lifecycle: `liveData observe ::handler`. */
    infix fun <T> LiveData<T>.observe(handler: (T) -> Unit) {
        observe(viewLifecycleOwner) { handler(it) }
    }

    abstract fun getDescription(): String

    abstract fun getDisplayName(): String

    abstract fun getLabel(): String

    override fun getSection(): String = getDescription()

    override fun getPage(): String = getLabel()

    override fun getTag2(): String = getDisplayName()

    /** Page views of the episode screen are sent by the subclass (it adds the sender info). */
    abstract fun trackPageView(lastEvent: TrackingEvent)

    /** Sends the page view as a click of this screen, with the sender's event params as custom props. */
    fun trackClick(event: TrackingEvent, senderInfo: EventParams) {
        if (event is TrackingEvent.PageView) {
            trackClick(
                section = event.section,
                page = event.page,
                actionName = event.actionName,
                // Sender params whose names are custom-prop keys go along with the click.
                customProps = senderInfo.mapNotNull { (key, value) ->
                    val propsKey = CustomPropsKey.values().firstOrNull { it.name.equals(key, ignoreCase = true) }
                    if (propsKey != null && value != null) propsKey to value else null
                }.toMap() + (CustomPropsKey.USER_ACTION to "click")
            )
        }
    }
}
