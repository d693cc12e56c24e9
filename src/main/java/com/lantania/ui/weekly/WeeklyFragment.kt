/*
 * Shows a week as a seven-page ViewPager2 of day fragments with a tab strip, starting on the day
 * passed in the navigation arguments. bindView links the layout to the view model and routes the
 * view model's navigation and error events to a navigator and to showError. It also reports the
 * current page name and the screen title details to the base fragment's tracking hooks.
 */
package com.lantania.ui.weekly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import schedule.BaseBindingFragment
import schedule.DayFragment
import schedule.WeeklyFragmentArgs
import schedule.WeeklyNavigator
import schedule.WeeklyPageCallback
import schedule.WeeklyTabConfigurator
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.analytics.Screen
import com.lantania.extensions.findCurrentFragment
import com.lantania.util.EventObserver
import calendar.WeekDay
import pages.PageNameProvider
import tracking.ScreenHelper
import weeklyres.R
import weeklybinding.FragmentWeeklyBinding

class WeeklyFragment :
    BaseBindingFragment<FragmentWeeklyBinding>() {

    companion object {
        const val FRAGMENT_TYPE = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWeeklyBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_weekly, container, false)

    /**
     * The number is passed to ScreenHelper as it stands, and the title and subtitle getters below
     * delegate to it.
     */
    private val screenTracker = ScreenHelper(9)
    private val viewModel: WeeklyViewModel by viewModels()
    private val navArgs: WeeklyFragmentArgs by navArgs()
    private val screen: Screen = Screen.WEEKLY_CALENDAR

    override fun bindView(binding: FragmentWeeklyBinding, savedInstanceState: Bundle?) {
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WeeklyFragment.viewModel
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            pager.apply {
                // Keeping 4 pages on each side means that from the middle page (index 3) all 7 day
                // fragments stay alive.
                offscreenPageLimit = 4
                adapter = DayPagerAdapter()
                registerOnPageChangeCallback(WeeklyPageCallback(this@WeeklyFragment))
            }
            // The pager's adapter is set above, before this line, because TabLayoutMediator.attach
            // needs an adapter to build the tabs.
            TabLayoutMediator(tabLayout, pager, WeeklyTabConfigurator(0)).attach()
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so they are not stacked when the view is recreated.
            this@WeeklyFragment.viewModel.navigateEvent.observe(
                viewLifecycleOwner,
                EventObserver(WeeklyNavigator(findNavController()))
            )
            this@WeeklyFragment.viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { showError(it) })

            // false jumps straight to the start day without a scroll animation. It runs after the
            // adapter is set, so the page index is valid.
            pager.setCurrentItem(navArgs.startDay, false)
        }
    }

    /**
     * Position p is turned into WeekDay.values()[p] under the key "day", so WeekDay needs at least
     * 7 entries.
     */
    private inner class DayPagerAdapter : FragmentStateAdapter(this@WeeklyFragment) {
        override fun getItemCount() = 7
        override fun createFragment(position: Int): Fragment = DayFragment().apply {
            arguments = bundleOf("day" to WeekDay.values()[position])
        }
    }

    /**
     * Returns an empty string when the binding is null or when the current child fragment does not
     * implement PageNameProvider.
     */
    override fun getCurrentPageName(): String {
        return binding?.pager?.findCurrentFragment(childFragmentManager)
            ?.let { (it as? PageNameProvider)?.getCurrentPageName() } ?: ""
    }

    override fun getScreen(): Screen = screen

    override fun getScreenTitle(): String? = screenTracker.getScreenTitle()

    override fun getScreenSubtitle(): String? = screenTracker.getScreenSubtitle()
}
