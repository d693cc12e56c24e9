/*
 * Shows the feed message settings screen. It binds to the FeedSettingsViewModel owned by the
 * navigation_feed_settings back stack entry, so it shares one view model instance with the other
 * feed settings screens that scope to that entry. The fragment only wires the binding and leaves
 * through the toolbar back arrow.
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
import app.common.ui.feed.databinding.FragmentFeedSettingsMessageBinding
import app.common.ui.feed.settings.FeedSettingsViewModel
import com.lantania.base.BaseFragmentWithBinding
import javax.inject.Inject

class FeedMessageSettingsFragment : BaseFragmentWithBinding<ViewDataBinding>() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val navigationFeedSettings get() = R.id.navigation_feed_settings

    /**
     * Lazy, so the entry is looked up when the view model is first read in onViewCreated;
     * getBackStackEntry throws if navigation_feed_settings is not on the back stack.
     */
    private val navBackStackEntry by lazy { findNavController().getBackStackEntry(navigationFeedSettings) }
    private val viewModel: FeedSettingsViewModel by viewModels(
        ownerProducer = { navBackStackEntry }
    ) { viewModelFactory }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentFeedSettingsMessageBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentFeedSettingsMessageBinding).apply {
            lifecycleOwner = this@FeedMessageSettingsFragment
            viewModel = this@FeedMessageSettingsFragment.viewModel

            // Popping this screen keeps the settings view model alive as long as the settings
            // entry is still on the stack.
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
