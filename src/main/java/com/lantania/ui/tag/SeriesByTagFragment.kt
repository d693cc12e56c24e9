/*
 * Shows a paged list of series for one tag, driven by SeriesByTagViewModel, with an embedded
 * bottom filter sheet. initView wires the adapter, paged scrolling, the sheet callback and inset
 * padding. It then subscribes to the view model's error, navigation and filter-input streams and
 * only afterwards calls initTag with the navigation arguments, so observers exist before loading
 * starts. onRefresh reloads from the first page, and onDestroyView detaches the sheet callback
 * registered in initView.
 */
package com.lantania.ui.tag

import app.comments.LibraryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding2.SheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.series.tag.SeriesByTagFragmentArgs
import app.series.tag.SeriesByTagViewModel
import app.resources7.FilterSheetCallback
import app.ui.adapter.ItemCallback
import androidx.navigation.NavDirections
import toast.Message

@AndroidEntryPoint
internal class SeriesByTagFragment : Hilt_SeriesByTagFragment(), ItemCallback {

    private val viewModel: SeriesByTagViewModel by viewModels()
    private val args: SeriesByTagFragmentArgs by navArgs()
    private lateinit var adapter: LibraryAdapter

    private lateinit var filterBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheetCallback: FilterSheetCallback

    override fun onDestroyView() {
        // Both lateinit fields are assigned in initView, which must have run. Removing the
        // callback stops the behavior from holding the view's divider once the view is destroyed.
        filterBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SheetBinding = SheetBinding.inflate(inflater, container, false)

    override fun initView(viewBinding: SheetBinding, savedInstanceState: Bundle?) {
        adapter = LibraryAdapter(viewLifecycleOwner, viewModel)

        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener { handleBackPress() }

        with(viewBinding.recyclerView) {
            init(this@SeriesByTagFragment.adapter)
            initPagedScrolling(this@SeriesByTagFragment)
        }

        bottomSheetCallback = FilterSheetCallback(viewBinding.divider)
        val peekHeight = resources.getDimensionPixelOffset(R.dimen.default_bottom_sheet_peek_height)
        filterBehavior = BottomSheetBehavior
            .from(viewBinding.fragmentContainer)
            .also { it.addBottomSheetCallback(bottomSheetCallback) }

        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.recyclerView) { view, windowInsets ->
            view.updatePadding(
                top = windowInsets.systemWindowInsetTop,
                bottom = windowInsets.systemWindowInsetBottom + peekHeight
            )
            windowInsets
        }

        (childFragmentManager.findFragmentById(R.id.bottom_filter_sheet) as? SeriesByTagFilterSheetFragment)
            ?.also { fragment ->
                viewBinding.divider.setOnClickListener {
                    // The divider collapses the sheet only if the child fragment is found with the
                    // expected type; otherwise no listener is set.
                    fragment.collapseSheet(true)
                }
            }

        // Event payloads are cast without checks, so the view model must post Message values here
        // and NavDirections on dialogEvent.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<Any> { showToast(it as Message) })
        viewModel.dialogEvent.observe(
            viewLifecycleOwner,
            EventObserver<Any> { findNavController().navigate(it as NavDirections) }
        )
        viewModel.filterInput.observe(viewLifecycleOwner) { adapter.submitLoadState(it) }

        viewModel.initTag(args.tag, args.refId, args.contentType)
    }

    override fun onRefresh() {
        viewModel.loadFirstPage()
    }
}
