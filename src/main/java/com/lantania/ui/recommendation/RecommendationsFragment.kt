/*
 * Shows a paged list of series recommended from the user's favorite genres. Each row uses a big
 * book-cover thumbnail, the genre as its detail line and likes as its statistic. The row adapter
 * sends item actions to the view model. The view model in turn supplies the series list, error
 * messages and navigation directions. Paged scrolling is wired with this fragment as the
 * ItemCallback, and a refresh reloads from the first page.
 */
package com.lantania.ui.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.extensions.setOnDebounceMenuItemClickListener
import com.lantania.ui.widget.EngagementType
import com.lantania.util.EventObserver
import app.transport.dispatch.Dispatcher
import app.ui.adapter.ItemCallback
import app.recommendation.FavoriteRecommendationsViewModel
import app.recommendation.HiltRecommendationsFragmentBase
import app.recommendation.InsetPaddingListener
import com.lantania.R
import app.browse.StatusListBinding
import app.series.BannerType
import app.series.SeriesItemType
import app.series.SeriesRowAdapter
import app.series.SeriesSortField
import app.series.ThumbnailSize
import app.units.AppServiceLocator as UnitConverter

class RecommendationsFragment : HiltRecommendationsFragmentBase<StatusListBinding>(),
    ItemCallback {

    val viewModel by viewModels<FavoriteRecommendationsViewModel>()
    /**
     * This is assigned in createBinding before the binding is inflated. initView's seriesList
     * observer relies on it.
     */
    lateinit var adapter: SeriesRowAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): StatusListBinding {
        val seriesItemType = SeriesItemType(
            cover = BannerType.BOOK_COVER,
            details = listOf(SeriesSortField.GENRE),
            statType = EngagementType.LIKE,
            size = ThumbnailSize.BIG
        )
        // The margin comes from a dimension resource in pixels and sets the spacing between rows.
        adapter = SeriesRowAdapter(
            style = seriesItemType,
            margin = resources.getDimensionPixelSize(R.dimen.default_recyclerview_item_spacing),
            lifecycleOwner = viewLifecycleOwner,
            eventActions = viewModel,
        )
        // viewLifecycleOwner is usable here because createBinding runs while the view is being
        // created.
        return StatusListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RecommendationsFragment.viewModel
            UnitConverter.dpToPx(60).also {
                // This uses the same 60 dp base as FavoriteGenreFragment, but passes 1 instead of
                // 0 as the listener's second argument.
                ViewCompat.setOnApplyWindowInsetsListener(recyclerView, InsetPaddingListener(it, 1))
            }
            toolbar.apply {
                setNavigationOnClickListener { findNavController().navigateUp() }
                // Menu clicks are debounced and handed to Dispatcher with code 7.
                setOnDebounceMenuItemClickListener(Dispatcher(this@RecommendationsFragment, 7))
            }
            recyclerView.init(adapter)
            // Passing the fragment as the callback lets paged scrolling reach this fragment, for
            // example through onRefresh.
            recyclerView.initPagedScrolling(this@RecommendationsFragment)
        }
    }

    override fun initView(binding: StatusListBinding, savedInstanceState: Bundle?) {
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(::showMessageBar))
        val navController = findNavController()
        // Every dialog event is cast to NavDirections, so any other payload throws
        // ClassCastException.
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { navController.navigate(it as NavDirections) })
        // Each emitted list replaces the adapter contents through submitList.
        viewModel.seriesList.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    // Tracking: the favourite genre recommendations (Screen.FAVE_GENRE_RECOMMENDATIONS).
    override fun getSection(): String = "fg_recommendations"

    override fun getPage(): String = "fg_recommendations"

    /**
     * Falls back to an empty tag when the screen has no gaScreenName.
     */
    override fun getTag2(): String = Screen.FAVE_GENRE_RECOMMENDATIONS.gaScreenName.orEmpty()

    /**
     * A refresh restarts paging from the first page instead of appending more pages.
     */
    override fun onRefresh() {
        viewModel.loadFirstPage()
    }
}
