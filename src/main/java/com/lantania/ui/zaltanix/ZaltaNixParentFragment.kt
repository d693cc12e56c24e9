/*
 * Hosts a tabbed pager of landing lists. initView reads the navigation arguments, starts the view
 * model's landing load and sets the toolbar title. renderViewState then waits for the loaded
 * filter options before it builds the pager adapter and tab strip. Each loaded state updates the
 * view model's genre, bm and sort values, but isFilterInitialized lets the adapter and tabs be
 * built only once per initView. Daily and entire-genre landings attach scrollable tabs, original,
 * new-release and ranking landings use fixed subtabs, free-to-read hides the tabs, and every tab
 * setup ends in selectTab, which wires the shared page listener.
 */
package com.lantania.ui.zaltanix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.applovin.impl.SubtabTitleStrategy
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.LandingType
import com.lantania.model.layout.convertToLandingTypePath
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLandingListParentBinding
import app.nav.UiEvent
import app.zaltanix.FilterOptionBinder
import app.zaltanix.InjectableFragment
import app.ui.base2.StateProvider
import app.zaltanix.LandingFilterOptionViewState
import app.zaltanix.ZaltaNixParentFragmentArgs
import app.zaltanix.LandingPageChangeListener
import app.zaltanix.LandingPagerAdapter
import app.zaltanix.LandingViewModel
import app.zaltanix.LoadState
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

