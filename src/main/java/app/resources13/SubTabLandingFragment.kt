/*
 * Shows one landing sub-tab as a sectioned grid. It loads the grid by dispatching a request that
 * matches the landing type to the view model, then renders the states that come back. onCreate
 * reads the arguments: sub-tab id, landing type, category-filter mode, and the preference keys for
 * saved sort options. initView then restores the saved sort and builds the list, decorations,
 * pull-to-refresh and fragment-result listeners. Page-view logging depends on two flags:
 * filterMapReady, set once analytics props are rebuilt after a Success, and loadRequested, reset
 * by every non-paging load. Each filterOptions emission rebinds the two header buttons, either as
 * genre/sort pickers or as category toggles.
 */
package app.resources13

import com.lantania.R
import analytics.TiaraClickData
import analytics.Pageview
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ExGridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEventSource
import com.lantania.R as CommonR
import app.decoration.ColumnSpacingDecoration
import app.decoration.GridSpacingDecoration
import app.zaltanix.ResetListEvent as ClearContentEvent
import app.zaltanix.IgnoredEvent as IdleEvent
import app.zaltanix.LandingKey
import app.zaltanix.ZaltaNixBase
import app.zaltanix.ZaltaNixViewModel
import app.zaltanix.ShowLandingDailyList
import app.zaltanix.ShowLandingFreeList
import app.zaltanix.ShowLandingGenreList
import app.zaltanix.ShowLandingNewList
import app.zaltanix.ShowLandingOriginalList
import app.zaltanix.ShowLandingRankingList
import app.zaltanix.TrackScreenEvent as TrackPageViewEvent
import flows.observe as collectWithLifecycle
import app.ui.base2.logPageView
import compat.getSerializableCompat
import logging.Logger
import app.pool.CategoryOrderComparator
import app.preferences.PreferenceReader
import app.resources6.SectionContentAdapter
import app.sort.CommonRadioButtonSheet
import com.lantania.extensions.dpToPx as dp
import com.lantania.extensions.dpToPxFloat
import app.ui.util.AndroidUtils
import app.util.AppUtils
import com.google.android.material.tabs.TabLayout
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.setMoreLoadingListener
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.zaltanix.getFilterOptionValueByKey
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.LandingType
import com.lantania.ui.widget.DrawableCenterButton
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listing.GridSpanLookup
import app.support.MoreLoadListener
import app.parcel.ActionClickListener
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure
import app.ui.base2.Loading
import app.ui.base2.Success
import app.ui.base2.ValueHolder
import app.ui.base2.trackClick
import app.resources13.FragmentHomeLandingTypeBinding as CollectionFragmentBinding

class SubTabLandingFragment : HiltBaseFragmentAlt<CollectionFragmentBinding, ZaltaNixBase, LandingKey, ZaltaNixViewModel>(), AnalyticsEventSource {

    @Inject
    lateinit var preferenceHelper: PreferenceReader

    /**
     * Set only from the arguments in onCreate. While it is null, loadContent returns without
     * dispatching and bindFilterButtons binds nothing.
     */
    internal var landingType: LandingType? = null
    @JvmField
    var contentAdapter: SectionContentAdapter? = null
    /**
     * Keeps -1 only when the fragment has no arguments. Bundle.getLong returns 0 for a missing
     * key, so a present bundle without the key gives 0.
     */
    private var subTabId = -1L
    /**
     * Total span units handed to ExGridLayoutManager and ColumnSpacingDecoration. gridColumnCount
     * is separate: it is read from resources in initView and passed to the adapter and the
     * more-load listener.
     */
    @JvmField
    val spanCount = 12
    @JvmField
    var gridColumnCount = 0
    /**
     * Chooses which pair of header buttons each filterOptions emission binds, and whether
     * populateAnalyticsProps adds the category filter prop.
     */
    private var showCategoryFilter = false
    /**
     * The three keys are built as menu title plus a fixed suffix in onCreate. They stay empty when
     * no menu title argument is present, and the empty key is still used for the preference lookup
     * in initView.
     */
    internal var sortOptionFreeKey = ""
    internal var sortOptionGenreKey = ""
    internal var sortOptionCompleteKey = ""
    /**
     * Set to true at the end of populateAnalyticsProps and to false on Loading. setVisibleToUser
     * logs a page view only while it is true.
     */
    private var filterMapReady = false
    /**
     * Becomes true once the page view for the current load has been handled. loadContent clears it
     * for every load that is not a more-load, so each fresh load logs at most one page view.
     */
    private var loadRequested = false
    private var needsReload = false

