/*
 * Passes a sort type set by the host on to the sort view model when the view is created. The view
 * model's own sortType is compared first, so a recreated view with the same value does not call
 * updateSortType again.
 */
package com.lantania.ui.filtersheet.library

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import librarysort.LibrarySortViewModel
import sheetbase.BaseViewModel
import sheetbase.CheckInEventActions

class LibrarySortSheetFragment : CheckInEventActions() {
    var sortType: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as LibrarySortViewModel).apply {
            val sortType = this@LibrarySortSheetFragment.sortType
            // A null value from the host still overwrites the view model's value but calls no
            // update.
            if (this.sortType != sortType) {
                this.sortType = sortType
                sortType?.let { updateSortType(it) }
            }
        }
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, viewModelFactory).get<LibrarySortViewModel>()
}
