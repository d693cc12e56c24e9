/*
 * Shows series details through a data-binding layout and shares SeriesDetailViewModel with the
 * parent fragment. initView builds a SeriesAdapter from cardRowDimensions, binds the view model
 * and row count into the layout, sets up the stats panel list and a scroll listener, then observes
 * collectionState. cardRowDimensions must be assigned before initView runs.
 */
package app.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.AnalyticsHelper
import analytics.Pageview
import app.decoration.SpacingDecoration as SpacingItemDecoration
import app.library2.MultiActionLambda
import app.resources2.FunctionDelegateObserver
import app.resources2.ScreenIndex
import app.series2.SeriesInfoBinding
import com.google.android.material.datepicker.CardRowDimensions
import com.lantania.extensions.init
import com.lantania.extensions.initDecoration
import dagger.hilt.android.AndroidEntryPoint
import tracking.PageViewEvent

@AndroidEntryPoint
class SeriesDetailsFragment : HiltDatePickerFragment<SeriesInfoBinding>() {

    lateinit var adapter: SeriesAdapter
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so it must be
     * set before initView.
     */
    lateinit var cardRowDimensions: CardRowDimensions
    /**
     * Lives on the fragment, not the view, so once the scroll listener sets it true it stays true
     * across view recreation.
     */
    var initialized: Boolean = false

    private val analyticsHelper3 = ScreenIndex(22)
    private val viewModel: SeriesDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getTag2(): String = "content_home_details_screen"

    override fun getSection(): String = "content_home"

    override fun getPage(): String = "content_home_details"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SeriesInfoBinding {
        return DataBindingUtil.inflate(inflater, LayoutIds.fragment_series_details, container, false)
    }

    override fun initView(binding: SeriesInfoBinding, savedInstanceState: Bundle?) {
        // Recreated for every view because it depends on cardRowDimensions and the view model.
        adapter = SeriesAdapter(cardRowDimensions, SeriesItemType(BannerType.SQUARE, listOf(SeriesSortField.TITLE, SeriesSortField.GENRE)), viewModel)
        
        binding.apply {
            // Lets LiveData used in the layout's binding expressions update while the view
            // lifecycle is active.
            setLifecycleOwner(viewLifecycleOwner)
            viewModel = this@SeriesDetailsFragment.viewModel
            // The layout receives the count of full cards per row, for example 3 when three cards
            // fit.
            tabIndex = this@SeriesDetailsFragment.cardRowDimensions.fullCardsPerRow
            
            statsPanel.recyclerView.apply {
                // Item spacing comes from a shared dimension resource, converted to pixels for the
                // current screen.
                initDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(com.lantania.R.dimen.default_recyclerview_item_spacing)))
                init(this@SeriesDetailsFragment.adapter)
            }
            
            // The listener gets the recycler view plus a reader and a setter for initialized; the
            // setter is the only place that flag becomes true.
            scrollView.setOnScrollChangeListener(
                StatsPanelScrollListener(
                    statsPanel.recyclerView,
                    { initialized },
                    { initialized = true }
                )
            )
        }

        viewModel.collectionState.observe(viewLifecycleOwner, FunctionDelegateObserver(MultiActionLambda(this, 15), 26))
    }

    override fun trackPageView(event: PageViewEvent) {
        // Logging is skipped when the view model has no tiaraMeta or the helper is not an
        // AnalyticsHelper.
        viewModel.tiaraMeta?.let { meta ->
            (analyticsHelper as? AnalyticsHelper)?.logTiaraEvent(Pageview(event.section, event.page, event.actionName, pageMeta = meta))
        }
    }
}
