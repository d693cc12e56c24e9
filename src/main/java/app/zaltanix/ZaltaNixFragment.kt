/*
 * Shows one landing page as a grid of content sections, picking its behaviour from a LandingType
 * read from the fragment arguments. onCreate stores that type, and initView builds the
 * RecyclerView, its decorations, pull-to-refresh and the observers. loadItems turns the current
 * filters in this fragment's ZaltaNixViewModel into a per-type request. The results come back
 * through renderViewState, which updates the adapter and the loading and error views. The parent's
 * LandingViewModel supplies shared bm and sort choices that are copied into the local view model
 * and trigger reloads, and needsReload keeps screen tracking to one page view per non-refresh
 * load.
 */
package app.zaltanix

import analytics.Pageview
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ExGridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.parcel.ActionClickListener as FilterClickAction
import app.zaltanix.FilterSortClickListener as QueryFilterClickListener
import compat.getSerializableCompat
import app.analytics2.AnalyticsEventSource
import app.resources6.SectionContentAdapter
import app.support.MoreLoadListener
import flows.observe as collectWithLifecycle
import app.databinding2.ListLayoutBinding
import app.decoration.ActionFactory
import app.decoration.ColumnSpacingDecoration
import app.decoration.GridSpacingDecoration
import listing.GridSpanLookup
import windowinsets.WindowInsetsHandler
import com.lantania.R
import app.resources.R as CommonR
import app.supporter.ui.InjectableFragment
import androidx.appcompat.content.res.AppCompatResources
import app.util.AppUtils
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.setMoreLoadingListener
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.zaltanix.getFilterOptionValueByKey
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.LandingType
import com.lantania.model.layout.LandingType.DAILY
import com.lantania.model.layout.LandingType.ENTIRE_GENRE
import com.lantania.model.layout.LandingType.FREE_TO_READ
import com.lantania.model.layout.LandingType.NEW_RELEASE
import com.lantania.model.layout.LandingType.ORIGINAL
import com.lantania.model.layout.LandingType.RANKING
import com.lantania.ui.widget.DrawableCenterButton
import java.util.LinkedHashMap
import java.util.Locale
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure
import app.ui.base2.Loading
import app.ui.base2.Success
import app.ui.base2.ValueHolder
import app.ui.base2.logPageView

/**
 * Each instance is bound to one landingType; a null or unlisted type falls into the else branches,
 * which load nothing, set up no filter buttons and give an empty label and description.
 */
class ZaltaNixFragment : InjectableFragment<ListLayoutBinding, ZaltaNixViewModel>(1), AnalyticsEventSource {

    /**
     * Scoped to this fragment: it holds this page's genre, bm, sort, daily, ranking and category
     * selections plus the filter option lists, and it receives every load request.
     */
    public override val viewModel: ZaltaNixViewModel by viewModels()

    /**
     * Alias that the rest of the class reads all view-model state through.
     */
    val baseViewModel: ZaltaNixViewModel get() = viewModel
    /**
     * Scoped to the parent fragment, so every sibling page observes the same bmType and
     * sortOption; it is first touched in initView, where requireParentFragment throws if there is
     * no parent.
     */
    val subViewModel: LandingViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val title = ""
    var landingType: LandingType? = null
    /**
     * Insertion-ordered map that trackScreen writes into on each call; it is never cleared, so a
     * key, once set, stays and is overwritten on later calls.
     */
    val trackingProps: MutableMap<CustomPropsKey, String> = LinkedHashMap()
    @JvmField
    var adapter: SectionContentAdapter? = null

    /**
     * Set when the page is shown and tracked, and cleared by a non-refresh loadItems; while it is
     * true, TrackScreenEvent logs nothing, so each load cycle gives at most one page view from
     * that event.
     */
    private var needsReload = false
    private var loadPending = false
    @JvmField
    var gridColumnCount = 0
    @JvmField
    val spanCount = 12

