/*
 * Shows the new-user home screen: a scroll view with a ranking section and a series recommendation
 * section, plus a two-tab bar that both follows and drives the scroll position. The scroll
 * listener and the tab listener share the skipScroll flag, so a tab selected because of scrolling
 * does not start a second programmatic scroll. The view model's state flow feeds the mission
 * section. Its first non-null mission status decides the initial expansion, and a dismissal keeps
 * it collapsed. onResume asks the view model to refresh that status.
 */
package com.lantania.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.lantania.R
import com.lantania.ui.recommendation.SeriesRecommendationFragment
import com.lantania.ui.widget.LoadingDialog
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNewUserHomeBinding
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.EventPairs
import onboarding.HomeRankingFragment
import recommendation.BaseFragment
import analytics.ScreenAnalyticsDelegate

@AndroidEntryPoint
class NewUserHomeFragment : BaseFragment<ViewBinding>() {

    private val viewModel: NewUserHomeViewModel by viewModels()
    private val args: EventPairs by navArgs()
    private val analyticsDelegate = ScreenAnalyticsDelegate(10)

    private var loadingDialog: LoadingDialog? = null

    // Set when a tab is selected by scrolling, so that the selection does not scroll again
    private var skipScroll = false

    // Keeps the selected tab in sync with the scrolled section
    private val scrollListener =
        NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val binding = bindingOrNull() as FragmentNewUserHomeBinding? ?: return@OnScrollChangeListener
            // Tab 1 is chosen once scrollY reaches the suggestion container's y. For example, with
            // the container at y=1200, scrollY 1199 gives tab 0 and 1200 gives tab 1.
            val position = if (scrollY >= binding.suggestionContainer.y.toInt()) 1 else DEFAULT_INDEX
            // Selecting only on a change avoids re-selecting on every scroll step; skipScroll is
            // set before select() so onTabSelected sees it.
            if (binding.tabLayout.selectedTabPosition != position) {
                skipScroll = true
                binding.tabLayout.getTabAt(position)?.select()
            }
        }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The binding may be gone, in which case only the text style changes and the scroll is
            // skipped by the safe call.
            val binding = bindingOrNull() as FragmentNewUserHomeBinding?
            tab?.let {
                it.view.setTabTextAppearance(R.style.TextAppearance_Tapas_Tab_NewUser_Selected)
                if (!skipScroll) {
                    binding?.scrollToTab(it.position)
                }
                // Cleared on every selection, so only the one selection made by the scroll
                // listener is exempt from scrolling.
                skipScroll = false
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.view?.setTabTextAppearance(R.style.TextAppearance_Tapas_Tab_NewUser)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.view?.setTabTextAppearance(R.style.TextAppearance_Tapas_Tab_NewUser_Selected)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = FragmentNewUserHomeBinding.inflate(inflater, container, false)
        // Both child fragments are placed with replace on every view creation. The recommendation
        // fragment gets the eventPairs argument that the activity passed to the graph.
        childFragmentManager.commit {
            replace<HomeRankingFragment>(
                containerViewId = binding.rankingContainer.id
            )
            replace<SeriesRecommendationFragment>(
                containerViewId = binding.suggestionContainer.id,
                args = bundleOf("eventPairs" to args.eventPairs)
            )
        }
        return binding
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onViewCreated(binding: ViewBinding, savedInstanceState: Bundle?) {
        (binding as FragmentNewUserHomeBinding).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NewUserHomeFragment.viewModel
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            scrollView.setOnScrollChangeListener(scrollListener)
            tabLayout.apply {
                addOnTabSelectedListener(tabSelectedListener)
                // Selecting tab 0 applies the selected text style through the listener, as a
                // reselection if the tab is already selected.
                getTabAt(0)?.select()
            }
            // The section's actions go to the view model, which implements
            // NewUserHomeEventActions.
            sectionWorte.setEventActions(this@NewUserHomeFragment.viewModel)
        }

        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver { link ->
        })
        viewModel.uiEvent.observe(viewLifecycleOwner, EventObserver { event ->
        })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                binding.sectionWorte.setMissionStatus(state.missionStatus)
                // A dismissed section stays collapsed.
                if (viewModel.isDismissed) binding.sectionWorte.setExpanded(false)
            }
        }
        // Only the first state with a non-null missionStatus sets the expanded state; later state
        // changes do not expand it again (a dismiss collapses it).
        viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until a state has a mission status, then stops collecting, so this
            // runs at most once per view.
            val state = viewModel.state.first { it.missionStatus != null }
            withContext(Dispatchers.Main) {
                // visible true means collapsed here. For example, a status with isVisible true and
                // no dismissal gives visible false, so the section starts expanded.
                binding.sectionWorte.setExpanded(!state.visible)
            }
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed and its listener dropped before the view is torn down, so
        // neither outlives the view.
        loadingDialog?.run {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            listener = null
        }
        loadingDialog = null
        super.onDestroyView()
    }

    private fun FragmentNewUserHomeBinding.scrollToTab(position: Int) {
        // Positions other than 0 and 1 do nothing.
        when (position) {
            DEFAULT_INDEX -> scrollView.smoothScrollTo(0, 0)
            // Scrolls so that the suggestion container's top meets the same threshold the scroll
            // listener uses to pick tab 1.
            1 -> scrollView.smoothScrollTo(0, suggestionContainer.y.toInt())
        }
    }

    private fun TabLayout.TabView.setTabTextAppearance(@StyleRes style: Int) {
        // Only the first TextView child of the tab view is restyled; a tab view without one is
        // left unchanged.
        children.firstOrNull { it is TextView }?.let { textView -> (textView as TextView).setTextAppearance(style) }
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including the first, asks the view model to reload the mission status.
        viewModel.refreshMissionStatus()
    }

    /**
     * All three screen identifiers come from analyticsDelegate.
     */
    override fun getScreenName(): String = analyticsDelegate.getScreenName()
    override fun getScreenCategory(): String = analyticsDelegate.getScreenCategory()
    override fun getScreenId(): String = analyticsDelegate.getScreenId()

    companion object {
        // Tab index that maps to the top of the scroll view; index 1 maps to the suggestion
        // container.
        private const val DEFAULT_INDEX = 0
    }
}
