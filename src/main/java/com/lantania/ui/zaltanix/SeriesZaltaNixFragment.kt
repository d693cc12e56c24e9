/*
 * Shows the series landing list, a grid of section content for the series id taken from the
 * navigation arguments. initView builds the RecyclerView's grid layout, spacing decorations,
 * adapter and more-loading listener, then asks SeriesLandingViewModel to load the series.
 * renderViewState maps each view state onto the loading and error views, submits the data to the
 * adapter and logs a page view. The adapter and column count live in fields on the fragment, and
 * the span lookup, decorations and listeners are all built with a reference to the fragment.
 */
package com.lantania.ui.zaltanix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ExGridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ScreenIndex
import com.lantania.extensions.setMoreLoadingListener
import app.resources6.SectionContentAdapter
import app.databinding2.ListBinding
import app.decoration.ActionFactory
import app.decoration.ColumnSpacingDecoration
import app.decoration.GridSpacingDecoration
import app.nav.UiEvent
import windowinsets.WindowInsetsHandler
import listing.GridSpanLookup
import app.zaltanix.FilterCheckFunction
import app.zaltanix.InjectableFragment
import app.analytics2.AnalyticsEventSource
import app.ui.base2.logPageView
import app.zaltanix.LandingItemClickListener
import app.zaltanix.PagingState
import app.zaltanix.SeriesZaltaNixFragmentArgs
import app.zaltanix.SeriesLandingViewModel
import app.zaltanix.SeriesLandingViewState
import announcement.ClickActionListener
import logging.Logger
import analytics.PageMeta
import analytics.Pageview
import app.support.MoreLoadListener
import util.AppServiceLocator.dpToPx

class SeriesZaltaNixFragment : InjectableFragment<ListBinding, SeriesLandingViewState, SeriesLandingViewModel>(1), AnalyticsEventSource {
    val seriesViewModel: SeriesLandingViewModel by viewModels()

    @JvmField
    var adapter: SectionContentAdapter? = null
    @JvmField
    var columnCount = 0
    private val trackingData = ScreenIndex(10)

    private val itemClickListener = LandingItemClickListener(this)

    val args: SeriesZaltaNixFragmentArgs by navArgs()

    @JvmField
    val spanCount = 12
    /** The landing's page meta: the series this list belongs to. */
    val pageMeta: PageMeta by lazy { PageMeta(args.zaltaNixId.toString(), "series_id") }
    /**
     * Built when the fragment is constructed, before adapter and columnCount are set.
     */
    private val spanSizeLookup = GridSpanLookup(this, 4)

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        bundle: Bundle?
    ): ListBinding = ListBinding.inflate(inflater, root, false).also { binding ->
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView, WindowInsetsHandler(10, this@SeriesZaltaNixFragment, null))
    }

    /**
     * Returns the same viewModels() instance, so the base class and this fragment work on one view
     * model.
     */
    override val viewModel: SeriesLandingViewModel get() = seriesViewModel

    override fun initView(binding: ListBinding, bundle: Bundle?): Unit = with(binding) {
        toolbar.setNavigationOnClickListener(ClickActionListener(this@SeriesZaltaNixFragment, 3))

        // The same spacing, smallSpacing and maxWidth go to both the layout manager and the column
        // decoration.
        val spacing = dpToPx(11)
        val smallSpacing = dpToPx(2)
        val maxWidth = resources.getDimensionPixelSize(R.dimen.max_width)
        columnCount = resources.getInteger(R.integer.main_grid_list_column_count)
        recyclerView.run {
            overScrollMode = View.OVER_SCROLL_NEVER
            // Tells RecyclerView that adapter changes do not change its own size.
            setHasFixedSize(true)
            layoutManager = ExGridLayoutManager(
                spanCount,
                maxWidth,
                spacing,
                spanSizeLookup,
                smallSpacing
            )
            addItemDecoration(
                ColumnSpacingDecoration(
                    FilterCheckFunction(this@SeriesZaltaNixFragment, 0),
                    maxWidth,
                    spacing,
                    spanCount,
                    smallSpacing
                )
            )
            addItemDecoration(
                GridSpacingDecoration(
                    dpToPx(4),
                    0,
                    FilterCheckFunction(this@SeriesZaltaNixFragment, 1)
                )
            )
            addItemDecoration(
                ActionFactory.create(dpToPx(10))
            )
            val sectionAdapter = SectionContentAdapter(
                this,
                viewLifecycleOwner.lifecycle,
                columnCount,
                itemClickListener
            ).apply {
                // Scroll state is restored only once the adapter has items, so a position saved
                // before recreation is not lost while the data is still loading.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
            // The fragment field and the RecyclerView must hold the same instance, because
            // renderViewState submits through the field.
            this@SeriesZaltaNixFragment.adapter = sectionAdapter
            this.adapter = sectionAdapter
            setMoreLoadingListener(columnCount, MoreLoadListener(this@SeriesZaltaNixFragment, 7))
        }

        // This runs on every initView, so a recreated view requests the series again.
        seriesViewModel.loadSeries(args.zaltaNixId, true, false)
    }

    override fun renderViewState(state: SeriesLandingViewState) {
        val title = state.title
        val dataList = state.dataList
        Logger.d("renderViewState: %s", state)
        binding?.apply {
            val loadingView = loadingImageView
            val errorView = errorLayout.rootLayout
            val errorText = errorLayout.errorText
            when (state.uiState) {
                PagingState.LOADING -> {
                    loadingView.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                }
    
                PagingState.LOADED -> {
                    loadingView.visibility = View.GONE
                    toolbar.title = title
                    // toList hands the adapter a new list instance instead of the state's own
                    // list.
                    adapter?.submitList(dataList?.toList())
                    // Null and empty data both show the empty message, and the toolbar title and
                    // page view are still applied.
                    if (dataList.isNullOrEmpty()) {
                        errorView.visibility = View.VISIBLE
                        errorText.text = getString(R.string.zaltanix_empty)
                    }
                    // category comes from title, so when title is null trackPageView drops the
                    // page view. Every LOADED state logs again.
                    trackPageView(
                        Pageview(
                            getLabel(),
                            getDescription(),
                            getDisplayName2(),
                            pageMeta = pageMeta.copy(category = title)
                        )
                    )
                }
    
                PagingState.ERROR -> {
                    loadingView.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                    // A null errorInfo sets the text to null.
                    errorText.text = state.errorInfo?.errorMessage
                }
    
                // These states change nothing, so whatever is already displayed stays.
                PagingState.ERROR_NO_MORE_DATA,
                PagingState.ERROR_MORE_LOAD_RUNNING -> { /* intentionally do nothing */ }
            }
        }
    }

    override fun getLabel(): String = "landing_list"
    override fun getDescription(): String = "landing_list"
    override fun getDisplayName2(): String = "landing_list_screen"
    /**
     * The analytics properties return the same strings as the getters above.
     */
    override val sectionName: String get() = getLabel()
    override val pageName: String get() = getDescription()
    override val screenName: String get() = getDisplayName2()

    /**
     * One-shot UI events are ignored on this screen.
     */
    override fun handleEvent(singleEvent: UiEvent) = Unit

    // Page views are only sent once the category is known
    fun trackPageView(pageview: Pageview) {
        if (pageview.pageMeta?.category != null) {
            logPageView(pageview)
        }
    }
}
