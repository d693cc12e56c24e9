/*
 * Shows a collection list with a filter bottom sheet, driven by CollectionViewModel and the
 * navigation args. initView binds the layout to the view model, registers a FilterSheetCallback on
 * the sheet behavior, and routes view model LiveData into toasts, navigation, item view rebuilding
 * and sheet expansion. onDestroyView unregisters that callback, so initView must have run first,
 * since filterBehavior and bottomSheetCallback are lateinit. Page views are renamed by args.type
 * before logging, and the screen tracked on each start depends on args.bookCoverType.
 */
package com.lantania.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.CollectionHeaderAdapter
import app.resources2.ScreenIndex
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.analytics.Screen
import com.lantania.model.collection.CollectionType
import com.lantania.model.layout.BookCoverType
import com.lantania.ui.base.BaseActivity
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.resources7.FilterSheetCallback
import analytics.Pageview
import app.collection2.CollectionFragmentArgs
import app.collection2.CollectionFragmentBase
import app.collection2.CollectionItemView
import app.collection2.CollectionViewModel
import app.ui.adapter.ItemCallback
import com.lantania.R
import app.databinding2.MainListBinding as FragmentCollectionBinding
import app.analytics2.AnalyticsEventSource
import app.lambda.LambdaDispatcher
import app.collection2.CollectionUpdateCallback
import app.ui.base2.logPageView
import tracking.PageViewEvent
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import toast.Message

@AndroidEntryPoint
class CollectionFragment :
    CollectionFragmentBase<FragmentCollectionBinding>(),
    ItemCallback, AnalyticsEventSource {

    private val screenIndex = ScreenIndex(10)
    val viewModel: CollectionViewModel by viewModels()
    /**
     * Both sheet fields are assigned in initView and read by the events observer and
     * onDestroyView.
     */
    private lateinit var filterBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheetCallback: FilterSheetCallback
    val headerAdapter = CollectionHeaderAdapter(2)
    internal lateinit var seriesAdapter: CollectionItemView
    private val args: CollectionFragmentArgs by navArgs()
    /**
     * Stays null until the first book cover type emission reaches the observer in initView.
     */
    internal var collectionItemView: CollectionItemView? = null

    /**
     * Pull-to-refresh restarts loading from the first page rather than appending.
     */
    override fun onRefresh() {
        viewModel.loadFirstPage()
    }

    override fun getDisplayName2(): String = "landing_list"

    fun getScreenName(): String = "landing_list_screen"

    override fun onStart() {
        super.onStart()
        // The when must cover every BookCoverType, so a new cover type needs its own Screen branch
        // here.
        trackScreen(
            when (args.bookCoverType) {
                BookCoverType.LIST_VIEW -> Screen.COLLECTION
                BookCoverType.GRID_VIEW -> Screen.COLLECTION_BOOKCOVER
            }
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentCollectionBinding.inflate(inflater, container, false)

    override fun getLabel(): String {
        return "landing_list"
    }

    // Tracking: the section is the label, the page the display name, the tag the screen name.
    override fun getSection(): String = getLabel()

    override fun getPage(): String = getDisplayName2()

    override fun getTag2(): String = getScreenName()

    override fun trackPageView(event: PageViewEvent) {
        // Rebuilds the event as a Pageview from its section, page and actionName, then routes it
        // through the overload below.
        trackPageView(Pageview(event.section, event.page, event.actionName))
    }

    fun trackPageView(pageview: Pageview) {
        // Only FansAlsoRead and RecommendationForYou reach logPageView, each with its name
        // replaced in a copy; every other type logs nothing here.
        when (args.type) {
            CollectionType.FansAlsoRead -> logPageView(pageview.copy(name = "content_home_recommendation_list"))
            CollectionType.RecommendationForYou -> logPageView(pageview.copy(name = "viewer_recommendation_list"))
            else -> viewModel
        }
    }

    override fun initView(binding: FragmentCollectionBinding, savedInstanceState: Bundle?) {
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel

            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // The cast requires coordinatorLayout's parent to be a FrameLayout, or it throws
            // ClassCastException.
            val containerParams = (coordinatorLayout.layoutParams as FrameLayout.LayoutParams)
            // The margin is the bottom navigation height when the host BaseActivity reports it can
            // navigate back, otherwise 0.
            containerParams.bottomMargin = if ((requireActivity() as BaseActivity).canNavigateBack()) resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_view_height) else 0
            bottomSheetCallback = FilterSheetCallback(contentView)
            filterBehavior = BottomSheetBehavior.from(fragmentContainer)
            // Registered here and removed in onDestroyView, so each view registers exactly one
            // callback on the sheet.
            filterBehavior.addBottomSheetCallback(bottomSheetCallback)

            // capture taps and dismiss sheet
            (childFragmentManager.findFragmentById(R.id.bottom_filter_sheet) as? CollectionFilterSheetFragment)?.also {
                // Only set when the child fragment is a CollectionFilterSheetFragment; with any
                // other fragment, taps on the list do nothing.
                recyclerView.setOnClickListener { _ -> it.collapseSheet(true) }
            }

            // Setup observers
            viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<Any> { showToast(it as Message) })
            // Found once, so both observers navigate with the controller present when the view was
            // created.
            val navController = findNavController()
            // Any dialog payload that is not NavDirections throws ClassCastException.
            viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver<Any> { navController.navigate(it as NavDirections) })
            // A new CollectionItemView is built every time a book cover type is emitted, replacing the
            // previous one.
            viewModel.bookCoverTypeLiveData.observe(viewLifecycleOwner, { bookCoverType: BookCoverType ->
                LambdaDispatcher(8, this@CollectionFragment, binding)(bookCoverType)
                // seriesAdapter is lateinit, so it must be assigned before the first emission
                // reaches this line, or reading it throws.
                collectionItemView = seriesAdapter
            })
            // peekContent reads the event without marking it handled; a non-empty payload expands
            // the sheet and an empty one collapses it.
            viewModel.events.map { it.peekContent().isNotEmpty() }.observe(viewLifecycleOwner, { shouldShow ->
                if (shouldShow) {
                    filterBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    filterBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    // BottomSheetBehavior ignores a state it already has, so the manual call lets
                    // the callback update contentView even when the sheet was already collapsed.
                    bottomSheetCallback.onStateChanged(binding.fragmentContainer, BottomSheetBehavior.STATE_COLLAPSED)
                }
            })
            viewModel.coverImage.observe(viewLifecycleOwner, { CollectionUpdateCallback(this@CollectionFragment, 0)(it) })
            viewModel.filterInput.observe(viewLifecycleOwner, {
                // The load states (loading, the pages, errors) go to the series adapter.
                CollectionUpdateCallback(this@CollectionFragment, 1)(it)
            })
            // The sheet is hidden only when all four filter args are unset; opening with sortBy
            // true, for example, leaves it in its layout state.
            if (!args.hasShow && !args.hasGenre && !args.sortBy && !args.hasBrowseType) {
                filterBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    override fun onDestroyView() {
        // Removed before super so the behavior no longer holds the callback, which holds
        // contentView, once the view is gone.
        filterBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
    }
}
