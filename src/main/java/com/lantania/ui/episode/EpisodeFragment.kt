/*
 * Runs the episode viewer screen on top of BaseEpisodeFragment, wiring the layout to
 * EpisodeViewModel. initView binds the view model, creates the background-music controller and
 * subscribes handlers that turn view-model events into snackbars, messages, navigation, sharing,
 * dialogs or closing the activity. Results from the unlock, tutorial and report sheets all go back
 * to the view model through onFragmentResult. onResume rechecks lock and session state using the
 * base class's hasLoaded flag and the view model's conditionForCallback flag. onDestroyView
 * releases the controller and, for signed-in users, stores the series navigation state.
 */
package com.lantania.ui.episode

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipBubblePopup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.model.series.Series
import com.lantania.ui.widget.BgmState
import com.lantania.ui.widget.EpisodeBottomBar
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEpisodeBinding
import episode.BaseEpisodeFragment
import app.resources20.EpisodeViewModel
import com.lantania.model.series.EpisodeShare
import app.resources20.EpisodeViewState
import app.preferences.ThemePreferences
import com.lantania.R
import player.BgmPlayerController
import app.layout.Edge as TooltipGravity
import tracking.TrackingEvent
import util.AppServiceLocator

@AndroidEntryPoint
class EpisodeFragment : BaseEpisodeFragment<FragmentEpisodeBinding, EpisodeViewModel, EpisodeViewState>() {

    /**
     * Kept so onDestroyView can dismiss a tooltip that is still showing; a popup left open past
     * its view would leak its window.
     */
    private var popup: TooltipBubblePopup? = null

    /**
     * Created per view in initView and released in onDestroyView; it is null before the first view
     * exists.
     */
    private var formController: BgmPlayerController? = null

    /**
     * Scoped to this fragment, so the view model outlives view recreation and its LiveData values
     * can still be read in onDestroyView.
     */
    override val viewModel: EpisodeViewModel by viewModels()
    private val screen = Screen.EPISODE

