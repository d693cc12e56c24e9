package com.lantania.ui.filtersheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.R
import com.lantania.base.BaseFragment
import com.lantania.base.BaseViewModel
import javax.inject.Inject
import sheetbase.SheetOptions
import sheetbase.bindRows

/**
 * A filter sheet that sits in its screen's layout (the sheet container of a CoordinatorLayout): a
 * header and the rows of its view model's choices (a tapped row is the view model's pick), the
 * view model made by the subclass with the graph's factory; [onEmptyFilter] when there are no rows.
 */
abstract class BaseFilterSheetFragment<VM : BaseViewModel> : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    abstract fun onEmptyFilter()

    fun provideFactory(): ViewModelProvider.Factory = viewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.sheet_sort, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as? SheetOptions)?.bindRows(viewLifecycleOwner, view.requireViewById(R.id.radioGroup), ::onEmptyFilter)
    }

    /** Stretches the sheet (its container, in a CoordinatorLayout) to the screen's height and expands it, or gives it back its own height. */
    fun setFullHeight(full: Boolean) {
        val sheet = view?.parent as? View ?: view ?: return
        sheet.layoutParams?.let {
            it.height = if (full) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            sheet.layoutParams = it
        }
        if (full) ((sheet.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)?.state =
            BottomSheetBehavior.STATE_EXPANDED
    }
}
