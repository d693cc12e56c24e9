/*
 * Runs the series detail screen. onCreate registers listeners for sheet and dialog results.
 * initView sets up insets, the app bar offset listener, the toolbar menu, a three-page tab pager
 * and the SeriesDetailViewModel observers. It then starts loading from either the series id or the
 * deep link in the navigation arguments. Episode screens report back through
 * activityResultLauncher. The fragment keeps appBarOffset, which onResume passes to
 * handleOffsetChange to log the bulk-notice impression, and two wait timers keyed 1000 and 1001,
 * which startTimer replaces and onDestroyView cancels.
 */
package com.lantania.ui.series

import analytics.PageMeta
import analytics.ViewImpression
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.setOnDebounceMenuItemClickListener
import com.lantania.util.EventObserver
import app.series2.SeriesFragmentBinding as FragmentSeriesBinding
import dagger.hilt.android.AndroidEntryPoint
import app.resources3.TabPagerAdapter
import episode.EpisodeActivityContract as ResultContract
import app.di.SeriesWaitTimer
import app.ui.base2.trackImpression
import app.series.HiltSeriesFragment as SeriesBaseFragment
import app.series.SeriesAppBarListener
import app.series.SeriesDetailViewModel
import app.series.SeriesDialogAction
import app.series.SeriesFragmentArgs
import app.series.SeriesMenuHandler
import app.series.SeriesResultHandler
import app.series.SeriesViewState
import app.library2.MultiActionLambda
import app.lambda.LambdaDispatcher
import app.resources2.FunctionDelegateObserver
import com.lantania.R
import com.lantania.model.series.Episode
import app.preferences.ThemePreferences
import com.google.android.material.dialog.MaterialAlertDialogBuilder as ThemedAlertDialogBuilder

@AndroidEntryPoint
class SeriesFragment : SeriesBaseFragment<FragmentSeriesBinding>() {

    override fun getScreen(): Screen = Screen.SERIES
    val displayName: String
        get() = ""
    val description: String
        get() = ""
    val label: String
        get() = "content_home"

    override fun getSection(): String = label

    override fun getPage(): String = description

    override fun getTag2(): String = displayName

    private val navArgs: SeriesFragmentArgs by navArgs()

    /**
     * Created once per fragment. initView adds it to each new app bar and onDestroyView removes
     * it.
     */
    private val appBarListener = SeriesAppBarListener(this)
    var appBarOffset: Float = 0f
    val viewModel by viewModels<SeriesDetailViewModel>()

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Its results go to a SeriesMenuHandler.
     */
    val activityResultLauncher = registerForActivityResult(ResultContract(), SeriesMenuHandler(this))

    /**
     * Each page the user or code selects is reported to the view model by position.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onTabSelected(position)
        }
    }

    /**
     * Null when no timer is running in that slot. startTimer and cancelTimer keep at most one
     * timer per slot.
     */
    private var primaryTimer: SeriesWaitTimer? = null
    private var secondaryTimer: SeriesWaitTimer? = null

    private var tooltipPopup: PopupWindow? = null

    /**
     * Set after the bulk-notice impression has been logged, so it is logged once per upward
     * crossing of the 0.5 offset.
     */
    private var bulkNoticeShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than initView, so each key is listened for once per
        // fragment instance and still works across view recreation. The keys must match the ones
        // the sheets send their results under.
        setFragmentResultListener("UnlockTutorialDialog", SeriesResultHandler(this, 4))
        setFragmentResultListener("EarlyAccessWelcomeSheet", SeriesResultHandler(this, 0))
        setFragmentResultListener("KEY_REQUEST_UNLOCK_CONFIRM_SHEET", SeriesResultHandler(this, 1))
        setFragmentResultListener("KEY_REQUEST_EPISODE_UNLOCK_SHEET", SeriesResultHandler(this, 2))
        setFragmentResultListener("FreeTicketInfoSheet", SeriesResultHandler(this, 3))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSeriesBinding = FragmentSeriesBinding.inflate(inflater, container, false)

