/*
 * Hands sort settings from the host to the sort view model when the view is created, and does this
 * only once per view model. Nothing happens unless params was assigned. contentType and browseType
 * may be null and are passed on unchanged.
 */
package com.lantania.ui.filtersheet.sort

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.lantania.data.Sort
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import sheetbase.BaseViewModel
import sheetbase.CheckInEventActions
import sortsheet.SortParams
import sortsheet.SortSheetViewModel

class SortSheetFragment : CheckInEventActions() {
    lateinit var params: SortParams
    var contentType: SeriesContentType? = null
    var browseType: SeriesBrowseType? = null
    var sortListener: ((Sort) -> Unit)? = null
    var filterListener: ((SeriesContentType) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::params.isInitialized) {
            (viewModel as SortSheetViewModel).apply {
                val params = this@SortSheetFragment.params
                val contentType = this@SortSheetFragment.contentType
                val browseType = this@SortSheetFragment.browseType
                // Sorting is set up only once
                if (sortType != 0) return
                // A view model sortType of 0 counts as unset. After this copy, later view
                // creations return early and any changed params are ignored. If params.sortType is
                // itself 0, loadSort runs again on the next view creation.
                sortType = params.sortType
                loadSort(params, contentType, browseType)
            }
        }
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, viewModelFactory).get<SortSheetViewModel>()
}
