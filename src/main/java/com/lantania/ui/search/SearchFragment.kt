package com.lantania.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.lantania.extensions.colorFromAttr as getColorFromAttr
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.analytics.Screen
import com.lantania.extensions.findCurrentFragment
import com.lantania.extensions.hideSoftInput
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.SearchTabsBinding as FragmentSearchBinding
import tracking.PageViewEvent
import app.resources3.TabPagerAdapter as SearchViewPagerAdapter
import app.resources9.HiltSearchFragment as BaseFragment
import com.lantania.R
import app.resources9.SearchViewModel
import trackers.SearchTracking
import analytics.TrackingInfo as TrackableFragment
import androidx.navigation.NavDirections
import app.auth.FocusChangeHandler

@AndroidEntryPoint
class SearchFragment : BaseFragment<FragmentSearchBinding>(), TrackableFragment by SearchTracking() {

    override fun getScreen(): Screen = Screen.SEARCH
    override fun getPage(): String {
        // Falls back to "search" when there is no term, when the current page is not trackable, or
        // when it reports no name.
        return if (viewModel.keyword.value.isNullOrEmpty()) "search"
        else (binding?.viewPager?.findCurrentFragment(childFragmentManager) as? TrackableFragment)?.getPage()
            ?: "search"
    }

    private var selectedPage: Int = 0
    private val viewModel: SearchViewModel by viewModels()

    override fun setVisibleToUser(isVisible: Boolean) {
        super.setVisibleToUser(isVisible)
        if (isVisible) {
            // The message is shown only on becoming visible with an empty term.
            if (
                viewModel.keyword.value.isNullOrEmpty()
            ) {
                trackPageView(
                    PageViewEvent(
                        page = getPage(),
                        section = "search",
                        actionName = "search_screen"
                    )
                )
            }
        }
    }

    val trackingName: String = ""
    override fun initView(viewBinding: FragmentSearchBinding, savedInstanceState: Bundle?) {
        viewBinding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchFragment.viewModel
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }

            searchView.run {
                findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.apply {
                    setHintTextColor(
                        context.getColorFromAttr(android.R.attr.textColorHint)
                    )
                    typeface = ResourcesCompat.getFont(context, R.font.opensans_regular)
                }
                findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
                    ?.setColorFilter(context.getColorFromAttr(R.attr.colorOnPrimary))
                setOnQueryTextListener(
                    object : SearchView.OnQueryTextListener {
                        // Submitting passes true, unlike typing. Focus is cleared and the keyboard
                        // hidden so results are not covered.
                        override fun onQueryTextSubmit(query: String): Boolean {
                            this@SearchFragment.viewModel.onQueryChanged(query, true)
                            searchView.clearFocus()
                            requireActivity().hideSoftInput()
                            // Returning true marks the submit as handled, so SearchView does not
                            // run its default search action.
                            return true
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            this@SearchFragment.viewModel.onQueryChanged(newText.orEmpty(), false)
                            return true
                        }

                    }
                )
                // Gaining focus while the screen is shown opens the keyboard.
                setOnQueryTextFocusChangeListener(FocusChangeHandler(this@SearchFragment, viewBinding, 1))
            }

            // With five pages, a limit of 5 keeps every page alive, so findCurrentFragment finds an
            // existing fragment.
            viewPager.offscreenPageLimit = 5
            // Kind 2: the five result pages (all, comics, novels, people, tags).
            viewPager.adapter = SearchViewPagerAdapter(this@SearchFragment, 2)
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        with(this@SearchFragment.viewModel) {
                            selectedTab = position
                            // The page shown follows the current query: the all tab searches it
                            // (nothing when it holds it already), another tab loads its first page
                            // when its results are for another query.
                            if (position == 0) {
                                searchAllTab()
                            } else if (pages[position].value?.query != queryInput.value) {
                                loadPage(position, true)
                            }
                        }
                        // The keyword observer reads this value to decide whether to search the
                        // all tab.
                        selectedPage = position
                    }
                }
            )
            TabLayoutMediator(
                tabLayout,
                viewPager,
                true,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        // One title a page, in the adapter's order.
                        tab.text = resources.getStringArray(R.array.search_page_title)[position]
                    }
                }
            ).apply { attach() }

        }
        with(viewModel) {
            // Picking a series sends its navigation action (ActionToSeries).
            dialogEvent.observe(
                viewLifecycleOwner,
                EventObserver { action ->
                    when (action) {
                        is NavDirections -> findNavController().navigate(action)
                    }
                }
            )
            // A term set outside the search view (a recent search picked on the search home) is
            // put into it; the view's own edits come back equal and are skipped.
            keyword.observe(
                viewLifecycleOwner,
                Observer {
                    if (it != viewBinding.searchView.query.toString()) {
                        viewBinding.searchView.onActionViewExpanded()
                        viewBinding.searchView.setQuery(it, false)
                    }
                }
            )
            // Term changes search the all tab only while the first page is selected.
            keyword.observe(
                viewLifecycleOwner,
                Observer { query ->
                    if (selectedPage == 0 && !query.isNullOrEmpty()) {
                        searchAllTab()
                    }
                }
            )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchBinding =
        FragmentSearchBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        // The keyboard is hidden before the view is destroyed, so it does not stay open after
        // leaving search.
        requireActivity().hideSoftInput()
        super.onDestroyView()
    }
}
