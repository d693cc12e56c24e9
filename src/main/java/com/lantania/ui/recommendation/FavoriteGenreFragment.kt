/*
 * Lets the user pick genres from a list, with a header adapter placed above the genre adapter. The
 * view model supplies the genre list, error messages and navigation directions. When a
 * "RecommendationsFragment" result arrives, the view model's onDone runs, and the fragment
 * navigates up if onDone returns false. On stop, when genre data was loaded, the selection goes to
 * Braze and Amplitude as user attributes plus an "fg_updated" event. If the view model was
 * initialized, a "FavoriteGenreFragment" result is also posted so listeners can react.
 */
package com.lantania.ui.recommendation

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import app.analytics2.UserAttribute
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.lantania.model.eventParamsOf
import com.lantania.util.EventObserver
import org.threeten.bp.ZonedDateTime
import app.recommendation.FavoriteGenreAdapter
import app.recommendation.FavoriteGenreHeaderAdapter
import app.recommendation.FavoriteGenreViewModel
import app.recommendation.HiltFavoriteGenreFragmentBase
import app.recommendation.InsetPaddingListener
import com.lantania.R
import app.browse.ListBinding
import app.units.AppServiceLocator as UnitConverter

class FavoriteGenreFragment : HiltFavoriteGenreFragmentBase<ListBinding>() {

    val viewModel by viewModels<FavoriteGenreViewModel>()
    /**
     * This is assigned in createBinding. initView's genres observer uses it, so createBinding must
     * run first.
     */
    lateinit var adapter: FavoriteGenreAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ListBinding.inflate(inflater, container, false).apply {
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@FavoriteGenreFragment.viewModel
        adapter = FavoriteGenreAdapter(viewLifecycleOwner, this@FavoriteGenreFragment.viewModel)
        // ConcatAdapter shows the header rows first, then the genre rows.
        recyclerView.adapter = ConcatAdapter(FavoriteGenreHeaderAdapter(), adapter)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // 60 dp is converted to pixels and passed to the insets listener with 0 as its second
        // argument. RecommendationsFragment passes 1 instead.
        UnitConverter.dpToPx(60).also {
            ViewCompat.setOnApplyWindowInsetsListener(recyclerView, InsetPaddingListener(it, 0))
        }
    }

    override fun initView(binding: ListBinding, savedInstanceState: Bundle?) {
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(::showMessageBar))
        val navController = findNavController()
        // Every dialog event is cast to NavDirections, so any other payload throws
        // ClassCastException.
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { navController.navigate(it as NavDirections) })
        viewModel.genres.observe(viewLifecycleOwner, adapter::submitList)
    }

    // Tracking: the favorite genre step (onboarding and the genre settings).
    override fun getSection(): String = "favorite_genre"

    override fun getPage(): String = "favorite_genre"

    override fun getTag2(): String = "favorite_genre_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDone's callback shows an undo message bar. When onDone returns true, the fragment
        // stays on screen instead of navigating up.
        setFragmentResultListener("RecommendationsFragment") { _, _ ->
            val favGenreSelectedWithoutFavSeries = viewModel.onDone { message ->
                showUndoMessageBar(message, null)
            }
            if (!favGenreSelectedWithoutFavSeries) {
                findNavController().navigateUp()
            }
        }
    }

    override fun onStop() {
        viewModel.run {
            val hasBeenInitialized = isInitialized
            // FG timestamp update request when genre data has been updated
            if (isLoaded) {
                // A null list counts as empty. For example, genres A (selected) and B (not
                // selected) give ["A"].
                val selectedGenres = genres.value.orEmpty().filter { it.selected }.map { it.name }
                // An empty selection is sent as a null favorite_genres attribute, while the event
                // below still receives an empty list.
                val favoriteGenres = selectedGenres.ifEmpty { null }
                val fgUpdateDate = ZonedDateTime.now()
                val h = eventParamsOf("favorite_genres" to favoriteGenres, "fg_updated_date" to fgUpdateDate)
                analyticsHelper.identifyUser(
                    UserAttribute(AnalyticsProvider.BRAZE, h),
                    UserAttribute(AnalyticsProvider.AMPLITUDE, h)
                )
                val t = eventParamsOf("genres" to selectedGenres)
                analyticsHelper.track(
                    AnalyticsEvent(AnalyticsProvider.BRAZE, "fg_updated", t),
                    AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "fg_updated", t)
                )
                // Clearing the flag stops a later onStop from re-sending the same data unless the
                // view model sets it again.
                isLoaded = false
            }
            isInitialized = false
            // Because isInitialized was cleared above, the result is posted at most once until the
            // view model marks itself initialized again.
            if (hasBeenInitialized) {
                val payload = bundleOf("action" to "fg_updated")
                this@FavoriteGenreFragment.setFragmentResult("FavoriteGenreFragment", payload)
            }
        }
        super.onStop()
    }
}