    public override val viewModel: ZaltaNixViewModel by viewModels()

    val baseViewModel: ZaltaNixViewModel get() = viewModel

    /**
     * Rebuilt from scratch by populateAnalyticsProps. When logged, the keys become the lowercased
     * enum names.
     */
    private val analyticsProps = mutableMapOf<CustomPropsKey, String>()

    private val adapterListener = LandingContentListener(this)
    private val spanSizeLookup = GridSpanLookup(this, 1)

    /**
     * Tries three sources in order: the section argument, then the label of the parent fragment if
     * it is an AnalyticsEventSource, then an empty string. requireParentFragment throws when this
     * fragment has no parent fragment.
     */
    override fun getLabel(): String =
            arguments?.getString(KEY_COMMON_SECTION)
                ?: (requireParentFragment() as? AnalyticsEventSource)?.label ?: ""

    /**
     * Replaces each character that is neither a letter nor a digit with an underscore, then
     * lowercases the whole string. Example: label "home" with sub-tab title "New & Hot" gives
     * "home_new___hot". Without a title argument the result is empty.
     */
    override fun getDescription(): String {
            val section = label
            val subTabTitle = arguments?.getString(KEY_SUBTAB_TITLE)
            return if (subTabTitle != null) {
                "${section}_${subTabTitle.replace("[^\\p{L}\\d]".toRegex(), "_")}".lowercase(Locale.ROOT)
            } else {
                ""
            }
    }

    // Tracking: the section is the label, the page the description.
    override fun getSection(): String = getLabel()

    override fun getPage(): String = getDescription()

    /**
     * Continuing the example above, this gives "home_new___hot_screen".
     */
    override fun getTag2(): String = "${getDescription()}_screen"

    private val isTablet: Boolean
        get() = resources.getBoolean(CommonR.bool.isTablet)

