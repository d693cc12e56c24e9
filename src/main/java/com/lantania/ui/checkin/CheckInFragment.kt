/*
 * A check-in screen that records an analytics event when created, hands the navigation entry
 * argument to a fragment-scoped CheckInEventHandler, binds the layout to it, and routes its
 * one-shot outputs to helper objects. Each output goes to its own helper: URLs, toasts, navigation
 * directions and other events. The injected factory must be set before viewModel is first read,
 * which happens in onCreate.
 */
package com.lantania.ui.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics2.AnalyticsEvent as TrackingEvent
import app.analytics2.AnalyticsProvider as TrackingTool
import checkin.CheckInAppBarListener
import checkin.CheckInEventActions
import checkin.CheckInEventHandler
import checkin.CheckInEventObserver
import checkin.CheckInFragmentArgs
import checkin.CheckInNavigator
import checkin.CheckInUrlActions
import com.lantania.analytics.Screen
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.model.eventParamsOf
import com.lantania.util.EventObserver
import databinding.FragmentCheckInBinding
import javax.inject.Inject
import ui.NavigationClickListener

class CheckInFragment : BaseFragmentWithBinding<FragmentCheckInBinding>() {

    override val screen = Screen.CHECK_IN

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: CheckInEventHandler by viewModels { viewModelFactory }
    private val args: CheckInFragmentArgs by navArgs()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCheckInBinding = FragmentCheckInBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every fragment creation, so a fragment recreated after a configuration
        // change logs the event again.
        analyticsHelper.track(
            TrackingEvent(
                TrackingTool.AMPLITUDE, "7day_challenge_CTA_clicked",
                eventParamsOf("entry_path" to args.entry)
            )
        )
        // Setting the entry in onCreate makes it available to the view model before any view
        // exists.
        viewModel.entry = args.entry
    }

    override fun onViewCreated(binding: FragmentCheckInBinding, savedInstanceState: Bundle?) {
        binding.run {
            // With the view lifecycle as owner, LiveData bound in the layout stops updating once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because, inside binding.run, a bare viewModel would
            // refer to the binding's own property.
            viewModel = this@CheckInFragment.viewModel
            toolbar.setNavigationOnClickListener(NavigationClickListener(this@CheckInFragment, 1))
            appBar.addOnOffsetChangedListener(CheckInAppBarListener(this, 0))
        }

        // Observers are tied to viewLifecycleOwner and removed with the view. A view recreated
        // from the back stack therefore does not stack duplicate observers.
        viewModel.openUrl.observe(viewLifecycleOwner, EventObserver(CheckInUrlActions(this)))
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(CheckInEventActions(this)))
        viewModel.navigateToDirection.observe(viewLifecycleOwner, EventObserver(CheckInNavigator(findNavController())))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(CheckInEventObserver(this)))

        // This is called in every onViewCreated, so returning to this screen from the back stack
        // loads the entry again.
        viewModel.loadEntry(args.entry)
    }
}
