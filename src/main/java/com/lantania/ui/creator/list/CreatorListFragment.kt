/*
 * Shows a paged list of creators for one content type, which is read from the navigation
 * arguments, with a sort sheet attached below the list. onViewCreated builds the adapter and wires
 * the layout, events and sheet, then asks the view model for the first load. Further pages are
 * requested through onLoadMore when paged scrolling reports the end. Toast, navigation and item
 * events are each passed to a small action object. The sheet callback is added in setupFilterSheet
 * and removed in onDestroyView, so those two steps stay paired for each view.
 */
package com.lantania.ui.creator.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resources7.FilterSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.analytics.Screen
import com.lantania.base.BaseActivity
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.model.browse.SeriesContentType
import com.lantania.ui.filtersheet.sort.SortSheetFragment
import com.lantania.util.EventObserver
import creatorlist.CreatorListAdapter
import creatorlist.CreatorListArgs
import creatorlist.CreatorListItemsAction
import creatorlist.CreatorListNavigationAction
import creatorlist.CreatorListViewModel
import creatorlist.ShowToastAction
import creatorlist.SortSheetClickListener
import creatorui.CreatorDimens
import creatorui.CreatorViewIds
import databinding.FragmentCreatorListBinding
import javax.inject.Inject
import paging.LoadMoreListener
import sortparams.SortSheetParams
import viewbinding.ViewBindingHolder

class CreatorListFragment : BaseFragmentWithBinding<ViewBindingHolder>(), LoadMoreListener {
    private val viewModel: CreatorListViewModel by viewModels { viewModelFactory }
    private val navArgs: CreatorListArgs by navArgs()
    private lateinit var adapter: CreatorListAdapter
    private lateinit var filterBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheetCallback: FilterSheetCallback
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Comics map to the comic list screen, and any other content type reports the novel list
     * screen.
     */
    override val screen: Screen
        get() = when (navArgs.contentType) {
            SeriesContentType.COMICS -> Screen.COMIC_CREATOR_LIST
            else -> Screen.NOVEL_CREATOR_LIST
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewBindingHolder {
        return FragmentCreatorListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: ViewBindingHolder, savedInstanceState: Bundle?) {
        binding as FragmentCreatorListBinding
        adapter = CreatorListAdapter(viewLifecycleOwner, viewModel)
        with(binding) {
            setLifecycleOwner(viewLifecycleOwner)
            vm = viewModel
            // Keep the container above the bottom navigation bar when the activity shows one.
            (bottomSheetContainer.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                if ((requireActivity() as BaseActivity).hasBottomNav())
                    resources.getDimensionPixelSize(CreatorDimens.default_bottom_navigation_view_height)
                else 0
            appbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            recycler.apply {
                // The adapter is qualified with the fragment because inside apply, adapter would
                // resolve to the RecyclerView's own adapter property.
                init(this@CreatorListFragment.adapter)
                // This passes the fragment as the LoadMoreListener, so onLoadMore is the only path
                // to later pages.
                initPagedScrolling(this@CreatorListFragment)
            }
        }
        setupEvents()
        setupFilterSheet(binding)
        // Runs last, after every observer and the sheet are set up, and starts loading for the
        // navigation argument's content type.
        viewModel.loadContent(navArgs.contentType)
    }

    private fun setupEvents() {
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(ShowToastAction(this)))
        viewModel.navigateToDirection.observe(
            viewLifecycleOwner,
            EventObserver(CreatorListNavigationAction(findNavController())),
        )
        viewModel.items.observe(viewLifecycleOwner, Observer(CreatorListItemsAction(this)))
    }

    private fun setupFilterSheet(binding: FragmentCreatorListBinding) {
        // The callback gets the footer view, and it is kept in a field so onDestroyView removes
        // the same instance.
        bottomSheetCallback = FilterSheetCallback(binding.footerLayout)

        // requireViewById throws if the layout lacks this id, and BottomSheetBehavior.from throws
        // if that view's layout params carry no bottom sheet behavior.
        filterBehavior = BottomSheetBehavior.from(binding.root.requireViewById<View>(CreatorViewIds.bottom_sheet_fragment))
            .apply { addBottomSheetCallback(bottomSheetCallback) }

        (childFragmentManager.findFragmentById(CreatorViewIds.bottom_sheet_fragment) as? SortSheetFragment)?.apply {
            // The safe cast above skips this whole block when the child fragment is missing or of
            // another type, which leaves the footer without a click listener.
            params = SortSheetParams(5, contentType = navArgs.contentType)
            // Both listeners are cleared, so the footer click listener set below is the only hook
            // attached to the sheet here.
            sortListener = null
            filterListener = null
            binding.footerLayout.setOnClickListener(SortSheetClickListener(this, 0))
        }
    }

    /**
     * filterBehavior and bottomSheetCallback are lateinit, so this assumes onViewCreated reached
     * setupFilterSheet for this view.
     */
    override fun onDestroyView() {
        // The callback is removed before super so the behavior stops holding a callback that
        // references this view's footer.
        filterBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
    }

    override fun onLoadMore() {
        viewModel.loadNext()
    }
}