@AndroidEntryPoint
class ZaltaNixParentFragment :
    InjectableFragment<FragmentLandingListParentBinding, StateProvider, LandingViewModel>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentLandingListParentBinding.inflate(inflater, container, false)

    override fun handleEvent(singleEvent: UiEvent) {}

    private val args: ZaltaNixParentFragmentArgs by navArgs()
    /**
     * Defaults to today's short English weekday in upper case, such as "MON". initView replaces it
     * with the dailyType argument when that is present, and the daily tabs match it against option
     * keys.
     */
    private var current: String = LocalDate.now().dayOfWeek
        .getDisplayName(TextStyle.SHORT, Locale.US).uppercase(Locale.US)
    private lateinit var landingType: LandingType
    private var rankingType: String? = null
    private var filterOptions: CommonContent.FilterOptionContainer? = null
    private lateinit var categoryType: CategoryType
    private lateinit var categoryTypeList: List<CategoryType>
    private lateinit var sortOption: String
    private lateinit var bmType: String
    /**
     * Reset in initView and set on the first loaded state, so later loaded states refresh the view
     * model values without rebuilding the adapter or tabs.
     */
    private var isFilterInitialized = false
    override val viewModel: LandingViewModel by viewModels()
    /**
     * One listener instance serves as both the pager's page callback and the tab selection
     * listener, and selectTab sets its lastPosition.
     */
    private val pageChangeCallback = LandingPageChangeListener(this)

    override fun initView(binding: FragmentLandingListParentBinding, savedInstanceState: Bundle?) {
        landingType = args.landingType
        rankingType = args.rankingType
        categoryType = args.categoryType
        categoryTypeList = args.categoryTypeList.toList()
        current = args.dailyType ?: current
        // Absent sort and bm arguments become empty strings before they are passed to loadLanding.
        sortOption = args.sortOption ?: ""
        bmType = args.bmType ?: ""
        // The landing type is converted to its path form for the request, and the result arrives
        // later through renderViewState.
        viewModel.loadLanding(
            landingType = landingType.convertToLandingTypePath(),
            categoryType = categoryType,
            sortOption = sortOption,
            bmType = bmType
        )

        // Cleared so that a view set up again through initView rebuilds the pager and tabs on the
        // next loaded state.
        isFilterInitialized = false
        binding.apply {
            toolbar.apply {
                // Daily landings pick the comic or the novel title from the category, and any
                // landing type not listed here gets an empty title.
                title = when (landingType) {
                    LandingType.ORIGINAL -> getString(R.string.zaltanix_title_tapas_original)
                    LandingType.NEW_RELEASE -> getString(R.string.zaltanix_title_new)
                    LandingType.SUBTAB_RANKING,
                    LandingType.RANKING -> getString(R.string.filter_popular)
                    LandingType.DAILY -> {
                        if (categoryType == CategoryType.COMIC) {
                            getString(R.string.zaltanix_title_ongoing_comics)
                        } else {
                            getString(R.string.zaltanix_title_ongoing_novels)
                        }
                    }
                    LandingType.ENTIRE_GENRE -> {
                        getString(R.string.zaltanix_title_genre)
                    }
                    LandingType.FREE_TO_READ -> {
                        getString(R.string.free_to_read)
                    }
                    else -> ""
                }
                setNavigationOnClickListener {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    override fun renderViewState(viewState: StateProvider) {
        (viewState as LandingFilterOptionViewState).apply {
            when (uiState) {
                // Loading and error states leave the current pager and tabs as they are.
                LoadState.LOADING, LoadState.ERROR -> {}
                LoadState.LOADED -> {
                    filterOptions = filterOptionContainer
                    // Fall back to the first genre when the selected one is not offered
                    filterOptions?.genreTypeList?.let {
                        // For example, with genre keys a and b and a selected genre c, the
                        // selection becomes a. An empty list leaves the selection unchanged.
                        if (it.isNotEmpty() && it.none { option -> option.key == viewModel.genreType.value }) {
                            viewModel.genreType.value = it.first().key
                        }
                    }
                    // On every loaded state these overwrite the view model's bm and sort values
                    // with the selected keys from the options, or with null when nothing is
                    // selected.
                    filterOptions?.let { filterOptions ->
                        viewModel.bmType.value = filterOptions.selectedBm?.key
                        viewModel.sortOption.value = filterOptions.selectedSortOption?.key
                    }
                    if (!isFilterInitialized) {
                        isFilterInitialized = true
                        binding?.apply {
                            // The tab count comes from whichever option list drives the tabs. A
                            // null list or container gives 0 tabs, and free-to-read always has a
                            // single page.
                            val tabSize = when (landingType) {
                                LandingType.ORIGINAL,
                                LandingType.NEW_RELEASE,
                                LandingType.SUBTAB_RANKING,
                                LandingType.RANKING -> {
                                    filterOptions?.categoryTypeList?.size
                                }
                                LandingType.DAILY -> filterOptions?.dailyTypeList?.size
                                LandingType.ENTIRE_GENRE -> {
                                    filterOptions?.genreTypeList?.size
                                }
                                LandingType.FREE_TO_READ -> 1
                                else -> 0
                            }
                            // The adapter captures the genre, sort and bm values as they are at
                            // this moment, after the updates above.
                            viewPager.adapter =
                                LandingPagerAdapter(
                                    tabSize ?: 0,
                                    categoryType,
                                    categoryTypeList,
                                    landingType,
                                    rankingType,
                                    viewModel.genreType.value,
                                    viewModel.sortOption.value,
                                    viewModel.bmType.value,
                                    filterOptions,
                                    this@ZaltaNixParentFragment
                                )
                            // SUBTAB_RANKING gets a tab count above but has no case here, so its
                            // tab strip is left as the layout defines it.
                            when (landingType) {
                                LandingType.ORIGINAL,
                                LandingType.NEW_RELEASE,
                                LandingType.RANKING -> {
                                    setupSubtabs(tabs)
                                }
                                LandingType.DAILY -> {
                                    filterOptions?.let { options ->
                                        tabs.apply {
                                            visibility = View.VISIBLE
                                            tabMode = TabLayout.MODE_SCROLLABLE
                                            tabGravity = TabLayout.GRAVITY_START
                                            clearOnTabSelectedListeners()
                                            // The mediator has to be attached after the adapter is
                                            // set, because it creates one tab for each adapter
                                            // item.
                                            TabLayoutMediator(
                                                this,
                                                viewPager,
                                                FilterOptionBinder(options, 0)
                                            ).attach()
                                            // A stored selectPosition of 0 or more wins. Otherwise
                                            // the tab whose key equals current is chosen,
                                            // indexOfFirst gives -1 when nothing matches, and the
                                            // weekday ordinal is used only when dailyTypeList is
                                            // null.
                                            val initialPosition =
                                                if (viewModel.selectPosition < 0) {
                                                    options.dailyTypeList
                                                        ?.indexOfFirst {
                                                            it.key == current
                                                        }
                                                        ?: LocalDate.now().dayOfWeek.ordinal
                                                } else {
                                                    viewModel.selectPosition
                                                }
                                            // getTabAt returns null for -1, so in that case no tab
                                            // is selected here, while selectTab clamps the
                                            // position to 0.
                                            getTabAt(initialPosition)?.select()
                                            this@ZaltaNixParentFragment.selectTab(initialPosition)
                                        }
                                    } ?: Unit
                                }
                                LandingType.ENTIRE_GENRE -> {
                                    filterOptions?.let { options ->
                                        tabs.apply {
                                            visibility = View.VISIBLE
                                            tabMode = TabLayout.MODE_SCROLLABLE
                                            tabGravity = TabLayout.GRAVITY_START
                                            clearOnTabSelectedListeners()
                                            TabLayoutMediator(
                                                this,
                                                viewPager,
                                                FilterOptionBinder(options, 1)
                                            ).attach()
                                            // Without a stored position, the tab matching the view
                                            // model's genre is chosen, and the genre fallback
                                            // above keeps that genre in a non-empty list. A null
                                            // genre list gives tab 0.
                                            val initialPosition = if (viewModel.selectPosition < 0) {
                                                options.genreTypeList?.indexOfFirst {
                                                    it.key == viewModel.genreType.value
                                                } ?: 0
                                            } else viewModel.selectPosition
                                            getTabAt(initialPosition)?.select()

                                            this@ZaltaNixParentFragment.selectTab(initialPosition)
                                        }
                                    } ?: Unit
                                }
                                LandingType.FREE_TO_READ -> {
                                    // Free-to-read shows its single page with no tab strip and
                                    // skips selectTab, so the page listener is never registered
                                    // for it.
                                    tabs.visibility = View.GONE
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after the tabs are attached. The position is clamped to at least 0, so -1 becomes 0,
     * and it is stored as the listener's last position.
     */
    fun selectTab(position: Int) {
        binding?.apply {
            val tabPosition = if (position < 0) {
                0
            } else {
                position
            }

            pageChangeCallback.lastPosition = tabPosition
            // Unregistering first keeps repeated calls from registering the same callback twice on
            // the pager.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            viewPager.registerOnPageChangeCallback(pageChangeCallback)

            // The tab listener is added without being removed first, and each tab setup clears the
            // listeners just before it calls this.
            tabs.addOnTabSelectedListener(pageChangeCallback)
        }
    }

    /**
     * Builds fixed, centered subtabs titled from the option container and the comic and novel
     * string resources, and does nothing until filterOptions is set.
     */
    fun setupSubtabs(tabLayout: TabLayout) {
        binding?.apply {
            filterOptions?.let { options ->
                val genreTypeList = listOf(R.string.comics, R.string.novels)
                tabLayout.apply {
                    visibility = View.VISIBLE
                    tabMode = TabLayout.MODE_FIXED
                    tabGravity = TabLayout.GRAVITY_CENTER
                    clearOnTabSelectedListeners()
                    TabLayoutMediator(
                        tabLayout,
                        viewPager,
                        SubtabTitleStrategy(
                            options,
                            this@ZaltaNixParentFragment,
                            tabLayout,
                            genreTypeList
                        )
                    ).attach()
                    // Category entries are matched by value against the current category's name.
                    // With no match, -1 leaves every tab unselected and selectTab stores 0.
                    val initialPosition = if (viewModel.selectPosition < 0) {
                        categoryTypeList.indexOfFirst { it.value == categoryType.name }
                    } else viewModel.selectPosition
                    getTabAt(initialPosition)?.select()
                    this@ZaltaNixParentFragment.selectTab(initialPosition)
                }
            }
        }
    }
}
