/*
 * Shows events in a grid RecyclerView and renders the view model's EventListViewState into it.
 * initView builds the layout manager, the spacing decorations, the adapter and the more-load
 * listener, then starts loading events. renderViewState switches the loading image, the list and
 * the error area by PagingState, handing lists to the adapter held in a field. That field is
 * cleared in onDestroyView and rebuilt on the next initView.
 */
package com.lantania.ui.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ExGridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.ActionFactory
import app.decoration.ColumnSpacingDecoration
import app.decoration.GridSpacingDecoration
import app.log.CrashlyticsLogger as Logger
import app.support.MoreLoadListener
import app.resources6.SectionContentAdapter
import app.ui.binding5.ListLoadingBinding
import com.lantania.extensions.setMoreLoadingListener
import dagger.hilt.android.AndroidEntryPoint
import com.lantania.R
import kotlinx.coroutines.launch
import listing.EventItemPredicate
import listing.EventListItemListener
import listing.EventListViewModel
import listing.EventListViewState
import listing.GridSpanLookup
import listing.HiltBaseFragment
import listing.PagingState
import util.AppServiceLocator.dpToPx

@AndroidEntryPoint
class EventListFragment : HiltBaseFragment<ListLoadingBinding, EventListViewState, Nothing, EventListViewModel>() {

    /**
     * Non-null only between initView and onDestroyView; renderViewState reaches it with a safe
     * call.
     */
    @JvmField
    var adapter: SectionContentAdapter? = null
    /**
     * Stays 0 until initView reads it from resources; the same value goes to the adapter and to
     * the more-load listener.
     */
    @JvmField
    var gridColumnCount = 0
    /**
     * Number of spans passed to both the grid layout manager and the column spacing decoration.
     */
    @JvmField
    val spanCount = 12
    val spanSizeLookup = EventListItemListener(this)
    val itemSpanProvider = GridSpanLookup(this, 0)

    override val viewModel: EventListViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ListLoadingBinding {
        val binding = ListLoadingBinding.bind(inflater.inflate(R.layout.fragment_event_list, container, false))

        // Pads the list's bottom by the system bar inset and returns the insets unconsumed, so
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }

        return binding
    }

    override fun initView(binding: ListLoadingBinding, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            // Sends the toolbar's navigation click through the back dispatcher, so it acts like a
            // system back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The same padding, column gap and max width go to the layout manager and to the column
        // spacing decoration.
        val horizontalPadding = dpToPx(11)
        val columnSpacing = dpToPx(2)
        val maxWidth = resources.getDimensionPixelSize(R.dimen.max_width)
        gridColumnCount = resources.getInteger(R.integer.main_grid_list_column_count)

        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = ExGridLayoutManager(spanCount, maxWidth, horizontalPadding, itemSpanProvider, columnSpacing)
            addItemDecoration(ColumnSpacingDecoration(EventItemPredicate(this@EventListFragment, 0), maxWidth, horizontalPadding, spanCount, columnSpacing))
            addItemDecoration(GridSpacingDecoration(dpToPx(4), 0, EventItemPredicate(this@EventListFragment, 1)))
            addItemDecoration(ActionFactory.create(dpToPx(10)))
            val contentAdapter = SectionContentAdapter(this, viewLifecycleOwner.lifecycle, gridColumnCount, spanSizeLookup)
            // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter has
            // items, so a restored position is not spent on the empty first layout.
            contentAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // The qualified this sets the fragment's field; the next line sets the RecyclerView's
            // own adapter to the same instance.
            this@EventListFragment.adapter = contentAdapter
            this.adapter = contentAdapter
            setMoreLoadingListener(gridColumnCount, MoreLoadListener(this@EventListFragment, 1))
        }
        val eventListViewModel = viewModel
        // Runs in the view model's scope rather than the view's, so recreating the view does not
        // cancel it, and each initView starts another load.
        eventListViewModel.viewModelScope.launch { eventListViewModel.loadEvents() }
    }

    override fun handleEvent(singleEvent: Nothing) {}

    override fun renderViewState(viewState: EventListViewState) {
        Logger.logDebug("renderViewState: %s", null, viewState)

        // binding is null when there is no view, and the whole render is then skipped.
        binding?.run {
            val dataList = viewState.dataList
            with(content) {
                when (viewState.uiState) {
                    PagingState.LOADING -> {
                        loadingImage.visibility = View.VISIBLE
                        rootLayout.visibility = View.GONE
                    }
                    PagingState.LOADED -> {
                        loadingImage.visibility = View.GONE
                        adapter?.submitList(dataList)
                        // Only a non-null, empty list shows the empty message; a null list leaves
                        // rootLayout as it was.
                        if (dataList != null && dataList.isEmpty()) {
                            rootLayout.visibility = View.VISIBLE
                            errorText.text = getString(R.string.event_list_empty)
                        }
                    }
                    PagingState.ERROR -> {
                        loadingImage.visibility = View.GONE
                        rootLayout.visibility = View.VISIBLE
                        errorText.text = viewState.errorInfo?.errorMessage
                    }
                    // These states leave the screen unchanged.
                    PagingState.ERROR_NO_MORE_DATA, PagingState.ERROR_MORE_LOAD_RUNNING -> {}
                }
            }
        }
    }

    override val screenName: String
        get() = "more_events_screen"

    override val pageName: String
        get() = "more_events"

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter along with the view; initView builds a new one when the view is
        // recreated.
        adapter = null
    }

    override val sectionName: String
        get() = "more"
}
