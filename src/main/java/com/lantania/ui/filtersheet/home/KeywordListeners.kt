package com.lantania.ui.filtersheet.home

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

/** The keyword sheet's focus: the keyword field takes it once the sheet shows. */
typealias DialogShowListener = app.parcel.FocusOnShowListener

/**
 * The keyword sheet's search: a keyword that is not blank goes to the filter sheet's view model;
 * the keyword sheet closes and the filter sheet takes back its own height.
 */
private fun search(input: AppCompatEditText?, dialog: Dialog, sheet: HomeFilterSheetFragment) {
    val keyword = input?.text?.toString().orEmpty()
    dialog.dismiss()
    sheet.setFullHeight(false)
    if (keyword.isNotBlank()) sheet.viewModel.searchKeyword(keyword)
}

/** The keyboard's search (or done, or enter) key in the keyword field. */
class KeywordEditorActionListener(
    private val input: AppCompatEditText?,
    private val dialog: Dialog,
    private val sheet: HomeFilterSheetFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val handled = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
            (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        if (handled) search(input, dialog, sheet)
        return handled
    }
}

/** The keyword sheet's search button. */
class SearchClickListener(
    private val input: AppCompatEditText?,
    private val dialog: Dialog,
    private val sheet: HomeFilterSheetFragment
) : View.OnClickListener {
    override fun onClick(view: View?) = search(input, dialog, sheet)
}

/** The keyword sheet's back button: it closes, and the filter sheet takes back its own height. */
class BackClickListener(private val dialog: Dialog, private val sheet: HomeFilterSheetFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        sheet.setFullHeight(false)
    }
}
