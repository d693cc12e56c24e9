/*
 * Shows a bottom sheet listing the series of one collection, passed in through navigation
 * arguments, as book covers in a spaced RecyclerView. createBinding copies the caller's series id
 * onto the view model, binds the view model and collection into the layout, opens the sheet fully
 * expanded and pads it above the navigation bar. onBindingReady then fills the adapter and
 * subscribes to the view model's events. A dialog event navigates to the NavDirections it carries,
 * and an event on eventLiveData closes the sheet.
 */
package com.lantania.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantania.extensions.init
import com.lantania.extensions.initDecoration
import com.lantania.util.EventObserver
import app.decoration.SpacingDecoration
import app.library.downloaded.LibraryItemAdapter
import app.parcel.BaseBestCollectionSheet
import app.parcel.BestCollectionSheetArgs
import app.parcel.BestCollectionSheetViewModel
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import com.lantania.R
import app.series.BannerType
import app.series.SeriesItemType
import app.series.SeriesSortField
import app.series2.CollectionBinding

class BestCollectionSheet : BaseBestCollectionSheet<CollectionBinding>() {

    private val viewModel by viewModels<BestCollectionSheetViewModel>()
    private val args by navArgs<BestCollectionSheetArgs>()

    lateinit var adapter: LibraryItemAdapter

    private val sheetBehavior by lazy { (dialog as? BottomSheetDialog)?.behavior }

    /** A cover's width in px (LibraryItemAdapter's rows): the screen's width shared by three covers and their spacing. */
    val itemWidth: Int by lazy {
        // For example, a 1080 px wide screen with 12 px spacing gives (1080 - 48) / 3 = 344 px:
        // four gaps, one at each edge and two between the covers.
        val spacing = resources.getDimensionPixelSize(R.dimen.default_recyclerview_item_spacing)
        (resources.displayMetrics.widthPixels - spacing * 4) / 3
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CollectionBinding {
        // The series id is copied from the navigation arguments onto the view model before any of
        // the sheet's views exist.
        viewModel.lastSeriesId = args.seriesId
        args.collection.id
        return CollectionBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@BestCollectionSheet.viewModel
            collection = args.collection
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                view.updatePadding(
                    bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                // Returning the insets unchanged leaves them for the root's children.
                insets
            }
        }
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        val dataBinding = binding as CollectionBinding
        adapter = LibraryItemAdapter(
            this,
            SeriesItemType(
                BannerType.BOOK_COVER,
                listOf(SeriesSortField.TITLE, SeriesSortField.GENRE, SeriesSortField.RANK)
            ),
            viewModel
        ).apply { submitList(args.collection.series) }
        dataBinding.recyclerView.apply {
            initDecoration(
                SpacingDecoration(
                    context.resources.getDimensionPixelSize(
                        R.dimen.default_recyclerview_item_spacing
                    )
                )
            )
            init(this@BestCollectionSheet.adapter)
        }
        // The payload is cast to NavDirections, so a dialog event carrying anything else throws
        // ClassCastException.
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver<Any> { findNavController().navigate(it as NavDirections) })
        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver<Any> { dismiss() })
    }
}
