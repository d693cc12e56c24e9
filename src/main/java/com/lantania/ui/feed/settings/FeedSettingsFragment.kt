/*
 * Shows the main feed settings screen. Its FeedSettingsViewModel is owned by the
 * navigation_feed_settings back stack entry, which is the same instance the message and schedule
 * settings screens use. This fragment carries out the navigation requests that come from that view
 * model.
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
import app.common.ui.feed.databinding.FragmentFeedSettingsBinding
import app.common.ui.feed.settings.FeedSettingsViewModel
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.util.EventObserver
import javax.inject.Inject

class FeedSettingsFragment : BaseFragmentWithBinding<ViewDataBinding>() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val navigationFeedSettings get() = R.id.navigation_feed_settings

    /**
     * Lazy lookup; it throws if navigation_feed_settings is not on the back stack when first read
     * in onViewCreated.
     */
    private val navBackStackEntry by lazy { findNavController().getBackStackEntry(navigationFeedSettings) }
    private val viewModel: FeedSettingsViewModel by viewModels(
        ownerProducer = { navBackStackEntry }
    ) { viewModelFactory }

    override val screenName = "screen_comics_feed_settings"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentFeedSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentFeedSettingsBinding).apply {
            lifecycleOwner = this@FeedSettingsFragment
            viewModel = this@FeedSettingsFragment.viewModel

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        // The view model chooses the direction and this fragment's NavController performs it. The
        // observer is tied to the view lifecycle, so it stops when the view is destroyed and is
        // added again when the view is recreated.
        viewModel.navigateToDirection.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
