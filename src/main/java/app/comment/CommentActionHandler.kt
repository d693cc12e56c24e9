/*
 * Acts as a CommentFragment callback whose behaviour is fixed by the type given at construction.
 * Type 0 shows the value as a toast. Type 1 opens a MenuBottomSheet for the given menu set, with
 * the fragment's view model as its listener. Every other type opens an alert dialog for editing
 * the given comment. The argument must have the class its branch casts to; any other value, null
 * included, throws ClassCastException.
 */
package app.comment

import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import app.parcel.MenuBottomSheet
import account.settings.ProfileDialogClickListener
import app.settings2.DialogDismissListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lantania.model.series.Comment
import com.lantania.ui.comment.CommentFragment
import android.content.Context
import android.view.inputmethod.InputMethodManager
import listeners.ToastMessage

class CommentActionHandler(private val fragment: CommentFragment, private val type: Int): (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(type){
            0 -> {
                val message = p1 as ToastMessage
                fragment.showToast(message)
            }
            1 -> {
                val menuSet = p1 as ArrayList<*>
                with(fragment.viewModel){
                    MenuBottomSheet().apply {
                        menuListener = this@with
                        // Night mode is always passed as false here. The menu set goes into the
                        // arguments bundle rather than a field, so the sheet reads it from there.
                        arguments = bundleOf("KEY:NIGHT-MODE" to false, "KEY:MENU-SET" to menuSet)
                    }.show(fragment.childFragmentManager, MenuBottomSheet::class.java.simpleName)
                }
            }
            else -> {
                val comment = p1 as Comment
                // No parent is given to the inflater, so the dialog's setView is what attaches
                // this layout.
                val editView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.view_edit_comment, null)
                val editText = editView.requireViewById<AppCompatEditText>(R.id.input_comment)
                // The field starts with the comment's current body, so the user edits the existing
                // text rather than typing it again.
                editText.setText(comment.body)
                MaterialAlertDialogBuilder(fragment.requireContext(), R.style.Theme_Tapas_Dialog_Alert)
                    .setTitle(R.string.edit_comment)
                    .setView(editView)
                    .setPositiveButton(R.string.edit, ProfileDialogClickListener(fragment, comment, editText))
                    .setNegativeButton(R.string.cancel, DialogDismissListener(7))
                    .create()
                    .apply {
                        // The window is asked to show the keyboard when it first gets focus. The
                        // posted block below also asks for it directly, once the text field has
                        // focus.
                        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    }.show()
                // post queues the runnable on the UI thread, so it runs after show() has returned:
                // focus, cursor at the end, keyboard (dispatch.SwitchRunnable's kind 22, which stays out).
                editText.post {
                    editText.requestFocus()
                    // The cursor goes after the last character. A null text gives position 0.
                    editText.setSelection(editText.text?.length ?: 0)
                    (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
