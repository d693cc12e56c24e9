/*
 * Hosts the genre browse screen: it inflates the layout, lets the divider toggle the child filter
 * sheet, and attaches a FilterSheetCallback to the container's bottom sheet until onDestroyView
 * removes it. The view model feeds three streams into it: navigation events are sent to the nav
 * controller, filter events update contentType, and pagination events flush pending bindings.
 * onRefresh reloads the first page, and page views carry the view model's props.
 */
package com.lantania.ui.genre

import analytics.Pageview
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resources7.FilterSheetCallback
import app.ui.adapter.ItemCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.analytics.Screen
import com.lantania.model.browse.SeriesContentType
import com.lantania.ui.base.BaseActivity
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import genre.filter.ScreenBinding as FragmentGenreHomeBinding
import app.res4.GenreBrowseViewModel
import app.res4.GenreHiltBaseFragment
import app.res4.GenreHomeFragmentArgs
import com.lantania.R
import com.lantania.extensions.toCustomProps
import tracking.PageViewEvent

@AndroidEntryPoint
class GenreHomeFragment : GenreHiltBaseFragment<FragmentGenreHomeBinding>(), ItemCallback {

    val viewModel: GenreBrowseViewModel by viewModels()
    private val args: GenreHomeFragmentArgs by navArgs()
    var contentType: SeriesContentType? = null

    private lateinit var bottomSheetCallback: FilterSheetCallback
    private lateinit var behavior: BottomSheetBehavior<*>

    override fun getScreen(): Screen = Screen.HOME_GENRE
    override fun getBackPressedAction(): (() -> Unit)? = {
        findNavController().navigateUp()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentGenreHomeBinding {
        return DataBindingUtil.inflate<FragmentGenreHomeBinding>(
            inflater,
            R.layout.fragment_genre_home,
            container,
            false
        ).apply {
            // The cast relies on the layout params that inflation derived from container, so they
            // must be FrameLayout params or it throws.
            val params = root.layoutParams as FrameLayout.LayoutParams
            // The bottom margin equals the bottom navigation height only when the activity can
            // navigate back; otherwise it is 0.
            params.bottomMargin = if ((requireActivity() as BaseActivity).canNavigateBack()) {
                resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_view_height)
            } else {
                0
            }
        }
    }

    override fun initView(viewBinding: FragmentGenreHomeBinding, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // The divider gets a click listener only when the child at bottom_filter_sheet is a
            // GenreHomeFilterSheetFragment; otherwise tapping it does nothing.
            childFragmentManager.findFragmentById(R.id.bottom_filter_sheet)
                .takeIf { it is GenreHomeFilterSheetFragment }
                ?.let { filterSheetFragment ->
                    divider.setOnClickListener {
                        val bs = BottomSheetBehavior.from(
                            (filterSheetFragment as GenreHomeFilterSheetFragment).requireView().parent as View
                        )
                        // A tap turns a hidden sheet expanded and any other state, collapsed or
                        // expanded alike, hidden.
                        if (bs.state == BottomSheetBehavior.STATE_HIDDEN) {
                            bs.state = BottomSheetBehavior.STATE_EXPANDED
                        } else {
                            bs.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@GenreHomeFragment.viewModel
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // Both callback and behavior are kept in fields so onDestroyView can remove this same
            // callback instance.
            bottomSheetCallback = FilterSheetCallback(divider)
            behavior = BottomSheetBehavior.from(container).apply {
                addBottomSheetCallback(bottomSheetCallback)
            }
        }

        // EventObserver hands each navigation event to navigate.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver<NavDirections>(findNavController()::navigate))
        // Only the latest filter value is kept.
        viewModel.filterEvents.observe(viewLifecycleOwner) {
            contentType = it
        }
        // Runs pending binding changes at once when a page arrives instead of waiting for the next
        // frame.
        viewModel.paginationEvents.observe(viewLifecycleOwner) {
            viewBinding.executePendingBindings()
        }
    }

    override fun getTag2(): String = "genres_screen"

    override fun onRefresh() {
        viewModel.loadFirstPage()
    }

    override fun getPage(): String = "genres"

    override fun getSection(): String = "genres"

    override fun trackPageView(event: PageViewEvent) {
        // The page view goes out with the view model's props.
        sendAnalyticsEvent(Pageview(event.section, event.page, event.actionName, customProps = viewModel.buildTiaraProps().toCustomProps()))
    }

    /**
     * Removing the callback first keeps the behavior from calling into a callback that holds the
     * destroyed view's divider.
     */
    override fun onDestroyView() {
        behavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
    }
}
