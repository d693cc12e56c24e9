/*
 * Shows one section's content in a 12-span grid, loading it through ListingViewModel for subtabId
 * and rendering each state it emits. initView builds the layout manager, spacing decorations and
 * adapter, then wires pull-to-refresh and a scroll to top on navigator events. renderViewState
 * then drives the loading view, the refresh spinner and the list contents. setVisibleToUser sends
 * the page view, starts or stops banner auto-scroll and refreshes recent-viewed data.
 * onDestroyView drops the adapter, so the span and decoration lambdas fall back to their defaults.
 */
package app.resources13

import com.lantania.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ExGridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantania.model.layout.CommonContent
import ids.ResourceIds
import app.preferences.PreferenceReader
import app.resources6.SectionContentAdapter
import app.navigation.NavigationViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.analytics2.AnalyticsEventSource
import analytics.Pageview
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure
import app.ui.base2.Loading
import app.ui.base2.Success
import app.ui.base2.ValueHolder
import app.decoration.ColumnSpacingDecoration
import app.decoration.GridSpacingDecoration
import logging.Logger
import app.resources13.FragmentHomeSectionTypeBinding as RecyclerListBinding
import uy.AppServiceLocator
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

class SectionFragment : HiltBaseFragmentSecond<RecyclerListBinding, BaseStateEvent, AbstractHomeEvent, ListingViewModel>(), AnalyticsEventSource {
    public override val viewModel: ListingViewModel get() = listingViewModel

    fun getBaseViewModel() = listingViewModel

    /** The activity's navigation view model, for the click handler's tab and direction posts. */
    val mainNavigator: NavigationViewModel get() = navigator

    @Inject
    lateinit var preferenceHelper: PreferenceReader
    private val listingViewModel: ListingViewModel by viewModels()

    /**
     * Total spans of the grid: a full-width row takes all 12, and the adapter's getSpanSize
     * decides every other row.
     */
    @JvmField
    val spanCount = 12
    /**
     * Read from a resource in initView and passed to the adapter; it is 0 before that.
     */
    @JvmField
    var gridColumnCount: Int = 0
    /**
     * Stays -1 when there are no arguments; Bundle.getLong gives 0 when arguments exist without
     * subtab_id.
     */
    var subtabId: Long = -1
    /**
     * Created at construction with this fragment and handed to each adapter as its click handler.
     */
    private val pagingListener = CommonContentClickHandler(this)

    @JvmField
    var adapter: SectionContentAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerListBinding.inflate(inflater, container, false)