    override fun setVisibleToUser(visible: Boolean) {
        super.setVisibleToUser(visible)
        // Thanks to short-circuiting, consumeRefreshFlag runs only when the tab is visible and
        // props are ready. When it returns true, the stored flag is reset and this page view is
        // skipped.
        if (visibleToUser && filterMapReady && !consumeRefreshFlag(subTabId)) {
            loadRequested = true
            logPageView(Pageview(label, description, description + "_screen", customProps = analyticsProps.mapKeys { it.key.name.lowercase() }))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CollectionFragmentBinding {
        return CollectionFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView(viewBinding: CollectionFragmentBinding, savedInstanceState: Bundle?) {
        // Restores the persisted sort choice for the three filterable landing types, so every
        // request dispatched afterwards carries it. The other types keep whatever sortOption the
        // view model already holds.
        when (landingType) {
            LandingType.FREE_TO_READ -> {
                baseViewModel.sortOption = preferenceHelper.getString(sortOptionFreeKey, null)
            }
            LandingType.ENTIRE_GENRE -> {
                baseViewModel.sortOption = preferenceHelper.getString(sortOptionGenreKey, null)
            }
            LandingType.COMPLETED -> {
                baseViewModel.sortOption = preferenceHelper.getString(sortOptionCompleteKey, null)
            }
            else -> {}
        }
        needsReload = false

        // Pixel values shared by the layout manager and the column decoration, so both compute
        // columns from the same gap, inner gap and max width.
        val gap = 11.dp
        val innerGap = 2.dp
        val maxWidth = resources.getDimensionPixelSize(R.dimen.max_width)

        gridColumnCount = resources.getInteger(R.integer.main_grid_list_column_count)

        val lm = viewBinding.homeContentRecyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            setHasFixedSize(true)
        }.also {
            val layoutManager = ExGridLayoutManager(it.context, spanCount, maxWidth, gap, spanSizeLookup, innerGap)
            it.layoutManager = layoutManager
        }
        // Column spacing applies to every position except ranking titles and promotion banners.
        // getOrNull returns null for an out-of-range position or a missing adapter, and null falls
        // into the else branch, which applies spacing.
        lm.addItemDecoration(ColumnSpacingDecoration({ position ->
            when (contentAdapter?.currentList?.getOrNull(position)) {
                is CommonContent.SectionTitleRanking, is CommonContent.PromotionBanner -> false
                else -> true
            }
        }, maxWidth, gap, spanCount, innerGap))
        // Each of the three GridSpacingDecoration instances matches exactly one item type: ranking
        // titles get 4dp, promotion banners get -16dp, and filter-option containers get 4dp. All
        // other positions fail the predicate.
        lm.addItemDecoration(GridSpacingDecoration(4.dp, 0) { position ->
            contentAdapter?.currentList?.getOrNull(position) is CommonContent.SectionTitleRanking
        })
        lm.addItemDecoration(GridSpacingDecoration((-16).dp, 1) { position ->
            contentAdapter?.currentList?.getOrNull(position) is CommonContent.PromotionBanner
        })
        lm.addItemDecoration(GridSpacingDecoration(4.dp, 1) { position ->
            contentAdapter?.currentList?.getOrNull(position) is CommonContent.FilterOptionContainer
        })

        // With PREVENT_WHEN_EMPTY, RecyclerView holds back the saved scroll position until the
        // adapter has items, so the position is not lost while the list is still loading.
        contentAdapter = SectionContentAdapter(viewBinding.homeContentRecyclerView, viewLifecycleOwner.lifecycle, gridColumnCount, adapterListener).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        viewBinding.homeContentRecyclerView.adapter = contentAdapter
        // Paging is driven by this listener. Its loads go through loadContent with isMoreLoad set,
        // which leaves loadRequested untouched.
        viewBinding.homeContentRecyclerView.setMoreLoadingListener(gridColumnCount, MoreLoadListener(this, 3))

        // Pull-to-refresh always makes a clearing, non-paging load. The spinner is switched off
        // again in renderViewState on Success or Failure.
        viewBinding.ptrLayout.apply {
            isRefreshing = false
            isEnabled = true
            val triggerDistance = 104.dp
            val progressOffset = 40.dpToPxFloat()
            setDistanceToTriggerSync(triggerDistance)
            setProgressViewOffset(false, progressOffset.toInt(), triggerDistance)
            setOnRefreshListener {
                loadContent(isClearLoad = true, isMoreLoad = false)
            }
        }

        navigator.eventFlow
            .onEach {
                // Every navigator event scrolls the list back to the top, but only while this tab
                // is visible, so hidden sibling tabs keep their positions.
                if (visibleToUser) viewBinding.homeContentRecyclerView.smoothScrollToPosition(0)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The genre picker (ActionClickListener kind 2) answers under this key, the sort picker
        // (bindSortButton) under "req_key_sort_filter".
        childFragmentManager.setFragmentResultListener("req_key_genre_filter", viewLifecycleOwner, FilterResultListener(this, 1))
        childFragmentManager.setFragmentResultListener("req_key_sort_filter", viewLifecycleOwner, FilterResultListener(this, 0))

        // Runs on each filterOptions emission, so button labels and click handlers always reflect
        // the latest options.
        baseViewModel.filterOptions.collectWithLifecycle(viewLifecycleOwner) {
            if (showCategoryFilter) {
                bindCategoryButtons()
            } else {
                bindFilterButtons()
            }
        }
    }

    override fun renderViewState(state: ValueHolder) {
        Logger.info("SubTabLandingFragment renderViewState: %s", state)
        binding?.run {
            val contentLayout = errorLayout.rootLayout

            when (state) {
                // The empty initial state starts the first load itself, and that load runs as a
                // clearing load.
                EmptyUiState.EMPTY -> {
                    loadContent(isClearLoad = true, isMoreLoad = false)
                }
                is Loading -> {
                    // Clearing the flag stops setVisibleToUser from logging stale props until the
                    // next Success rebuilds them.
                    filterMapReady = false
                    setLoadingVisible(true)
                    contentLayout.visibility = View.GONE
                }
                is Success<*> -> {
                    setLoadingVisible(false)
                    with(ptrLayout) {
                        isEnabled = true
                        isRefreshing = false
                    }
                    // Unchecked cast: the code relies on every Success reaching this fragment
                    // carrying a List<CommonContent>.
                    val data = state.data as List<CommonContent>
                    contentAdapter?.submitList(data)
                    populateAnalyticsProps()
                    // Promotion banners do not count as content. For example, a list holding only
                    // one banner still shows the empty message. The message layout is hidden again
                    // only by the next Loading state.
                    val contentList = data.filter { it !is CommonContent.PromotionBanner }
                    if (contentList.isEmpty()) {
                        contentLayout.visibility = View.VISIBLE
                        errorLayout.errorText.text = getString(R.string.zaltanix_empty)
                    }
                }
                is Failure<*> -> {
                    setLoadingVisible(false)
                    with(ptrLayout) {
                        isEnabled = true
                        isRefreshing = false
                    }
                }
            }
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding?.loadingView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    internal fun bindFilterButtons() {
        binding?.run {
            // Only these three types have genre and sort pickers. For every other type the two
            // buttons are left as the layout defines them.
            if (landingType == LandingType.FREE_TO_READ
                || landingType == LandingType.ENTIRE_GENRE
                || landingType == LandingType.COMPLETED
            ) {
                bindGenreButton(subTabLeftButton)
                bindSortButton(subTabRightButton)
            }
        }
    }

    private fun bindGenreButton(button: DrawableCenterButton) {
        // The label comes from the genre list entry matching the view model's genreType. The
        // selected genre's value, or the "all genres" string, is passed as the fallback.
        val filterOption = baseViewModel.filterOptions.value
        val text = filterOption?.genreTypeList?.getFilterOptionValueByKey(
            baseViewModel.genreType,
            filterOption.selectedGenre?.value ?: button.resources.getString(R.string.all_genres)
        )
        button.text = text
        button.setOnDebounceClickListener(ActionClickListener(2, this, button))
    }

    private fun bindSortButton(button: DrawableCenterButton) {
        // filterOption is captured when the button is bound, and the click lambda uses that
        // snapshot. Rebinding on each filterOptions emission keeps the snapshot current.
        val filterOption = baseViewModel.filterOptions.value
        val text = filterOption?.sortOptionList?.getFilterOptionValueByKey(
            baseViewModel.sortOption,
            filterOption.selectedSortOption?.value ?: button.resources.getString(R.string.filter_popular)
        )
        button.text = text
        // Until the filter options and their sort list are loaded, the click does nothing.
        button.setOnDebounceClickListener {
            val sortOptions = filterOption?.sortOptionList ?: return@setOnDebounceClickListener
            // The sheet receives the current label as its selection and the non-null option values
            // as choices. Its answer comes back through the "req_key_sort_filter" listener
            // registered in initView.
            CommonRadioButtonSheet.newInstance(button.resources.getString(R.string.sort_by), text, sortOptions.mapNotNull { it.value }, "req_key_sort_filter")
                .show(childFragmentManager, "CommonRadioButtonBottomSheet")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter was built with the RecyclerView and the view lifecycle, so it is dropped
        // along with the view. Decoration lambdas read it through a null-safe call.
        contentAdapter = null
    }

    override fun handleSingleEvent(event: ZaltaNixBase) {
        when (event) {
            ClearContentEvent -> {
                // Submitting null empties the list ahead of the reload that follows a reset.
                contentAdapter?.submitList(null)
            }
            IdleEvent -> {}
            TrackPageViewEvent -> {
                // Ensures at most one page view per load, and none while the tab is hidden.
                if (loadRequested || !visibleToUser) return
                loadRequested = true
                // Unlike setVisibleToUser, this path rebuilds the props and marks the load as
                // handled even when consumeRefreshFlag suppresses the log.
                populateAnalyticsProps()
                if (!consumeRefreshFlag(subTabId)) {
                    logPageView(Pageview(label, description, description + "_screen", customProps = analyticsProps.mapKeys { it.key.name.lowercase() }))
                }
            }
        }
    }

    fun loadContent(isClearLoad: Boolean, isMoreLoad: Boolean) {
        // Paging loads keep loadRequested, so scrolling does not cause another page view.
        if (!isMoreLoad) loadRequested = false
        // The local copy shadows the property and gives a smart-cast, non-null value for the
        // exhaustive when.
        val landingType = landingType ?: return
        when (landingType) {
            LandingType.FREE_TO_READ -> {
                with(baseViewModel) { dispatch(ShowLandingFreeList(genreType, sortOption, subTabId, isMoreLoad, isClearLoad, isTablet)) }
            }
            LandingType.ENTIRE_GENRE -> {
                with(baseViewModel) { dispatch(ShowLandingGenreList(genreType, bmType, sortOption, subTabId, isMoreLoad, isClearLoad, isTablet)) }
            }
            LandingType.COMPLETED -> {
                // COMPLETED reuses the genre-list request and differs only by passing landingType
                // by name.
                with(baseViewModel) { dispatch(ShowLandingGenreList(genreType = genreType, bmType = bmType, sortOption = sortOption, subtabId = subTabId, isMoreLoad = isMoreLoad, isClearLoad = isClearLoad, isTablet = isTablet, landingType = landingType)) }
            }
            LandingType.DAILY -> {
                with(baseViewModel) { dispatch(ShowLandingDailyList(genreType, dailyType, bmType, subTabId, isMoreLoad, isClearLoad, isTablet)) }
            }
            LandingType.NEW_RELEASE -> {
                with(baseViewModel) { dispatch(ShowLandingNewList(genreType, subTabId, isMoreLoad, isClearLoad, isTablet)) }
            }
            LandingType.ORIGINAL -> {
                with(baseViewModel) { dispatch(ShowLandingOriginalList(bmType, sortOption, subTabId, isMoreLoad, isClearLoad, isTablet)) }
            }
            LandingType.RANKING, LandingType.SUBTAB_RANKING -> {
                with(baseViewModel) { dispatch(ShowLandingRankingList(genreType, rankingType, subTabId, isMoreLoad, isClearLoad, isTablet)) }
            }
            // NONE dispatches nothing, so the list stays in whatever state it already has.
            LandingType.NONE -> Logger.e("LandingType is NONE")
        }
    }

    private fun populateAnalyticsProps() {
        // Clearing first ensures no prop from an earlier load or landing type survives.
        analyticsProps.clear()

        if (showCategoryFilter) {
            analyticsProps[CustomPropsKey.PAGE_CATEGORY_FILTER] = normalizeCategoryKey(baseViewModel.categoryType.name)
        }

        when (landingType) {
            LandingType.FREE_TO_READ, LandingType.ENTIRE_GENRE, LandingType.COMPLETED -> {
                // Missing values get defaults. Example: a null genreType with a null sortOption
                // yields genre "all" and sort "popular".
                analyticsProps[CustomPropsKey.PAGE_GENRE_FILTER] = baseViewModel.genreType?.lowercase(Locale.US) ?: "all"
                analyticsProps[CustomPropsKey.PAGE_SORT] = (baseViewModel.sortOption ?: "POPULAR").lowercase(Locale.US)
            }
            LandingType.DAILY -> {
                binding?.let { vb ->
                    if (vb.tabs.selectedTabPosition != TabLayout.Tab.INVALID_POSITION) {
                        analyticsProps[CustomPropsKey.PAGE_DAY] = baseViewModel.dailyType.lowercase(Locale.US)
                    }
                }
            }
            else -> {}
        }

        // Setting this last means setVisibleToUser can log only after the props are complete.
        filterMapReady = true
    }

    private fun bindCategoryButtons() {
        // Returns quietly when the view is gone, since this can run from a collector or a click.
        val vb = binding ?: return

        val filterOptions = baseViewModel.filterOptions.value
        // Needs at least two categories after sorting; with fewer, the indexing below throws. The
        // first sorted category goes on the left button and the second on the right.
        val availableCategories = baseViewModel.categoryTypeList.sortedWith(CategoryOrderComparator())
        val firstCategory = availableCategories[0]
        val secondCategory = availableCategories[1]

        val leftButton = vb.subTabLeftButton
        leftButton.text = filterOptions?.categoryTypeList?.getFilterOptionValueByKey(
            firstCategory.name,
            leftButton.resources.getString(R.string.comics)
        )
        // The button for the active category is disabled, so only the other category can be
        // chosen.
        leftButton.isEnabled = baseViewModel.categoryType != firstCategory
        leftButton.setCompoundDrawablesWithIntrinsicBounds(
            AndroidUtils.getDrawable(leftButton.context, R.drawable.ico_home_title_category_comic), null, null, null
        )
        leftButton.setTextColor(
            leftButton.resources.getColorStateList(R.color.color_home_title_icon_selector, null)
        )
        leftButton.setOnDebounceClickListener {
            // The click sets the category first, rebinds so both enabled states flip, and then
            // makes a clearing load for the new category.
            baseViewModel.categoryType = firstCategory
            bindCategoryButtons()
            loadContent(isClearLoad = true, isMoreLoad = false)
        }

        val rightButton = vb.subTabRightButton
        rightButton.text = filterOptions?.categoryTypeList?.getFilterOptionValueByKey(
            secondCategory.name,
            rightButton.resources.getString(R.string.novels)
        )
        rightButton.isEnabled = baseViewModel.categoryType != secondCategory
        rightButton.setTextColor(
            rightButton.resources.getColorStateList(R.color.color_home_title_icon_selector, null)
        )
        rightButton.setCompoundDrawablesWithIntrinsicBounds(
            AndroidUtils.getDrawable(rightButton.context, R.drawable.ico_home_title_category_novel), null, null, null
        )
        rightButton.setOnDebounceClickListener {
            baseViewModel.categoryType = secondCategory
            bindCategoryButtons()
            loadContent(isClearLoad = true, isMoreLoad = false)
        }
    }

    // Returns true and resets the stored flag when it was set for a different sub tab
    private fun consumeRefreshFlag(currentSubTabId: Long): Boolean {
        if (preferenceHelper.getBoolean("false", false)
            && preferenceHelper.getLong(1000L, "1000") != currentSubTabId
        ) {
            // Resetting both stored values means the next call returns false until they are set
            // again.
            preferenceHelper.apply {
                putBoolean("false", false)
                putLong(1000L, "1000")
            }
            return true
        }
        return false
    }

    companion object {
        private const val KEY_LANDING_TYPE = "static_landing_type"
        private const val KEY_COMMON_SECTION = "common_section"
        private const val KEY_MENU_TITLE_TEXT = "menu_title_text"
        private const val KEY_SHOW_CATEGORY_FILTER = "show_category_filter"
        private const val KEY_SORT_OPTION_FREE = "sortOption_free"
        private const val KEY_SORT_OPTION_GENRE = "sortOption_genre"
        private const val KEY_SORT_OPTION_COMPLETE = "sortOption_complete"
        private const val KEY_SUBTAB_ID = "subtab_id"
        private const val KEY_SUBTAB_TITLE = "subtab_title"

        fun applyCategoryRanking(
            fragment: SubTabLandingFragment,
            ranking: CommonContent.SectionTitleRanking,
            isClearLoad: Boolean
        ) {
            // Picks the first category whose key differs from the selected one. For example,
            // categories [comic, novel] with comic selected picks novel. Without another category,
            // nothing happens.
            val option = ranking.categories?.filter { it.key != ranking.selectedCategory?.key }
                ?.firstOrNull()
            if (option != null) {
                val previous = fragment.baseViewModel.categoryType
                val type = CategoryType.get(option.key)
                fragment.baseViewModel.categoryType = type
                // The click records the new category as the value and the previous category in the
                // custom props. Both are normalized before being sent.
                fragment.trackClick(
                    clickActionName = "category_filter_click",
                    click = TiaraClickData("listing_option", null, null, null, normalizeCategoryKey(type.value)),
                    customProps = mapOf(CustomPropsKey.PAGE_CATEGORY_FILTER to normalizeCategoryKey(previous.value))
                )
                fragment.loadContent(isClearLoad = isClearLoad, isMoreLoad = false)
            }
        }

        /** Lowercases the key and maps the community categories to "comic" and "novel". */
        private fun normalizeCategoryKey(key: String): String = key.lowercase(Locale.US).let {
            when (it) {
                "community_comic" -> "comic"
                "community_novel" -> "novel"
                else -> it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // getLong returns 0 when the bundle lacks this key.
            subTabId = it.getLong(KEY_SUBTAB_ID)
            it.getSerializableCompat(
                KEY_LANDING_TYPE,
                LandingType::class.java
            )?.let { type -> landingType = type }
            showCategoryFilter = it.getBoolean(KEY_SHOW_CATEGORY_FILTER)
            it.getString(KEY_MENU_TITLE_TEXT)?.let { menuTitle ->
                sortOptionFreeKey = menuTitle + KEY_SORT_OPTION_FREE
                sortOptionGenreKey = menuTitle + KEY_SORT_OPTION_GENRE
                sortOptionCompleteKey = menuTitle + KEY_SORT_OPTION_COMPLETE
            }
        }
        // landingType and gTag are assigned before super.onCreate runs. The tag becomes empty when
        // no landing type was passed.
        gTag = landingType?.name.orEmpty()
        super.onCreate(savedInstanceState)
    }
}
