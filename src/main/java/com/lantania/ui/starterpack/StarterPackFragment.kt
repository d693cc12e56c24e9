/*
 * Shows the starter pack screen. On creation it sends one entry-path event to two analytics
 * providers and passes the entry path to the view model. Once the view exists, it routes
 * view-model events to URL opening, toasts, navigation and finishing the host activity. It also
 * pushes each check-in update into the board and description widgets. The view model is built
 * lazily from the injected factory, so the factory must be set before onCreate first reads
 * viewModel.
 */
package com.lantania.ui.starterpack

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantania.analytics.Screen
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.model.eventParamsOf
import com.lantania.util.EventObserver
import com.lantania.ui.starterpack.databinding.FragmentStarterPackBinding
import javax.inject.Inject
import sn.StarterPackFragmentArgs
import sn.StarterPackViewModel

class StarterPackFragment : BaseFragmentWithBinding<FragmentStarterPackBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: StarterPackViewModel by viewModels { viewModelFactory }
    private val args: StarterPackFragmentArgs by navArgs()

    override val screen = Screen.STARTER_PACK

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentStarterPackBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same params object and event name go to both Braze and Amplitude. Tracking runs each
        // time onCreate does, not each time the view is rebuilt.
        val params = eventParamsOf(ENTRY_PATH to args.entryPath)
        analyticsHelper.track(
            AnalyticsEvent(
                AnalyticsProvider.BRAZE,
                EVENT_STARTER_PACK_CTA_CLICKED,
                params
            ),
            AnalyticsEvent(
                AnalyticsProvider.AMPLITUDE,
                EVENT_STARTER_PACK_CTA_CLICKED,
                params
            ),
        )
        viewModel.entryPath = args.entryPath
    }

    override fun onViewCreated(binding: FragmentStarterPackBinding, savedInstanceState: Bundle?) {
        // Ties data-binding expressions to the view's lifecycle so they stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Every observer uses viewLifecycleOwner, so observers are dropped with the view and not
        // stacked when the view is recreated.
        viewModel.openUrl.observe(viewLifecycleOwner, EventObserver { openUrl(it) })
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver { showToast(it) })
        viewModel.navigateToDirection.observe(
            viewLifecycleOwner,
            EventObserver(findNavController()::navigate))
        // Finishes the whole host activity rather than popping this destination. The safe call
        // skips it when the fragment is detached.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { activity?.finish() })

        // Each update refreshes all three values together: the stamps, the description's maximum
        // ink, and the total earned.
        viewModel.checkInUpdates.observe(viewLifecycleOwner) {
            binding.board.bindCheckIns(it.checkInList)
            binding.description.maximumInkAmount = it.maximumInkAmount
            binding.board.totalEarnedInkAmount = it.totalEarnedInkAmount
        }
    }

    companion object {
        private const val ENTRY_PATH = "entry_path"
        private const val EVENT_STARTER_PACK_CTA_CLICKED = "starter_pack_CTA_clicked"
    }
}
