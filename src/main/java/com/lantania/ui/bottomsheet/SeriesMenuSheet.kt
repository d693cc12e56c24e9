/*
 * Shows the menu for a series as a bottom sheet whose layout calls a view model owned by the
 * sheet. createBinding binds that view model, the series and the visibility flags from the
 * navigation arguments, then expands the sheet. onBindingReady observes the view model's four
 * event streams and hands each one to a SeriesMenuSheetAction with its own index.
 */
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
import app.parcel.SeriesMenuSheetAction
import app.parcel.SeriesMenuSheetArgs
import app.parcel.SeriesMenuViewModel
import app.series.LayoutIds
import app.series2.CommentStatType as SeriesMenuBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantania.analytics.Screen
import com.lantania.util.EventObserver

class SeriesMenuSheet : BaseSeriesMenuSheet<SeriesMenuBinding>() {

    /**
     * viewModels() scopes it to this sheet, so it lives only as long as the sheet does.
     */
    private val viewModel: SeriesMenuViewModel by viewModels()
    private val args: SeriesMenuSheetArgs by navArgs()
    override fun getScreen() = Screen.DIALOG_SERIES_MENU

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): SeriesMenuBinding =
        DataBindingUtil.inflate<SeriesMenuBinding>(
            inflater, LayoutIds.sheet_series_menu, container, false
        ).apply {
            // Needed so LiveData read by the layout's expressions updates with the view.
            lifecycleOwner = viewLifecycleOwner
            presenter = this@SeriesMenuSheet.viewModel
            series = args.series
            showSubscribe = args.showSubscribe
            // The notification row shows only for a bookmarked series, and only when showNotification is true.
            showNotification = args.series.bookmarked && args.showNotification
            showPrivateRead = args.showPrivateReading
            showType = args.showNavToSeries

            (dialog as? BottomSheetDialog)?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
            // Keep the sheet content clear of the navigation bar
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                // Returns the insets unconsumed, so child views still receive them.
                insets
            }
        }


    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        // Toasts show over the sheet; navigation, sharing and a finished toggle (job) close it.
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        with(viewModel) {
            errorEvent.observe(viewLifecycleOwner, EventObserver(SeriesMenuSheetAction(this@SeriesMenuSheet, 0)))
            dialogEvent.observe(viewLifecycleOwner, EventObserver(SeriesMenuSheetAction(this@SeriesMenuSheet, 1)))
            stateEvent.observe(viewLifecycleOwner, EventObserver(SeriesMenuSheetAction(this@SeriesMenuSheet, 2)))
            (job as androidx.lifecycle.LiveData<com.lantania.util.Event<Any>>).observe(viewLifecycleOwner, EventObserver(SeriesMenuSheetAction(this@SeriesMenuSheet, 3)))
        }
    }
}
