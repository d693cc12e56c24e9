/*
 * Shows a downloaded episode in the reader screen, using the episode passed as a navigation
 * argument. initView binds the view model to the layout, registers observers for settings,
 * navigation, share, series and screen-state streams, and only then asks the view model for the
 * episode data. Navigation and share payloads arrive as untyped one-shot events and are cast to
 * NavDirections and EpisodeShare before they are handled. setupContent sends one pageview per
 * call, built from the series fields and from the tracking names this fragment returns.
 */
package com.lantania.ui.episode.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.lantania.analytics.Screen
import com.lantania.model.series.Series
import com.lantania.ui.widget.EpisodeBottomBar
import com.lantania.util.EventObserver
import com.lantania.model.series.EpisodeShare
import com.lantania.ui.widget.Performer
import com.lantania.ui.widget.StatusInfo
import androidx.navigation.NavDirections
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOfflineEpisodeBinding
import app.resources20.NovelBaseFragment
import analytics.PageMeta
import analytics.Pageview
import app.episode.ui.EpisodeViewModel
import app.episode.ui.OfflineEpisodeFragmentArgs
import app.ui.base2.TrackingViewModel
import analytics.TrackingInfo

@AndroidEntryPoint
class OfflineEpisodeFragment : NovelBaseFragment<ViewBinding, EpisodeViewModel>() {

    /**
     * Carries the episode to open; initView passes it to the load and setupContent uses its id in
     * the pageview.
     */
    val args: OfflineEpisodeFragmentArgs by navArgs()
    override fun getScreen(): Screen = Screen.EPISODE_OFFLINE
    override val viewModel: EpisodeViewModel by viewModels()

    /**
     * These three names become the section, page and tag of the pageview sent in setupContent.
     */
    override fun getTag2(): String = "viewer_screen"

    override fun getSection(): String = "viewer"

    override fun getPage(): String = "viewer"

    /**
     * The binding is returned as a plain ViewBinding, so initView, appBar and bottomBar cast it
     * back to FragmentOfflineEpisodeBinding; a different layout type here would make those casts
     * fail.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding = FragmentOfflineEpisodeBinding.inflate(inflater, container, false)

    override fun initView(binding: ViewBinding, savedInstanceState: Bundle?) {
        with(binding as FragmentOfflineEpisodeBinding) {
            // Ties data-binding updates from vm to the view's lifecycle rather than the
            // fragment's, so they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            toolbar.setNavigationOnClickListener {
                // Sends the toolbar back arrow through the back dispatcher, so any registered back
                // callbacks run as they would for the system back key.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // A retry from the episode layout's status view asks the view model to load again.
            episodeLayout.statusListener = Performer { viewModel.retry() }
        }

        with(viewModel) {
            settingsData.observe(viewLifecycleOwner, Observer(::bindViewState))
            // Each event must carry NavDirections, and shareEvent an EpisodeShare; any other
            // payload type fails the cast.
            navigationEvent.observe(viewLifecycleOwner, EventObserver<Any> { handleNavigation(it as NavDirections) })
            shareEvent.observe(viewLifecycleOwner, EventObserver<Any> { shareEpisode(it as EpisodeShare) })
            seriesData.observe(viewLifecycleOwner, Observer(::showContent))
            // Pulling for the next episode waits while the episode loads.
            screenState.observe(viewLifecycleOwner, Observer { (binding as FragmentOfflineEpisodeBinding).episodeLayout.loadEnable = it != StatusInfo.LOADING })
            settingsChannel.observe(viewLifecycleOwner, Observer(::onNavigationUpdated))
            // Loads the downloaded episode unless series and episode data are already present
            getEpisodeData(args.episode)
        }
    }

    fun getSeriesEpisodeUnused(pageview: Pageview) {}

    override val appBar: AppBarLayout get() = (binding as FragmentOfflineEpisodeBinding).appbarLayout

    override val bottomBar: EpisodeBottomBar get() = (binding as FragmentOfflineEpisodeBinding).bottomBar

    override fun setupContent(series: Series) {
        // The screen's tracking names come from this fragment; the pageview goes through the
        // view model's analytics helper.
        val trackingViewModel: TrackingViewModel = viewModel
        val episodeId = args.episode.id
        val eventSource: TrackingInfo = this
        // With episode id 42 and a series whose type and genre are null, this gives id "42" of
        // type "episode_id" with null category and subcategory.
        val pageMeta = PageMeta(
            episodeId.toString(),
            "episode_id",
            category = series.type?.raw,
            subcategory = series.genre?.name,
            series = series.title,
            seriesId = series.id.toString()
        )
        val pageview = Pageview(
            eventSource.getSection(),
            eventSource.getPage(),
            eventSource.getTag2(),
            pageMeta = pageMeta
        )
        trackingViewModel.trackEvent(pageview)
    }
}
