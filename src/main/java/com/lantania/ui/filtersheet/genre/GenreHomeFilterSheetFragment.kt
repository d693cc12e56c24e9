/*
 * Runs a keyword-search bottom sheet dialog for genre filtering on top of a view model. The dialog
 * is built lazily the first time it is needed. Its text field, back and search buttons and show
 * listener are wired to listeners that get both this fragment and the dialog. Once the view
 * exists, each show-dialog event from the view model sets loading and opens the dialog. If the
 * host assigned type beforehand, the filter is also applied with entryPath and filterState. On
 * view teardown the dialog is dismissed, but only if it was ever built.
 */
package com.lantania.ui.filtersheet.genre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import backclick.DialogBackClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.browse.FilterSheetState
import com.lantania.model.browse.SeriesContentType
import com.lantania.util.EventObserver
import genrefilter.DialogShowListener
import genrefilter.GenreHomeFilterSheetViewModel
import genrefilter.KeywordEditorActionListener
import searchclick.SearchClickListener
import sheetbase.BaseViewModel
import sheetbase.CheckInEventActions
import sheetbase.R

class GenreHomeFilterSheetFragment : CheckInEventActions() {

    /**
     * The Lazy is kept as a field, and not only behind the delegate, so onDestroyView can call
     * isInitialized. requireContext means the first read must happen while the fragment is
     * attached.
     */
    private val filterSheetDialogLazy = lazy {
        BottomSheetDialog(requireContext()).apply {
            // For text field
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            // No parent is given here; the view is attached only by setContentView at the end of
            // this block.
            val contentView = LayoutInflater.from(context).inflate(R.layout.sheet_keyword_browse, null)
            val inputKeyword = contentView.findViewById<AppCompatEditText>(R.id.input_keyword)
            // Inside apply, this is the dialog, so every listener gets the fragment and the dialog
            // it belongs to.
            inputKeyword.setOnEditorActionListener(KeywordEditorActionListener(inputKeyword, this@GenreHomeFilterSheetFragment, this))
            contentView.findViewById<MaterialButton>(R.id.btn_back)
                .setOnClickListener(DialogBackClickListener(this@GenreHomeFilterSheetFragment, 1, this))
            contentView.findViewById<MaterialButton>(R.id.btn_search)
                .setOnDebounceClickListener(SearchClickListener(inputKeyword, this@GenreHomeFilterSheetFragment, this, 1))
            setOnShowListener(DialogShowListener(inputKeyword))
            setContentView(contentView)
        }
    }
    private val filterSheetDialog by filterSheetDialogLazy

    /**
     * Only type is checked before use, so a host that sets type without entryPath makes
     * applyFilter below throw UninitializedPropertyAccessException.
     */
    lateinit var type: SeriesContentType
    var filterState: FilterSheetState? = null
    lateinit var entryPath: Screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel as GenreHomeFilterSheetViewModel).showDialogEvent.observe(viewLifecycleOwner, EventObserver {
            // The first event builds the dialog through filterSheetDialogLazy; later events reuse
            // the same instance.
            setLoading(true)
            filterSheetDialog.show()
        })

        if (::type.isInitialized) {
            (viewModel as GenreHomeFilterSheetViewModel).applyFilter(entryPath, type, filterState)
        }
    }

    override fun onDestroyView() {
        // Checking the Lazy first keeps a dialog that was never shown from being created here just
        // to be dismissed.
        if (filterSheetDialogLazy.isInitialized()) filterSheetDialog.dismiss()
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, viewModelFactory).get<GenreHomeFilterSheetViewModel>()

    companion object {
        const val INITIAL_STATE = 0
    }
}