    /**
     * attachToParent is false because the fragment manager adds the returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentEpisodeBinding.inflate(inflater, container, false)

    override fun initView(binding: FragmentEpisodeBinding, savedInstanceState: Bundle?) {
        formController = BgmPlayerController(requireActivity(), viewModel)
        // The view lifecycle stops binding expressions from observing once the view is destroyed,
        // while the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        // Passes the seek bar's dark-color flag on to setStyledStatusBar to restyle the system
        // bars.
        binding.seekbar.setStatusListener { color, isDarkColor ->
            setStyledStatusBar(isDarkColor)
        }
        binding.bgm.run {
            // Starts in the off state; a click only asks the view model to toggle, and the icon
            // then follows bgmFabState through bindBgmPlayerState.
            updateIcon(BgmState.BGM_OFF, false)
            setOnClickListener {
                viewModel.togglePlayingMusic()
            }
        }
        viewModel.eventLogin.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(getString(R.string.msg_signup_succeed))
        })
        viewModel.eventLike.observe(viewLifecycleOwner, EventObserver { showMessage(getString(R.string.msg_like_toggle)) })
        viewModel.eventShowMessage.observe(viewLifecycleOwner, EventObserver { showMessage(it) })
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { showError(it) })
        // If navigator is null, the navigation event is dropped.
        viewModel.eventNavigation.observe(viewLifecycleOwner, EventObserver { navigator?.navigate(it) })
        // The menu's share: the share sheet with the episode's text, as the offline reader does.
        viewModel.shareEvent.observe(viewLifecycleOwner, EventObserver<Any> { shareEpisode(it as EpisodeShare) })
        // The result code goes to closeView, which sets it on the activity and finishes it.
        viewModel.eventResult.observe(viewLifecycleOwner, EventObserver { closeView(it) })
        viewModel.eventDialog.observe(viewLifecycleOwner, EventObserver { showDialog(it) })
        // Each series emission runs initPageFragment again, so the screen is tracked again each
        // time.
        viewModel.series.observe(viewLifecycleOwner, ::initPageFragment)
        viewModel.viewState.observe(viewLifecycleOwner, ::bindViewState)
        viewModel.seriesNavigationData observe ::bindSeriesNavigation
        viewModel.bgmFabState observe ::bindBgmPlayerState
    }

    override fun bindViewState(viewState: EpisodeViewState) {
        super.bindViewState(viewState)

        // The flag is cleared in the view state and saved as false under "tooltipEpisode" before
        // the popup opens, so a later emission of this state or a later visit does not show it
        // again. When viewState has no value, a fresh state with the flag off is set.
        if (viewState.showToolTip) {
            viewModel.viewState.value = viewModel.viewState.value?.copy(showToolTip = false)
                ?: EpisodeViewState(showToolTip = false)
            (viewModel.expUseCase.preferences as ThemePreferences).putBoolean("tooltipEpisode", false)

            // Show the onboarding tooltip on the episode page
            activity?.let { act ->
                popup = TooltipBubblePopup(
                    act,
                    TooltipGravity.TOP,
                    R.string.desc_tooltip_episode,
                    24
                ).also {
                    // Pinned to the top end of the fragment's view; the vertical offset adds the
                    // status bar height to the top margin, so the bubble sits below the status
                    // bar.
                    it.showAtLocation(
                        view,
                        Gravity.TOP or Gravity.END,
                        act.resources.getDimensionPixelSize(R.dimen.default_tooltip_margin_right),
                        act.resources.getDimensionPixelSize(R.dimen.default_tooltip_margin_top) +
                            AppServiceLocator.statusBarHeight(act.resources)
                    )
                }
            }
        }
    }

    override fun getDescription() = SCREEN_VIEWER

    override fun initPageFragment(series: Series) {
        // Book-type series are tracked as EPISODE_NOVEL and all others as EPISODE_COMIC.
        val isNovel = series.type.isBook()
        trackScreen(if (isNovel) Screen.EPISODE_NOVEL else Screen.EPISODE_COMIC)
    }

    override fun getDisplayName() = MV_VIEWER_SCREEN

    private fun closeView(result: Int) {
        // Does nothing when the fragment is detached, because activity is then null.
        activity?.run {
            setResult(result)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so these listeners last for the whole
        // fragment lifecycle. All five keys go to the same onFragmentResult, which receives the
        // key to tell them apart.
        setFragmentResultListener("UnlockTutorialDialog") { requestKey, bundle ->
            viewModel.onFragmentResult(requestKey, bundle)
        }
        setFragmentResultListener("KEY_REQUEST_EPISODE_UNLOCK_SHEET") { requestKey, bundle ->
            viewModel.onFragmentResult(requestKey, bundle)
        }
        setFragmentResultListener("KEY_REQUEST_UNLOCK_CONFIRM_SHEET") { requestKey, bundle ->
            viewModel.onFragmentResult(requestKey, bundle)
        }
        setFragmentResultListener("EpisodeReportSheet") { requestKey, bundle ->
            viewModel.onFragmentResult(requestKey, bundle)
        }
        setFragmentResultListener("EpisodeReportConfirmDialog") { requestKey, bundle ->
            viewModel.onFragmentResult(requestKey, bundle)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.run {
            // Only an existing scroll state is copied with isRunning false; a null value stays
            // null.
            episodeScroll.value?.let { episodeScroll.value = it.copy(isRunning = false) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Trace: with hasLoaded true and an episode whose locked is true, or with no episode yet
        // (null is not false), an Unauthorized session finishes the activity and any other session
        // calls checkLocked. An unlocked episode resets hasLoaded to false.
        if (hasLoaded) {
            if (viewModel.episode.value?.locked != false) {
                if (viewModel.sessionState.value is SessionState.Unauthorized) {
                    requireActivity().finish()
                } else {
                    viewModel.checkLocked()
                }
            } else {
                hasLoaded = false
            }
        } else {
            hasLoaded = false
        }
        // The ad wait is turned off on every resume, after the lock check.
        viewModel.waitForAd(false)
        // conditionForCallback skips the continue-reading callback for one resume only, since it
        // is reset to false right after.
        if (!viewModel.conditionForCallback) {
            viewModel.callbackWithContinueReadingData()
        }
        viewModel.conditionForCallback = false
    }

    override fun getScreen(): Screen = screen
    override fun getLabel(): String = SCREEN_VIEWER

    override fun trackPageView(lastEvent: TrackingEvent) {
        // Without eventSenderInfo, nothing is sent.
        viewModel.eventSenderInfo?.let {
            trackClick(lastEvent, it)
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed only while it is showing.
        popup?.takeIf { it.isShowing }?.dismiss()
        formController?.release()
        viewModel.run {
            val series = series.value
            val currentEpisode = episode.value
            val currentSeriesNavigation = seriesNavigationData.value
            // Series navigation is stored only for an Authorized session with series, episode and
            // navigation data all loaded; any null skips it.
            if (sessionState.value is SessionState.Authorized && series != null && currentEpisode != null &&
                currentSeriesNavigation != null
            ) {
                updateSeriesNavigation(series, currentEpisode, currentSeriesNavigation)
            }
        }
        // super is called last, after the view model's values have been read.
        super.onDestroyView()
    }

    private fun setStyledStatusBar(isDarkColor: Boolean) {
        // Does nothing when detached or without a window. Both light-bar flags are cleared first,
        // so isDarkColor false leaves them cleared and keeps light icons; true sets both, which
        // draws dark icons.
        activity?.window?.run {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = decorView.systemUiVisibility and (
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                ).inv()
            if (isDarkColor) {
                decorView.systemUiVisibility = decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                decorView.systemUiVisibility = decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.systemUiVisibility = decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
            }
        }
    }

    override val bottomBar: EpisodeBottomBar get() = requireBinding.bottomBar

    override val appBar: AppBarLayout get() = requireBinding.appbarLayout

    /**
     * "viewer" is returned by getDescription and getLabel, and "viewer_screen" by getDisplayName.
     */
    companion object {
        const val SCREEN_VIEWER = "viewer"
        const val MV_VIEWER_SCREEN = "viewer_screen"
    }
}
