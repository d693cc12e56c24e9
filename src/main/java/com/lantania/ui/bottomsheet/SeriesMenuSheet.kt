package com.lantania.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.parcel.BaseSeriesMenuSheet
import app.parcel.SeriesMenuSheetArgs
import app.parcel.SeriesMenuViewModel
import app.series.LayoutIds
import app.series.databinding.SeriesMenuBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantania.analytics.Screen
import com.lantania.util.EventObserver

class SeriesMenuSheet : BaseSeriesMenuSheet<SeriesMenuBinding>() {

    /**
     * Scoped to this sheet, so its state is discarded with the sheet.
     */
    private val viewModel: SeriesMenuViewModel by viewModels()
    /**
     * Despite its name, this holds the navigation arguments.
     */
    private val stateViewModel: SeriesMenuSheetArgs by navArgs()
    override val screen = Screen.DIALOG_SERIES_MENU

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ViewBinding =
        DataBindingUtil.inflate<SeriesMenuBinding>(
            inflater, LayoutIds.sheet_series_menu, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SeriesMenuSheet.viewModel
            series = stateViewModel.series
            showSubscribe = stateViewModel.showSubscribe
            // Shows as bookmarked only when the series is bookmarked and showNotification is true.
            bookmarked = stateViewModel.series.bookmarked && stateViewModel.showNotification
            showPrivateReading = stateViewModel.showPrivateReading
            showNavToSeries = stateViewModel.showNavToSeries

            (dialog as? BottomSheetDialog)?.behavior?.apply {
                // Opens fully expanded, skipping the collapsed peek state.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
            // Keep the sheet content clear of the navigation bar
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                insets
            }
        }


    override fun onBindingReady(binding: SeriesMenuBinding, savedInstanceState: Bundle?) {
        // Any emission from these four streams closes the sheet. Observing with viewLifecycleOwner
        // stops delivery once the view is destroyed.
        with(viewModel) {
            actionEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
            dismissEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
            progress.observe(viewLifecycleOwner, EventObserver { dismiss() })
            job.observe(viewLifecycleOwner, EventObserver { dismiss() })
        }
    }
}
