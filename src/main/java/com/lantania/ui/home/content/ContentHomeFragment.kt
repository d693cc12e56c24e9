/*
 * Lists paged home content with a bottom filter sheet over it. onViewCreated passes the navigation
 * arguments to the child HomeFilterSheetFragment, creates the spacing and adapter objects and
 * attaches a hidden BottomSheetBehavior. It then subscribes to the view model's page, scroll,
 * refresh and navigation streams. Pagination calls onLoadMore, which asks the view model for
 * another page with its current filter state. The back callback and onDestroyView both read
 * behavior, which is only assigned in onViewCreated.
 */
package com.lantania.ui.home.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.ui.PaginationListener
import com.lantania.ui.bottomsheet.BottomSheetStateCallback
import com.lantania.ui.filtersheet.home.HomeFilterSheetFragment
import com.lantania.ui.home.R
import com.lantania.ui.home.databinding.FragmentHomeContentBinding
import com.lantania.util.EventObserver
import com.lantania.util.IndexedObserver
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContentHomeFragment : BaseFragmentWithBinding(), PaginationListener {

    companion object {
        const val DEFAULT_SPAN = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ContentHomeViewModel by viewModels { viewModelFactory }
    private val args: ContentHomeArgs by navArgs()
    private lateinit var behavior: BottomSheetBehavior<*>
    private var adapter: ItemSpacingDecoration? = null
    private var itemDecoration: ContentAdapter? = null
    private lateinit var bottomSheetCallback: BottomSheetCallback
    private var scrollPosition: Int = 0
    private var lastPosition: Int = 0

    override val screenName = "screen_content_home"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding =
        FragmentHomeContentBinding.inflate(inflater, container, false)


    /**
     * Requests a page only when the view model has a filter state and its pagination reports
     * another page. While the filter state is null, load-more requests are ignored.
     */
    override fun onLoadMore() {
        viewModel.apply {
            filterState?.let { state ->
                if (pagination.hasNext) {
                    loadPage(state)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back closes the expanded filter sheet first, otherwise leaves the screen
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                val sheet =
                    (childFragmentManager.findFragmentById(R.id.bottom_filter_sheet) as? HomeFilterSheetFragment)
                sheet?.dismissSheet(true)
            } else findNavController().navigateUp()

        }
    }

    override fun onDestroyView() {
        // Unregisters the callback added in onViewCreated, which holds the filterButton of the
        // view being destroyed, before the base teardown runs.
        behavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentHomeContentBinding).apply {
            (childFragmentManager.findFragmentById(R.id.bottom_filter_sheet) as? HomeFilterSheetFragment)?.run {
                contentType = args.contentType
                filterState = args.filterState
                dismissCallback = { behavior.setState(BottomSheetBehavior.STATE_HIDDEN) }
                filterButton.setOnClickListener {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ContentHomeFragment.viewModel

            adapter = ItemSpacingDecoration(
                resources.getDimensionPixelSize(R.dimen.default_recyclerview_item_spacing),
                this@ContentHomeFragment.viewModel
            ).apply {
                // Each insertion scrolls the list to the first inserted position. For example, a
                // page appended at position 20 makes the list jump to item 20 and request focus.
                registerAdapterDataObserver(object : AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        with(recyclerView) {
                            scrollToPosition(positionStart)
                            requestFocus()
                        }
                    }
                })
            }

            itemDecoration = ContentAdapter(this@ContentHomeFragment, this@ContentHomeFragment.viewModel)

            bottomSheetCallback = BottomSheetStateCallback(0, filterButton, 1).also {
                // The callback is added before the state is set to hidden. The sheet collector
                // runs in the fragment's lifecycleScope, which outlives the view.
                behavior = BottomSheetBehavior
                    .from(root.findViewById<View>(R.id.bottom_filter_sheet))
                    .apply { addBottomSheetCallback(it) }
                    .apply { state = BottomSheetBehavior.STATE_HIDDEN }
                    .also {
                        lifecycleScope.launch {
                            FilterSheetCollector(it)
                        }
                    }
            }
        }

        viewModel.run {
            // Every observer here uses viewLifecycleOwner, so it stops when the view is destroyed
            // and is registered again on the next onViewCreated. The scroll and refresh streams
            // both use IndexedObserver, told apart by the indices 0 and 1.
            pages.observe(viewLifecycleOwner, ContentObserver(this@ContentHomeFragment, binding))

            scrollEvents.observe(viewLifecycleOwner, IndexedObserver(0, this@ContentHomeFragment))
            refreshEvents.observe(viewLifecycleOwner, IndexedObserver(1, this@ContentHomeFragment))
            navigateToDirection.observe(viewLifecycleOwner, EventObserver(ContentNavigationHandler(this@ContentHomeFragment)))
        }
    }


}
