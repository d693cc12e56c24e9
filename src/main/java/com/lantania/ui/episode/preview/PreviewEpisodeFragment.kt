/*
 * Shows an episode preview screen. When the view is created, the root's bottom margin is set by
 * whether the host activity shows its bottom navigation. The binding, click handlers and LiveData
 * observers are then wired to PreviewEpisodeViewModel, which is asked to load the episode named by
 * the navigation arguments. As an EpisodePanelListener, only toggleVisibility and onScrollVelocity
 * act. They switch the info panel between SHOW and HIDE, setting viewModel.infoVisibility and
 * calling setInfoVisibility together so the stored state and the view stay in step.
 */
package com.lantania.ui.episode.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import binding.FragmentPreviewEpisodeBinding
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.ui.base.BaseActivity
import com.lantania.util.EventObserver
import kotlin.math.abs
import kotlinx.coroutines.launch
import panel.EpisodePanelListener
import ui.BaseFragment
import ui.PreviewEpisodeArgs
import ui.PreviewEventHandler
import ui.PreviewStateHandler
import viewer.InfoVisibility
import viewer.R

class PreviewEpisodeFragment : BaseFragment(), EpisodePanelListener {

    private val viewModel: PreviewEpisodeViewModel by viewModels()
    private val navArgs: PreviewEpisodeArgs by navArgs()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = FragmentPreviewEpisodeBinding.inflate(inflater, container, false).apply {
        (root.layoutParams as FrameLayout.LayoutParams).apply {
            (requireActivity() as BaseActivity).takeUnless { it.isBottomNavVisible }?.also {
                // Reached when the bottom navigation is hidden: takeUnless returns the activity
                // and also returns it again, which is non-null, so the ?: branch is skipped and
                // the content runs to the screen bottom.
                bottomMargin =
                    0
            } ?: also {
                // Reached when the bottom navigation is visible, because takeUnless returned null.
                // The margin equals the navigation view's height, so the content ends above it.
                bottomMargin =
                    resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_view_height)
            }
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentPreviewEpisodeBinding).also { bnd ->
            bnd.lifecycleOwner = viewLifecycleOwner
            // Layout binding expressions read from this view model. With the view lifecycle owner
            // set above, they refresh only while the view exists.
            bnd.viewModel = viewModel

            bnd.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            bnd.btnConfirm.setOnDebounceClickListener { viewModel.onStartReading() }

            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so recreating the view does not stack duplicate handlers.
            viewModel.eventLiveData.observe(
                viewLifecycleOwner,
                EventObserver(PreviewEventHandler(this))
            )
            viewModel.stateLiveData.observe(viewLifecycleOwner, PreviewStateHandler(this))

            // Does nothing if infoVisibility is already SHOW, as it is on a fresh view model.
            viewModel.showInfoPanel()

            val seriesId = navArgs.seriesId
            val episodeId = navArgs.episodeId
            val eventPairs = navArgs.eventPairs

            // The load runs in the view model's scope, not the view's, so it survives view
            // recreation. loadData's hasLoaded flag keeps later calls from reloading.
            viewModel.viewModelScope.launch {
                viewModel.loadEpisodeData(eventPairs, seriesId, episodeId)
            }
        }
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onRefresh() {
    }

    override fun onDrawerDismissed() {
    }

    override fun toggleVisibility() {
        // Ignores toggles that arrive after the view lifecycle has reached DESTROYED.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        // takeUnless { it != SHOW } is non-null only when the panel is currently SHOW, so SHOW
        // becomes HIDE. Any other value falls through to showInfoPanel. The also block returns a
        // non-null value, so both branches never run.
        viewModel.infoVisibility.takeUnless { it != InfoVisibility.SHOW }?.also {
            InfoVisibility.HIDE.also { vis ->
                viewModel.infoVisibility = vis
                viewModel.setInfoVisibility(vis)
            }
        } ?: viewModel.showInfoPanel()
    }

    override fun onPanelOpened() {
    }

    override fun onPanelClosed() {
    }

    override fun onScrollVelocity(velocity: Float) {
        // Hide the info panel when scrolling down, show it again when scrolling up
        if (abs(velocity) > 5f) {
            // Only speeds above 5 in magnitude act. With the panel shown, 12f hides it; with it
            // hidden, -12f shows it. Values such as 3f or -3f change nothing. Further events in
            // the same direction are no-ops because each branch also checks the current state.
            when {
                velocity > 0 && viewModel.infoVisibility == InfoVisibility.SHOW -> {
                    InfoVisibility.HIDE.also { vis ->
                        viewModel.infoVisibility = vis
                        viewModel.setInfoVisibility(vis)
                    }
                }
                velocity < 0 && viewModel.infoVisibility == InfoVisibility.HIDE -> {
                    viewModel.showInfoPanel()
                }
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
