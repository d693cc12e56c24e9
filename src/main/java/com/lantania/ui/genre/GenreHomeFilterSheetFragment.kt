package com.lantania.ui.genre

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base2.BaseFilterSheetFragment
import app.res4.GenreBrowseViewModel

@AndroidEntryPoint
class GenreHomeFilterSheetFragment : BaseFilterSheetFragment<GenreBrowseViewModel>() {
    // Shares the view model of the hosting genre home screen.
    override val viewModel: GenreBrowseViewModel by viewModels(ownerProducer = { requireParentFragment() })

    // A sheet inside the genre home screen, not a page: blank names send no page view of its own.
    override fun getSection(): String = ""

    override fun getPage(): String = ""

    override fun getTag2(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dismissEvents.observe(viewLifecycleOwner, EventObserver<Unit> {
            // The sheet's behavior lives on this fragment's parent view, so this fragment must sit
            // inside a bottom-sheet container. Each dismiss event collapses the sheet rather than
            // hiding it.
            BottomSheetBehavior.from(requireView().parent as View).state = BottomSheetBehavior.STATE_COLLAPSED
        })
    }
}