    override fun initView(binding: FragmentSeriesBinding, savedInstanceState: Bundle?) {
        binding as FragmentSeriesBinding
        // The app bar takes the left, top and right system-bar insets and the root takes the
        // bottom one, so together the screen is padded on all four sides.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.appBarLayout.updatePadding(left = systemBars.left, top = systemBars.top, right = systemBars.right)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(bottom = systemBars.bottom)
            insets
        }
        with(binding) {
            // Binding to the view lifecycle stops the layout's LiveData observers when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SeriesFragment.viewModel
        }
        binding.appBarLayout.addOnOffsetChangedListener(appBarListener)
        binding.toolbar.apply {
            inflateMenu(R.menu.series)
            // The same SeriesMenuHandler type also receives the episode activity's results.
            setOnDebounceMenuItemClickListener(SeriesMenuHandler(this@SeriesFragment))
            setNavigationOnClickListener { handleBackPress() }
        }
        binding.pager.apply {
            adapter = TabPagerAdapter(this@SeriesFragment, 3)
            // Removing the callback first keeps it registered only once if this block runs again
            // on the same pager.
            unregisterOnPageChangeCallback(pageChangeCallback)
            registerOnPageChangeCallback(pageChangeCallback)
        }
        // Tab titles are chosen by matching the position against SeriesViewTab positions. Any
        // position that matches none gets title_unavailable_episode.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            true
        ) { container: TabLayout.Tab, position: Int ->
            container.setText(
                when (position) {
                    SeriesViewTab.ALL_EPISODES.position -> R.string.tab_all_episodes
                    SeriesViewTab.HOME.position -> R.string.tab_home
                    SeriesViewTab.SPIN_OFF.position -> R.string.tab_spin_off
                    SeriesViewTab.RECENT.position -> R.string.tab_recent_episode
                    else -> R.string.title_unavailable_episode
                }
            )
        }.attach()
        // If the bottom bar has no btn_continue view, no listener is set.
        binding.bottomBar.findViewById<View>(R.id.btn_continue)?.setOnDebounceClickListener { v ->
            viewModel.onContinueClick()
        }
        // The view model's one-off events go to the screen's dialog and navigation actions
        // (SeriesDialogAction): toasts, navigation (episodes through the episode launcher), the
        // load error message with its link, the one-tap unlock note, the metered-network and the
        // first-download notices.
        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver(SeriesDialogAction(this, 0)))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(SeriesDialogAction(this, 2)))
        viewModel.navigationState.observe(viewLifecycleOwner, EventObserver(SeriesDialogAction(this, 3)))
        viewModel.openAutoUnlock.observe(viewLifecycleOwner, EventObserver(SeriesDialogAction(this, 4)))
        viewModel.wifiOnlyEvent.observe(viewLifecycleOwner, EventObserver(SeriesDialogAction(this, 5)))
        viewModel.downloadEvents.observe(viewLifecycleOwner, EventObserver(SeriesDialogAction(this, 6)))
        // Each event is unpacked into a title resource and a message and shown as an alert whose
        // OK button only dismisses it.
        viewModel.wufDialogEvent.observe(viewLifecycleOwner, EventObserver { (titleRes, description) ->
            ThemedAlertDialogBuilder(requireContext(), R.style.Theme_Tapas_Dialog_Alert)
                .setTitle(titleRes)
                .setMessage(description)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        })

        // The loaded series sets the subscribe icon, the free tickets, the wait-until-free
        // layout and its timers (LambdaDispatcher kind 5); the post header follows its state.
        viewModel.onSeriesClick.observe(viewLifecycleOwner, FunctionDelegateObserver(LambdaDispatcher(5, this, binding), 5))

        // The ui state drives the pager position through updateSeriesViewState.
        viewModel.uiState.observe(viewLifecycleOwner, ::updateSeriesViewState)

        viewModel.headerState.observe(viewLifecycleOwner, FunctionDelegateObserver(MultiActionLambda(this, 16), 16))

        with(navArgs) {
            // A non-zero series id loads episodes and tracks the screen. With id 0 and link data,
            // the series is resolved from the link instead. With neither, initView throws
            // IllegalAccessException.
            if (id != 0L) {
                viewModel.startEpisodeLoad(id, xref, eventPairs)
                viewModel.trackEpisodesScreen(helixId, pushType)
            } else if (linkData != null) {
                // Without a series id the target is resolved from the deep link
                linkData?.let { deepLink ->
                    viewModel.parseDeepLinkData(deepLink, xref, eventPairs)
                }
            } else {
                throw IllegalAccessException()
            }
        }

        // When the subscribe tooltip is enabled and has been shown fewer than three times (counts
        // 0, 1 or 2), a modified copy of the current state is posted. postValue delivers it later
        // on the main thread, after initView returns.
        if (viewModel.featureFlags.isSubscribeTooltipOn() && viewModel.featureFlags.seriesTooltipShownCount() < 3) {
            viewModel.uiState.postValue(viewModel.uiState.value?.let { SeriesViewState.`copy$default`(it, false, 0, true, 5) })
        }
    }

    override fun onDestroyView() {
        // A showing popup is dismissed before the view it belongs to is destroyed.
        tooltipPopup?.takeIf { it.isShowing }?.dismiss()
        // Pairs with addOnOffsetChangedListener in initView.
        requireBinding().appBarLayout.removeOnOffsetChangedListener(appBarListener)
        // The timers are cancelled but the fields keep their objects; startTimer cancels through
        // cancelTimer before replacing them.
        secondaryTimer?.cancel()
        primaryTimer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Replays the last stored offset. Because onStop clears bulkNoticeShown, a header still
        // past 0.5 with the banner showing logs the impression again after the screen returns.
        binding?.takeIf {
            it.appBarLayout != null
        }?.run {
            handleOffsetChange(appBarOffset)
        }


    }

    /**
     * Works as a latch around 0.5, and only while the bulk purchase banner is shown. For offsets
     * 0.3, 0.6, 0.8, 0.4, 0.7, the impression is logged at 0.6, reset at 0.4 and logged again at
     * 0.7. An offset of exactly 0.5 never changes the state.
     */
    fun handleOffsetChange(offset: Float) {
        if (binding?.postHeaderLayout?.shownBulkPurchaseBanner == true) {
            if (bulkNoticeShown) {
                if (offset < 0.5f) {
                    bulkNoticeShown = false
                }
            } else if (offset > 0.5f) {
                bulkNoticeShown = true
                // The flag is set even when there is no header state or series, so nothing is
                // logged for that crossing.
                viewModel.headerState.value?.let {
                    it.series?.let { series ->
                        trackImpression(
                            "bulk_notice_imp",
                            pageMeta = PageMeta(
                                id = series.id.toString(),
                                type = "series_id"
                            ),
                            viewImp = ViewImpression(
                                id = series.id.toString(),
                                layer1 = "series_id",
                                layer2 = "bulk_notice"
                            ),
                            customProps = mapOf(CustomPropsKey.USER_ACTION to "imp")
                        )
                    }
                }
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Lets the next visible period log the bulk-notice impression again.
        bulkNoticeShown = false
    }

    /**
     * Only ids 1000 and 1001 start a timer; any other id is ignored. Any running timer in the same
     * slot is cancelled first, so starting twice leaves one timer.
     */
    fun startTimer(timerId: Long, id: Long) {
        when (timerId) {
            1000L -> {
                cancelTimer(timerId)
                primaryTimer = SeriesWaitTimer(timerId, this, id)
                primaryTimer?.start()
            }
            1001L -> {
                cancelTimer(timerId)
                secondaryTimer = SeriesWaitTimer(timerId, this, id)
                secondaryTimer?.start()
            }
        }
    }

    /**
     * Unknown ids do nothing. Cancelling an empty slot is harmless because of the null-safe call.
     */
    fun cancelTimer(timerId: Long) {
        when (timerId) {
            1000L -> {
                primaryTimer?.cancel()
                primaryTimer = null
            }
            1001L -> {
                secondaryTimer?.cancel()
                secondaryTimer = null
            }
        }
    }

    /** The pager follows the screen state's position. */
    private fun updateSeriesViewState(state: SeriesViewState) {
        // When the pager moves here, pageChangeCallback reports the new position to onTabSelected.
        binding?.pager?.let { pager ->
            if (pager.currentItem != state.pagerPosition) pager.currentItem = state.pagerPosition
        }
    }

    /**
     * Downloads the episode (the download notices' confirm buttons). From the first-download
     * notice (its flag still on) the flag is turned off and the download asks again on a metered
     * network; from the metered-network notice it is forced.
     */
    fun downloadEpisode(episode: Episode) {
        // A trace: with the flag on, noticeShown is false, so the flag is written off and
        // onDownloadClick gets false. With the flag off, it gets true.
        val noticeShown = !viewModel.featureFlags.isEnabled("episodeDownload")
        // Throws ClassCastException if preferences is not a ThemePreferences.
        if (!noticeShown) (viewModel.featureFlags.preferences as ThemePreferences).putBoolean("episodeDownload", false)
        viewModel.onDownloadClick(episode, noticeShown)
    }

    /** The offline-reading help page (the first-download notice's learn-more button). */
    fun showDownloadGuide() {
        openUrl2("https://help.comics.example/hc/en-us/articles/115000415034-Read-offline")
    }

    /** Goes back to the destination [destinationId] unless it is the current one (SeriesResultHandler). */
    fun navigate(destinationId: Int) = navigateToDestinationId(destinationId)
}
