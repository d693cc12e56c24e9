/*
 * Shows a paged list of top series with a bottom filter sheet, which shares this fragment's
 * TopSeriesViewModel as its child fragment. setupView builds the adapter, binds the layout and
 * wires the sheet and its dim overlay. It then observes the view model's list state and navigation
 * events, and starts the first load from the navigation arguments while the list is still empty.
 * The sheet callback added in setupView is removed in onDestroyView, so the two run as a pair for
 * each view.
 */
package com.lantania.ui.topseries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.lantania.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.util.EventObserver
import databinding.FragmentTopSeriesBinding
import app.resources7.FilterSheetCallback
import serieslist.SeriesAdapter
import topseries.BaseFragment
import topseries.TopSeriesFragmentArgs

class TopSeriesFragment : BaseFragment() {

    companion object {
        const val defaultCode: Int = 0
    }

    private val viewModel: TopSeriesViewModel by viewModels()
    private lateinit var adapter: SeriesAdapter
    private val navArgs: TopSeriesFragmentArgs by navArgs()
    private lateinit var filterSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheetCallback: FilterSheetCallback
    /**
     * Kept on the fragment rather than the view, so a recreated view does not start the same load
     * again.
     */
    private var seriesRequested = false

    override fun getScreen(): Screen {
        return Screen.TOP_SERIES
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTopSeriesBinding.inflate(inflater, container, false)

    override fun setupView(binding: ViewBinding, savedInstanceState: Bundle?) {
        adapter = SeriesAdapter(viewLifecycleOwner, viewModel)
        with(binding as FragmentTopSeriesBinding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TopSeriesFragment.viewModel
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            recyclerView.init(adapter)

            // Kept in a field so onDestroyView removes the same instance that was added here.
            bottomSheetCallback = FilterSheetCallback(bottomSheetDim)
            filterSheetBehavior = BottomSheetBehavior.from(filterSheet)
                .apply {
                    addBottomSheetCallback(bottomSheetCallback)
                }
            (childFragmentManager.findFragmentById(R.id.bottom_filter_sheet) as? TopSeriesFilterSheetFragment)
                ?.also { sheet ->
                    bottomSheetDim.setOnClickListener {
                        // The sheet is looked up as a child fragment of this layout; if that
                        // lookup or cast fails, the dim view gets no click listener.
                        sheet.dismiss()
                    }
                }
        }

        viewModel.state.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // EventObserver passes each event's content to navigate on this fragment's NavController.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(findNavController()::navigate))

        // Starts loading once with the category, content type and sale type passed in through the
        // navigation arguments; a view model restored empty (after process death) loads again.
        if (!seriesRequested && viewModel.state.value.isNullOrEmpty()) {
            seriesRequested = true
            viewModel.loadSeries(navArgs.category, navArgs.contentType, navArgs.saleType)
        }
    }

    override fun onDestroyView() {
        // The behavior would otherwise keep a callback built with bottomSheetDim from a view that
        // is being destroyed.
        filterSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
    }
}
