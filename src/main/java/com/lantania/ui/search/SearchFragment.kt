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
import color.getColorFromAttr
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.analytics.Screen
import com.lantania.extensions.findCurrentFragment
import com.lantania.extensions.hideSoftInput
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSearchBinding
import event.Message
import pager.SearchViewPagerAdapter
import search.BaseFragment
import search.R
import app.resources9.SearchViewModel
import trackers.SearchTracking
import tracking.TrackableFragment

@AndroidEntryPoint
class SearchFragment : BaseFragment<FragmentSearchBinding>(), TrackableFragment by SearchTracking() {

    override fun getScreen(): Screen = Screen.SEARCH
    override fun getScreenName(): String {
        // Falls back to "search" when there is no term, when the current page is not trackable, or
        // when it reports no name.
        return if (viewModel.searchTerm.value.isNullOrEmpty()) "search"
        else (binding?.viewPager?.findCurrentFragment(childFragmentManager) as? TrackableFragment)?.getScreenName()
            ?: "search"
    }

    private var selectedPage: Int = 0
    private val viewModel: SearchViewModel by viewModels()

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            // The message is shown only on becoming visible with an empty term.
            if (
                viewModel.searchTerm.value.isNullOrEmpty()
            ) {
                showMessage(
                    Message(
                        type = getDefaultName(),
                        category = "search",
                        subcategory = "search_screen"
                    )
                )
            }
        }
    }

    override val trackingName: String = ""
    override fun bindView(viewBinding: FragmentSearchBinding, savedInstanceState: Bundle?) {
        viewBinding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchFragment.viewModel
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }

            searchView.run {
                findViewById<EditText>(androidx.appcompat.R.id.search_src_text).apply {
                    setHintTextColor(
                        context.getColorFromAttr(android.R.attr.textColorHint)
                    )
                    typeface = ResourcesCompat.getFont(context, R.font.opensans_regular)
                }
                findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
                    .setColorFilter(context.getColorFromAttr(R.attr.colorOnPrimary))
                setOnQueryTextListener(
                    object : SearchView.OnQueryTextListener {
                        // Submitting passes true, unlike typing. Focus is cleared and the keyboard
                        // hidden so results are not covered.
                        override fun onQueryTextSubmit(query: String): Boolean {
                            this@SearchFragment.viewModel.onSearchTermChanged(query, true)
                            searchView.clearFocus()
                            requireActivity().hideSoftInput()
                            // Returning true marks the submit as handled, so SearchView does not
                            // run its default search action.
                            return true
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            this@SearchFragment.viewModel.onSearchTermChanged(newText)
                            return true
                        }

                    }
                )
                setOnQueryTextFocusChangeListener { _, hasFocus ->
                    this@SearchFragment.viewModel.onQueryFocusChanged(searchView.query.toString(), hasFocus)
                    // Only the first page holds the SearchSuggestionFragment that takes focus
                    // changes. On other pages nothing is forwarded.
                    if (selectedPage == 0) {
                        (viewPager.findCurrentFragment(childFragmentManager) as? SearchSuggestionFragment)?.viewModel?.onQueryFocusChanged(
                            searchView.query.toString(),
                            hasFocus
                        )
                    }
                }
            }

            // With two pages, a limit of 5 keeps both pages alive, so findCurrentFragment finds an
            // existing fragment.
            viewPager.offscreenPageLimit = 5
            viewPager.adapter = SearchViewPagerAdapter(this@SearchFragment, numViews = 2)
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        with((viewPager.findCurrentFragment(childFragmentManager) as? SearchSuggestionFragment)) {
                            when (position) {
                                0 -> {
                                    // On the first page an empty query shows suggestions and a
                                    // non-empty one shows autocomplete. Any other page shows
                                    // suggestions.
                                    if (this?.viewModel?.isQueryEmpty() == true) {
                                        this?.showSuggestions()
                                    } else {
                                        this?.showAutoComplete()
                                    }
                                }
                                else -> this?.showSuggestions()
                            }
                        }
                        // The focus listener and the searchTerm observer read this value to decide
                        // whether to forward to the suggestion page.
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
                        // Position 0 is series and every other position is creators, matching the
                        // adapter's two pages.
                        tab.text = getString(
                            when (position) {
                                0 -> R.string.tab_series
                                else -> R.string.tab_creators
                            }
                        )
                    }
                }
            ).apply { attach() }

        }
        with(viewModel) {
            searchAction.observe(
                viewLifecycleOwner,
                EventObserver { action ->
                    when (action) {
                        is SearchAction.Back -> findNavController().popBackStack()
                        else -> viewModel.backStackAction.value = action
                    }
                }
            )
            navigateToDirection.observe(
                viewLifecycleOwner,
                EventObserver(findNavController()::navigate)
            )
            backStackAction.observe(
                viewLifecycleOwner,
                EventObserver {
                    when (it) {
                        is SearchTerm -> it.searchData?.let { call ->
                            viewBinding.searchView.onActionViewExpanded()
                            viewBinding.searchView.setQuery(call.actualName, false)
                        }
                        is UpdateTerm -> {
                            viewBinding.searchView.onActionViewExpanded()
                            viewBinding.searchView.setQuery(it.updatedTerm, false)
                        }
                    }
                }
            )
            // Term changes go to the suggestion page only while the first page is selected.
            searchTerm.observe(
                viewLifecycleOwner,
                Observer { query ->
                    if (selectedPage == 0) {
                        (viewBinding.viewPager.findCurrentFragment(childFragmentManager) as? SearchSuggestionFragment)?.submitQuery(query)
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
