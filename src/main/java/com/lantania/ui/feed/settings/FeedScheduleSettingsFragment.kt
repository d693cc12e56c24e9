/*
 * Shows the feed schedule settings screen against the same FeedSettingsViewModel that the other
 * feed settings screens get from the navigation_feed_settings back stack entry, so changes made
 * here are seen there. When its view is torn down, the fragment tells that view model the schedule
 * screen has closed.
 */
package com.lantania.ui.feed.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.common.ui.feed.R
import app.common.ui.feed.databinding.FragmentFeedSettingsScheduleBinding
import app.common.ui.feed.settings.FeedSettingsViewModel
import com.lantania.base.BaseFragmentWithBinding
import javax.inject.Inject

class FeedScheduleSettingsFragment : BaseFragmentWithBinding<ViewDataBinding>() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val navigationFeedSettings get() = R.id.navigation_feed_settings

    /**
     * Resolved lazily; getBackStackEntry throws if navigation_feed_settings is not on the back
     * stack at first access.
     */
    private val navBackStackEntry by lazy { findNavController().getBackStackEntry(navigationFeedSettings) }
    private val viewModel: FeedSettingsViewModel by viewModels(
        ownerProducer = { navBackStackEntry }
    ) { viewModelFactory }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentFeedSettingsScheduleBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        // Runs on every view teardown, not only after the toolbar back arrow, so the view model
        // hears of any exit from this screen, including a configuration change.
        viewModel.onScheduleSettingsClosed()
        super.onDestroyView()
    }

    override fun onViewCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentFeedSettingsScheduleBinding).apply {
            lifecycleOwner = this@FeedScheduleSettingsFragment
            viewModel = this@FeedScheduleSettingsFragment.viewModel

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
