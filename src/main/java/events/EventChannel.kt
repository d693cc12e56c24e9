package events

import android.app.Dialog

/**
 * Handler of the keyword-browse sheet (KeywordBrowseDialog.viewModel): [host] is the filter sheet
 * that opened it, whose view model runs the search; [kind] tells which screen built it.
 */
class EventChannel(val kind: Int, val host: Any?, val dialog: Dialog) {

    /** The sheet's back button: closes the sheet without a search. */
    fun onActionClicked() = close()

    fun close() {
        dialog.dismiss()
    }
}