    private val itemListener = LandingItemTrackingListener(this)
    private val spanSizeLookup = GridSpanLookup(this, 3)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ListLayoutBinding {
        // attachToParent is false because the fragment attaches the returned root itself.
        val viewBinding = ListLayoutBinding.inflate(inflater, container, false)
        val listener = WindowInsetsHandler(9, this, null)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.recyclerView, listener)
        return viewBinding
    }

    override fun initView(binding: ListLayoutBinding, savedInstanceState: Bundle?) {
        loadPending = false

        // These pixel values are computed once and passed to both the layout manager and
        // ColumnSpacingDecoration, so the two share the same geometry.
        val nominalPadding = AppUtils.dpToPx(11)
        val endPadding = AppUtils.dpToPx(2)
        val maxContentWidth = resources.getDimensionPixelSize(R.dimen.max_width)

        gridColumnCount = resources.getInteger(R.integer.main_grid_list_column_count)

        binding.recyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // Item changes do not resize the RecyclerView itself, so layout can skip measuring it
            // again.
            setHasFixedSize(true)
            layoutManager = ExGridLayoutManager(
                this@ZaltaNixFragment.spanCount,
                maxContentWidth,
                nominalPadding,
                spanSizeLookup,
                endPadding
            )
            // The predicate answers true for every position while the adapter is null, so spacing
            // falls back to the wide-item case.
            addItemDecoration(
                ColumnSpacingDecoration(
                    { position -> this@ZaltaNixFragment.adapter?.isWideItem(position) ?: true },
                    maxContentWidth,
                    nominalPadding,
                    spanCount,
                    endPadding
                )
            )
            val rowInnerSpacing = AppUtils.dpToPx(4)
            // Applies only to positions holding a SectionTitleRanking; getOrNull turns an
            // out-of-range position, or a null list, into false.
            addItemDecoration(
                GridSpacingDecoration(
                    rowInnerSpacing,
                    0
                ) { position -> this@ZaltaNixFragment.adapter?.currentList?.getOrNull(position) is CommonContent.SectionTitleRanking }
            )
            // landingType was already set in onCreate, so this reads the argument value: ranking
            // and new-release lists get no extra spacing, and every other type gets 8dp.
            val spacing = when (landingType) {
                RANKING, NEW_RELEASE -> AppUtils.dpToPx(0)
                else -> AppUtils.dpToPx(8)
            }

            addItemDecoration(ActionFactory.create(spacing))
            // A new adapter is built for each view and tied to the view lifecycle;
            // PREVENT_WHEN_EMPTY keeps the saved scroll position until the list has items, so a
            // restore is not lost on an empty first frame.
            this@ZaltaNixFragment.adapter = SectionContentAdapter(
                this,
                viewLifecycleOwner.lifecycle,
                gridColumnCount,
                itemListener
            ).apply {
                stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
            setAdapter(this@ZaltaNixFragment.adapter)
            // Receives the column count so that paging can reason in rows of items.
            setMoreLoadingListener(gridColumnCount, MoreLoadListener(this@ZaltaNixFragment, 6))
        }

        // setup refresh
        binding.swipeRefresh.apply {
            // Resetting the spinner here keeps a recreated view from showing a stale refresh
            // indicator.
            isRefreshing = false
            isEnabled = true

            val distance = AppUtils.dpToPx(104)
            // 40dp expressed in pixels; at density 2.0 this gives 80px, which becomes the start
            // offset of the spinner, with the 104dp trigger distance as its end.
            val endRefreshHeight: Float = resources.displayMetrics.density * 40.0f
            setDistanceToTriggerSync(distance)
            setProgressViewOffset(false, endRefreshHeight.toInt(), distance)
            // A pull goes through loadItems(true), which leaves needsReload alone and sends
            // isMoreLoad = true.
            setOnRefreshListener { loadItems(true) }
        }

        // Buttons are configured only once options arrive, because setupSortFilter and
        // setupBmFilter read the option lists and return early when they are missing.
        baseViewModel.filterOptions.collectWithLifecycle(viewLifecycleOwner) { options ->
            // The side buttons get their filters once the options are known (see updateFilterButtons).
            if (options != null) binding?.run {
                // Left and right buttons per type; RANKING and NEW_RELEASE set up only the left
                // genre button, and the right button is left untouched.
                when (landingType) {
                    RANKING, NEW_RELEASE -> setupGenreFilter(subTabLeftButton)
                    DAILY -> { setupGenreFilter(subTabLeftButton); setupBmFilter(subTabRightButton) }
                    ORIGINAL, ENTIRE_GENRE -> { setupBmFilter(subTabLeftButton); setupSortFilter(subTabRightButton) }
                    FREE_TO_READ -> { setupGenreFilter(subTabLeftButton); setupSortFilter(subTabRightButton) }
                    else -> {}
                }
            }
        }
        // The parent's bm and sort selections (shared by every page) reload this list when they change; a page keeps its own genre.
        subViewModel.bmType.observe(viewLifecycleOwner) {
            // The comparison skips the value LiveData delivers when observation starts if it
            // already matches, so only a real change updates the button text and reloads without
            // refresh.
            if (it != baseViewModel.bmType) { baseViewModel.bmType = it; updateFilterButtons(); loadItems(false) }
        }
        subViewModel.sortOption.observe(viewLifecycleOwner) {
            if (it != baseViewModel.sortOption) { baseViewModel.sortOption = it; updateFilterButtons(); loadItems(false) }
        }
    }

    /**
     * Tracks only once filter options exist; setting needsReload first means a following
     * TrackScreenEvent does not log the same screen again.
     */
    override fun setVisibleToUser(visible: Boolean) {
        visibleToUser = visible
        val filterOptions = baseViewModel.filterOptions.value
        if (visible && filterOptions != null) {
            needsReload = true
            trackScreen()
        }
    }

    /**
     * One-off events from the view model; ResetListEvent empties the adapter by submitting a null
     * list.
     */
    override fun handleSingleEvent(event: Any?) {
        when (event) {
            ResetListEvent -> {
                adapter?.submitList(null)
            }

            TrackScreenEvent -> {
                if (!needsReload && visibleToUser) {
                    needsReload = true
                    trackScreen()
                }
            }

            IgnoredEvent -> {}
        }
    }

    /**
     * The view-model state drives loading: EMPTY triggers the first non-refresh load, and the
     * other states only change views and data.
     */
    override fun renderViewState(state: ValueHolder) {
        binding?.run {
            val errorText = appBarBinding.errorText
            val errorLayout: View = appBarBinding.rootLayout

            when (state) {
                EmptyUiState.EMPTY -> {
                    loadItems(false)
                }

                is Loading -> {
                    setLoadingVisible(true)
                    errorLayout.visibility = View.GONE
                }
                is Failure<*> -> {
                    // A failure stops both the loading view and the pull spinner before the
                    // message is shown; a null errorMessage leaves the text empty.
                    setLoadingVisible(false)
                    swipeRefresh.isRefreshing = false
                    errorLayout.visibility = View.VISIBLE
                    errorText.text = state.errorInfo?.errorMessage
                }

                is Success<*> -> {
                    setLoadingVisible(false)
                    binding?.swipeRefresh?.run {
                        isEnabled = true
                        isRefreshing = false
                    }

                    // Requires that Success data is a List; the element type is not checked at
                    // this cast.
                    @Suppress("UNCHECKED_CAST")
                    val list: List<CommonContent> = state.data as List<CommonContent>
                    adapter?.submitList(list)
                    // && binds tighter than ||, so the empty message appears for any empty list,
                    // or for a RANKING list with exactly one entry; in the ranking case that one
                    // entry is still submitted.
                    if (list.isEmpty() || landingType == RANKING && list.size == 1
                    ) {
                        errorLayout.visibility = View.VISIBLE
                        errorText.text = getString(R.string.zaltanix_empty)
                    }
                }
            }
        }
    }

    /**
     * Returns title, which is the empty string.
     */
    override fun getDisplayName2(): String {
        return title
    }

    // Tracking: the section is the label, the page the description (as SubTabLandingFragment).
    override fun getSection(): String = getLabel()

    override fun getPage(): String = getDescription()

    /**
     * Screen tag built from the description; for example, RANKING with a category named COMIC
     * gives "popular_comic_screen".
     */
    override fun getTag2(): String = "${getDescription()}_screen"

    /**
     * Builds the page name from the landing type and view-model fields. For example, DAILY with
     * category ALL and dailyType MON gives "daily_all_mon", while DAILY with a null dailyType
     * gives "". ENTIRE_GENRE with a null genre gives "all_genre_all", but an empty genre string
     * gives "all_genre_" because only null is replaced.
     */
    override fun getDescription(): String {
        val description: String = when (landingType) {
            DAILY -> {
                val dailyType = baseViewModel.dailyType
                if (dailyType != null) {
                    "daily_" + baseViewModel.categoryType.name + "_" + dailyType
                } else ""
            }
            ENTIRE_GENRE -> {
                val genreType = baseViewModel.genreType
                val genre = genreType ?: "all"
                "all_genre_$genre"
            }
            RANKING -> "popular_" + baseViewModel.categoryType.name
            NEW_RELEASE -> "new_" + baseViewModel.categoryType.name
            ORIGINAL -> "original_" + baseViewModel.categoryType.name
            FREE_TO_READ -> "free_to_read"
            else -> ""
        }

        // Locale.US keeps lowercasing independent of the device language, for example the Turkish
        // dotted and dotless i.
        return description.lowercase(Locale.US)
    }

    /**
     * Writes genre, bm and sort values into the caller's map, then returns a new insertion-ordered
     * copy holding only the keys this landing type reports. Any other entries already in the
     * input, such as a category filter, are dropped, and an unlisted type returns an empty map.
     */
    fun buildTrackingProps(trackingProps: MutableMap<CustomPropsKey, String>): LinkedHashMap<CustomPropsKey, String> {
        run {
            val key = CustomPropsKey.PAGE_GENRE_FILTER
            val genreType = baseViewModel.genreType;
            // A null or empty genre is reported as "all"; otherwise it is lowercased, so "Romance"
            // becomes "romance".
            val value = genreType?.takeIf { it.isNotEmpty() }?.lowercase(Locale.US) ?: "all"
            trackingProps[key] = value
        }
        run {
            val key = CustomPropsKey.PAGE_BM_FILTER
            val bmType = baseViewModel.bmType;
            val value = bmType?.takeIf { it.isNotEmpty() }?.lowercase(Locale.US) ?: "all"
            trackingProps[key] = value
        }
        run {
            val key = CustomPropsKey.PAGE_SORT
            // Only a null sort falls back to "popular"; an empty string is stored as it is.
            val value = baseViewModel.sortOption ?: "popular"
            trackingProps[key] = value.lowercase(Locale.US)
        }
        val filteredProps = trackingProps.filter { trackedProp ->
            when (landingType) {
                DAILY -> trackedProp.key == CustomPropsKey.PAGE_GENRE_FILTER
                        || trackedProp.key == CustomPropsKey.PAGE_BM_FILTER
                ENTIRE_GENRE -> trackedProp.key == CustomPropsKey.PAGE_BM_FILTER
                        || trackedProp.key == CustomPropsKey.PAGE_SORT
                RANKING -> trackedProp.key == CustomPropsKey.PAGE_GENRE_FILTER
                        || trackedProp.key == CustomPropsKey.PAGE_BM_FILTER
                NEW_RELEASE -> trackedProp.key == CustomPropsKey.PAGE_GENRE_FILTER
                ORIGINAL -> trackedProp.key == CustomPropsKey.PAGE_BM_FILTER
                        || trackedProp.key == CustomPropsKey.PAGE_SORT
                FREE_TO_READ -> trackedProp.key == CustomPropsKey.PAGE_GENRE_FILTER
                        || trackedProp.key == CustomPropsKey.PAGE_SORT
                else -> false
            }
        }

        return filteredProps.toMap(LinkedHashMap())
    }

    fun isTablet(): Boolean {
        return resources.getBoolean(CommonR.bool.isTablet)
    }

    /**
     * isRefresh is true only from pull-to-refresh, and it is passed on as isMoreLoad; every
     * request sets isClearLoad. A non-refresh load re-arms screen tracking by clearing
     * needsReload.
     */
    fun loadItems(isRefresh: Boolean) {
        if (!isRefresh) needsReload = false

        // Each type sends only the filters that apply to it, for example NEW_RELEASE sends genre
        // alone and ORIGINAL sends bm and sort; a null type dispatches nothing.
        when (landingType) {
            DAILY -> {
                baseViewModel.dispatch(
                    ShowLandingDailyList(
                        genreType = baseViewModel.genreType,
                        dailyType = baseViewModel.dailyType,
                        bmType = baseViewModel.bmType,
                        isMoreLoad = isRefresh,
                        isClearLoad = true,
                        isTablet = isTablet()
                    )
                )
            }

            ENTIRE_GENRE -> {
                baseViewModel.dispatch(
                    ShowLandingGenreList(
                        genreType = baseViewModel.genreType,
                        bmType = baseViewModel.bmType,
                        sortOption = baseViewModel.sortOption,
                        isMoreLoad = isRefresh,
                        isClearLoad = true,
                        isTablet = isTablet()
                    )
                )
            }

            RANKING -> {
                baseViewModel.dispatch(
                    ShowLandingRankingList(
                        genreType = baseViewModel.genreType,
                        rankingType = baseViewModel.rankingType,
                        isMoreLoad = isRefresh,
                        isClearLoad = true,
                        isTablet = isTablet()
                    )
                )
            }

            NEW_RELEASE -> {
                baseViewModel.dispatch(
                    ShowLandingNewList(
                        genreType = baseViewModel.genreType,
                        isMoreLoad = isRefresh,
                        isClearLoad = true,
                        isTablet = isTablet()
                    )
                )
            }

            ORIGINAL -> {
                baseViewModel.dispatch(
                    ShowLandingOriginalList(
                        bmType = baseViewModel.bmType,
                        sortOption = baseViewModel.sortOption,
                        isMoreLoad = isRefresh,
                        isClearLoad = true,
                        isTablet = isTablet()
                    )
                )
            }

            FREE_TO_READ -> {
                baseViewModel.dispatch(
                    ShowLandingFreeList(
                        genreType = baseViewModel.genreType,
                        sortOption = baseViewModel.sortOption,
                        isMoreLoad = isRefresh,
                        isClearLoad = true,
                        isTablet = isTablet()
                    )
                )
            }

            else -> {}
        }
    }

    // region Analytics

    fun trackScreen() {
        // The category is reported for every type except DAILY; genre is always written, bm only
        // for ORIGINAL, ENTIRE_GENRE and DAILY, and sort for all but NEW_RELEASE.
        if (landingType != DAILY) trackingProps[CustomPropsKey.PAGE_CATEGORY_FILTER] =
            baseViewModel.categoryType.name.lowercase(Locale.US)
        if (landingType == ORIGINAL || landingType == ENTIRE_GENRE || landingType == DAILY) {
            trackingProps[CustomPropsKey.PAGE_BM_FILTER] =
                baseViewModel.bmType?.takeIf { it.isNotEmpty() }?.lowercase(Locale.US) ?: "all"
        }
        trackingProps[CustomPropsKey.PAGE_GENRE_FILTER] =
            baseViewModel.genreType?.takeIf { it.isNotEmpty() }?.lowercase(Locale.US) ?: "all"
        if (landingType != NEW_RELEASE) {
            trackingProps[CustomPropsKey.PAGE_SORT] =
                (baseViewModel.sortOption ?: "popular").lowercase(Locale.US)
        }

        if (trackingProps.isEmpty()) return
        // Keys are sent as lowercased names, so a key named PAGE_SORT goes out as "page_sort";
        // name and page both come from getDescription, as in getTag2.
        logPageView(
            Pageview(
                section = getLabel(),
                page = getDescription(),
                name = getDescription() + "_screen",
                customProps = trackingProps.mapKeys { it.key.name.lowercase() }
            )
        )
    }

    /**
     * Section label per type, also used as the analytics section through getSection.
     */
    override fun getLabel(): String = when (landingType) {
        DAILY -> "daily"
        ENTIRE_GENRE -> "all_genre"
        RANKING -> "popular"
        NEW_RELEASE -> "new"
        ORIGINAL -> "original"
        FREE_TO_READ -> "free_to_read"
        else -> ""
    }

    // endregion


    fun updateSortFilterText(button: DrawableCenterButton) {
        // Display text for the current sort key, looked up in the option list with the "popular"
        // string passed as the default; if filterOptions is null, the text becomes null and the
        // button shows nothing.
        val filterPairResult =
            baseViewModel.filterOptions.value?.sortOptionList
                ?.getFilterOptionValueByKey(
                    baseViewModel.sortOption,
                    button.resources.getString(R.string.filter_popular)
                )

        button.text = filterPairResult
    }

    fun updateGenreFilterText(button: DrawableCenterButton) {
        val filterPairResult =
            baseViewModel.filterOptions.value?.genreTypeList
                ?.getFilterOptionValueByKey(
                    baseViewModel.genreType,
                    button.resources.getString(R.string.all_genres)
                )

        button.text = filterPairResult
    }

    fun updateBmFilterText(button: DrawableCenterButton) {
        val filterPairResult =
            baseViewModel.filterOptions.value?.bmTypeList
                ?.getFilterOptionValueByKey(
                    baseViewModel.bmType,
                    button.resources.getString(R.string.all)
                )

        button.text = filterPairResult
    }

    /**
     * Needs the sort option list and returns without touching the button if it is absent. The
     * result listener is registered on childFragmentManager under the sort key with this fragment
     * as lifecycle owner, so a repeated call replaces the earlier listener for that key.
     */
    fun setupSortFilter(button: DrawableCenterButton) {
        val sortPairList = baseViewModel.filterOptions.value?.sortOptionList ?: return
        updateSortFilterText(button)

        button.run {
            val defaultDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_filter_sorting)
            setCompoundDrawablesWithIntrinsicBounds(defaultDrawable, null, null, null)
            setTextColor(resources.getColorStateList(R.color.color_landing_sub_menu_selector, null))
            setOnDebounceClickListener(
                QueryFilterClickListener(this@ZaltaNixFragment, this, sortPairList, 1)
            )
            childFragmentManager.setFragmentResultListener(
                SORT_FILTER_RESULT_REQUEST_KEY,
                this@ZaltaNixFragment,
                FilterPopupResultListener(this@ZaltaNixFragment, 0)
            )
        }
    }

    /**
     * Unlike the sort and bm setup, this has no early return, so the button is configured even
     * when genreTypeList is missing.
     */
    fun setupGenreFilter(button: DrawableCenterButton) {
        updateGenreFilterText(button)

        button.run {
            val defaultDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_filter_genre)
            setCompoundDrawablesWithIntrinsicBounds(defaultDrawable, null, null, null)
            setTextColor(resources.getColorStateList(R.color.color_landing_sub_menu_selector, null))
            setOnDebounceClickListener(FilterClickAction(5, this@ZaltaNixFragment, this))
            childFragmentManager.setFragmentResultListener(
                GENRE_FILTER_RESULT_REQUEST_KEY,
                this@ZaltaNixFragment,
                FilterPopupResultListener(this@ZaltaNixFragment, 2)
            )
        }
    }

    /**
     * Same pattern as setupSortFilter, with the bm option list and the bm request key.
     */
    fun setupBmFilter(button: DrawableCenterButton) {
        val bmTypePairList = baseViewModel.filterOptions.value?.bmTypeList ?: return
        updateBmFilterText(button)

        button.run {
            val defaultDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_filter_bm)
            setCompoundDrawablesWithIntrinsicBounds(defaultDrawable, null, null, null)
            setTextColor(resources.getColorStateList(R.color.color_landing_sub_menu_selector, null))
            setOnDebounceClickListener(
                QueryFilterClickListener(this@ZaltaNixFragment, this, bmTypePairList, 0)
            )
            childFragmentManager.setFragmentResultListener(
                BM_FILTER_RESULT_REQUEST_KEY,
                this@ZaltaNixFragment,
                FilterPopupResultListener(this@ZaltaNixFragment, 1)
            )
        }
    }

    /**
     * Refreshes only the button text after a shared filter changes, following the same left and
     * right mapping as the setup in initView; NEW_RELEASE updates neither button.
     */
    fun updateFilterButtons() {
        binding?.run {
            val rightButton = subTabRightButton
            val leftButton = subTabLeftButton

            when (landingType) {
                RANKING -> {
                    updateGenreFilterText(leftButton)
                }
                DAILY -> {
                    updateGenreFilterText(leftButton)
                    updateBmFilterText(rightButton)
                }
                NEW_RELEASE -> {
                }
                ORIGINAL -> {
                    updateBmFilterText(leftButton)
                    updateSortFilterText(rightButton)
                }
                ENTIRE_GENRE -> {
                    updateBmFilterText(leftButton)
                    updateSortFilterText(rightButton)
                }
                FREE_TO_READ -> {
                    updateGenreFilterText(leftButton)
                    updateSortFilterText(rightButton)
                }
                else -> {
                }
            }
        }
    }

    fun setLoadingVisible(isVisible: Boolean) {
        // Does nothing when the view is gone, because binding is then null.
        binding?.loadingView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // ========================================
    // Lifecycle
    // ========================================
    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are read before super.onCreate, so landingType and gTag are already set
        // when the base class runs its setup.
        arguments?.run {
            getInt("position")
            landingType =
                getSerializableCompat("landing_type", LandingType::class.java)
        }

        // Falls back to an empty tag when no landing type was passed.
        gTag = landingType?.name ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is tied to the destroyed view's lifecycle, so it is released here and
        // rebuilt by the next initView.
        adapter = null
    }

    companion object {
        /**
         * Request keys for child-fragment results, one per filter kind, matching the listeners
         * registered in the setup methods.
         */
        private const val GENRE_FILTER_RESULT_REQUEST_KEY = "req_key_genre_filter"
        private const val BM_FILTER_RESULT_REQUEST_KEY = "req_key_bm_filter"
        private const val SORT_FILTER_RESULT_REQUEST_KEY = "req_key_sort_filter"
    }
}
