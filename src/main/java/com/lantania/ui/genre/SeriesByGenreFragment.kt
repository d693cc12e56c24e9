/*
 * Shows a paged list of series for one genre, with a sort sheet embedded as a child fragment
 * inside a bottom sheet. The navigation args decide whether the view model loads by genre id or by
 * a passed genre. The view model then drives the adapter, toasts and navigation through observed
 * events and lists. The paged scrolling set up on the list reports back through onLoadMore, which
 * asks for the next page. The bottom sheet callback added in onViewCreated is removed in
 * onDestroyView, so the two must stay paired.
 */
package com.lantania.ui.genre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.analytics.Screen
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.ui.filtersheet.sort.SortSheetFragment
import com.lantania.util.EventObserver
import genrebinding.SeriesByGenreFragmentBinding
import com.lantania.R
import javax.inject.Inject
import observers.ListObserver
import pagedlist.BindingInflater
import pagedlist.PagedScrollListener
import seriesbygenre.BackClickListener
import seriesbygenre.ItemsFunction
import seriesbygenre.SeriesByGenreArgs
import seriesbygenre.SeriesByGenreViewModel
import serieslist.SeriesPagingAdapter
import app.resources7.FilterSheetCallback as FilterBottomSheetCallback
import creatorlist.SortSheetClickListener as OpenSortClickListener
import sortsheet.SortParams

class SeriesByGenreFragment :
    BaseFragmentWithBinding<SeriesByGenreFragmentBinding>(BindingInflater(0)),
    PagedScrollListener {

    private val args by navArgs<SeriesByGenreArgs>()
    override val screen = Screen.SERIES_LIST_BY_GENRE

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is scoped to this fragment. viewModelFactory must be injected before
     * viewModel is first read, which happens in onViewCreated.
     */
    private val viewModel by viewModels<SeriesByGenreViewModel> { viewModelFactory }
    private lateinit var adapter: SeriesPagingAdapter
    private lateinit var filterBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheetCallback: FilterBottomSheetCallback

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SeriesByGenreFragmentBinding = SeriesByGenreFragmentBinding.inflate(inflater, container, false)

    override fun onLoadMore() {
        // This is called by the paged scrolling installed on the list, and the next page comes
        // from the view model.
        viewModel.loadNext()
    }

    override fun onDestroyView() {
        // Both lateinit fields are assigned only in onViewCreated. The callback was built with
        // this view's sort button, so it is removed before the view goes away.
        filterBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(binding: SeriesByGenreFragmentBinding, savedInstanceState: Bundle?) {
        // A new adapter is made for each view and tied to viewLifecycleOwner.
        adapter = SeriesPagingAdapter(viewLifecycleOwner, viewModel, null)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this, 0))

        binding.recyclerView.apply {
            init(this@SeriesByGenreFragment.adapter)
            initPagedScrolling(this@SeriesByGenreFragment)
        }

        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(::showToast))
        viewModel.navigateToDirection.observe(viewLifecycleOwner, EventObserver(findNavController()::navigate))
        viewModel.items.observe(viewLifecycleOwner, ListObserver(4, ItemsFunction(this)))

        bottomSheetCallback = FilterBottomSheetCallback(binding.sortButton)
        // requireViewById throws if the layout has no bottom_sheet_fragment view.
        filterBehavior = BottomSheetBehavior.from(binding.root.requireViewById<View>(R.id.bottom_sheet_fragment))
        filterBehavior.addBottomSheetCallback(bottomSheetCallback)

        (childFragmentManager.findFragmentById(R.id.bottom_sheet_fragment) as? SortSheetFragment)?.apply {
            // The as? cast gives null if the child is missing or of another type. In that case the
            // sheet stays unconfigured and the sort button gets no listener.
            params = SortParams(3, contentType = args.contentType)
            // Both are cleared, so the sheet's only content type is the one carried in SortParams.
            contentType = null
            browseType = null

            binding.sortButton.setOnClickListener(OpenSortClickListener(this, 2))
        }

        // An id of -1 means the genre itself was passed instead
        if (args.id != -1L) {
            viewModel.loadSeriesByGenre(args.id, args.contentType)
        } else if (args.genre != null) {
            viewModel.loadGenre(args.contentType, args.genre!!)
        } else {
            // Having neither an id nor a genre fails at view creation and does not show an empty
            // list.
            throw IllegalAccessError()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