    override fun initView(binding: RecyclerListBinding, savedInstanceState: Bundle?) {
        val horizontalPadding = AppServiceLocator.dp(11)
        val verticalPadding = AppServiceLocator.dp(2)
        val mainListMaxWidth =
            resources.getDimensionPixelSize(R.dimen.max_width)
        gridColumnCount =
            resources.getInteger(R.integer.main_grid_list_column_count)

        binding.homeContentRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.homeContentRecyclerView.setHasFixedSize(true)
        binding.homeContentRecyclerView.layoutManager =
            ExGridLayoutManager(
                spanCount,
                mainListMaxWidth,
                horizontalPadding,
                spanSizeLookup, verticalPadding
            )
        // The decoration predicates read adapter at draw time. They work once the adapter is
        // assigned below and give false after onDestroyView clears it.
        binding.homeContentRecyclerView.addItemDecoration(
            ColumnSpacingDecoration(
                { position: Int -> adapter?.isSectionHeader(position) ?: false },
                mainListMaxWidth,
                horizontalPadding, spanCount, verticalPadding
            )
        )
        binding.homeContentRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                AppServiceLocator.dp(4),
                0,
                { position: Int -> adapter?.isNotSectionTitle(position) ?: false })
        )
        binding.homeContentRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                AppServiceLocator.dp(-16),
                1,
                { position: Int -> adapter?.isNotHeaderTitle(position) ?: false })
        )
        adapter = SectionContentAdapter(
            binding.homeContentRecyclerView,
            viewLifecycleOwner.lifecycle,
            gridColumnCount,
            pagingListener
        ).apply {
            // PREVENT_WHEN_EMPTY makes RecyclerView hold restored scroll state until the adapter
            // has items, so a restore is not lost before the first submitList.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.homeContentRecyclerView.adapter = adapter
        binding.ptrLayout.apply {
            isRefreshing = false
            isEnabled = true

            val start = AppServiceLocator.dp(104)
            // offset is 40dp in pixels (120px at density 3) and is the spinner's start position.
            // start (104dp) is both its end position and the pull distance that triggers a
            // refresh.
            val offset = AppServiceLocator.density() * 40.0f

            setDistanceToTriggerSync(start)
            setProgressViewOffset(false, offset.toInt(), start)
            // A pull shows the spinner and reloads with the last flag true; Success or Failure in
            // renderViewState stops it. subtabId is read when the pull happens, so it is the value
            // set from arguments below.
            setOnRefreshListener {
                isRefreshing = true
                getBaseViewModel().dispatch(
                    ShowHomeSectionTypeList(subtabId, resources.getBoolean(ResourceIds.isTablet), true)
                )
            }
        }
        arguments?.let {
            subtabId = it.getLong("subtab_id")
        }

        // Any non-null navigator event scrolls the list to the top. Collection is tied to the view
        // lifecycle and stops when the view is destroyed.
        navigator.eventFlow
            .filterNotNull()
            .onEach {
                binding.homeContentRecyclerView.scrollToPosition(0)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Falls back to full width (spanCount) while no adapter exists.
     */
    private val spanSizeLookup: (Int) -> Int = { position ->
        adapter?.getSpanSize(position) ?: spanCount
    }

    // Tracking: the section is the label, the page the description (as the page view below).
    override fun getSection(): String = getLabel()

    override fun getPage(): String = getDescription()

    override fun getTag2(): String = "${getDescription()}_screen"

    /**
     * Falls back to the parent's label when common_section is missing. requireParentFragment
     * throws when there is no parent, and a parent that is not an AnalyticsEventSource gives an
     * empty label.
     */
    override fun getLabel(): String {
        return arguments?.getString("common_section")
            ?: (requireParentFragment() as? AnalyticsEventSource)?.getLabel() ?: ""
    }

    /**
     * Each character that is neither a letter nor a digit becomes an underscore, then the whole
     * text is lowercased with the root locale. Example: label "Home" and title "New & Hot" give
     * "home_new___hot". Without subtab_title the description is empty and getTag2 becomes
     * "_screen".
     */
    override fun getDescription(): String {
        val section = getLabel()
        var description = ""
        arguments?.getString("subtab_title")?.let {
            val pattern = "[^\\p{L}\\d]"
            val replaceText = Pattern.compile(pattern).matcher(it).replaceAll("_")
            description = "${section}_${replaceText}"
        }
        return description.lowercase(Locale.ROOT)
    }


    override fun setVisibleToUser(value: Boolean) {
        super.setVisibleToUser(value)
        if (value) {
            val refreshData = preferenceHelper.getBoolean("false", false)

            val refreshDataId = preferenceHelper.getLong(1000L, "1000")

            // When the stored flag is set and the stored id differs from this subtab, both are
            // reset. That showing then skips the page view, banner scroll and recent-viewed
            // update.
            if (refreshData && refreshDataId != subtabId) {
                preferenceHelper.putBoolean("false", false)
                preferenceHelper.putLong(1000L, "1000")
            } else {
                sendAnalyticsEvent(Pageview(getLabel(), getDescription(), "${getDescription()}_screen"))
                // Banners advance when shown and are cancelled when hidden, so auto-scroll runs
                // only while the section is visible.
                adapter?.getVisibleBigBannerContainers()?.forEach { item ->
                    item.advanceAutoScroll()
                }
                // Recent-viewed data is refreshed only after a load has happened and when the view
                // model reports recent-viewed content.
                if (listingViewModel.isDataLoaded && listingViewModel.isContainRecentViewed) {
                    getBaseViewModel().dispatch(UpdateRecentViewedData(subtabId, resources.getBoolean(ResourceIds.isTablet)))
                }
            }
        } else {
            adapter?.getVisibleBigBannerContainers()?.forEach { item ->
                item.cancelAutoScroll()
            }
        }
    }

    override fun renderViewState(state: ValueHolder) {
        Logger.info("renderViewState: %s", state)
        when (state) {
            is EmptyUiState -> {
                // The initial state starts a load, whose last flag is true only while nothing has
                // been loaded yet.
                getBaseViewModel().dispatch(ShowHomeSectionTypeList(subtabId, resources.getBoolean(ResourceIds.isTablet), !listingViewModel.isDataLoaded))
            }
            is Loading -> {
                setLoadingVisible(true)
            }
            is Success<*> -> {
                setLoadingVisible(false)
                binding?.apply {
                    // Success and Failure both re-enable pull-to-refresh and stop a spinner
                    // started by a pull.
                    ptrLayout.isEnabled = true
                    ptrLayout.isRefreshing = false
                }
                // The section load answers a paging.ModelPack: its models are the rows.
                adapter?.submitList(((state.data as? paging.ModelPack)?.models ?: state.data) as List<CommonContent>)
            }

            is Failure<*> -> {
                setLoadingVisible(false)
                binding?.apply {
                    ptrLayout.isEnabled = true
                    ptrLayout.isRefreshing = false
                }
            }
        }
    }

    override fun handleSingleEvent(event: BaseStateEvent) {
        when (event) {
            CommonEventActions.StartObserveCommonChannelEvent,
            ListingActions.SyncCoookie,
            ListingActions.UpdateCategoryDataUi,
            ListingActions.ShowContentError,
            -> {}
            // submitList(null) empties the list; the other listed events do nothing here.
            ListingActions.ClearHomeEvent -> adapter?.submitList(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter holds the RecyclerView, so it is cleared with the view; the lambdas and
        // spanSizeLookup then return their defaults.
        adapter = null
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        binding?.apply {
            loadingView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
