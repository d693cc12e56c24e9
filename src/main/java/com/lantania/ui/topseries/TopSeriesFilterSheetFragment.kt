package com.lantania.ui.topseries

import androidx.fragment.app.viewModels
import com.lantania.ui.base.BaseViewModel
import topseries.BaseBottomSheetFragment

class TopSeriesFilterSheetFragment : BaseBottomSheetFragment() {

    // Shares the view model of the parent top series screen.
    private val topSeriesViewModel: TopSeriesViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Gives the base sheet the parent's view model, so both work on one filter state.
     */
    override fun getViewModel(): BaseViewModel = topSeriesViewModel
}
