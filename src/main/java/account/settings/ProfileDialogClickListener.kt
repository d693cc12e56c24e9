/*
 * One dialog click listener shared by three dialogs. A private constructor stores a mode and three
 * untyped slots, and each public constructor fills them for one case. onClick branches on mode and
 * casts the slots back to the types that constructor stored, so the slots must only be set through
 * those constructors. Mode 0 hides the keyboard and passes the typed text on, mode 1 saves an
 * edited comment, and mode 2 answers a web view's new-window request.
 */
package account.settings

import android.content.DialogInterface
import android.os.Message
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.lantania.extensions.hideSoftInput
import com.lantania.model.series.Comment
import com.lantania.ui.comment.CommentFragment
import kotlinx.coroutines.launch
import webview.BrowserChromeClient
import webview.LifecycleState
import webview.NestedWebView

class ProfileDialogClickListener private constructor(
    val mode: Int,
    val owner: Any?,
    val target: Any?,
    val extra: Any?
) : DialogInterface.OnClickListener {

    // Text input dialog: hands the entered text to the callback
    constructor(inputMethodManager: InputMethodManager?, editText: TextInputEditText, onText: (String) -> Unit) :
        this(0, inputMethodManager, editText, onText)

    // Comment edit dialog
    constructor(fragment: CommentFragment, comment: Comment, editText: AppCompatEditText) :
        this(1, fragment, comment, editText)

    // New window request from the web view
    constructor(nestedWebView: NestedWebView, chromeClient: BrowserChromeClient, subWebView: WebView, resultMsg: Message?) :
        this(2, nestedWebView, subWebView, resultMsg)

    override fun onClick(dialog: DialogInterface, which: Int) {
            val id=this.mode
            if (id != 0) {
                if (id != 1) {
                    val nestedWebView = this.owner as NestedWebView
                    val subWebView = this.target as WebView
                    val resultMsg = this.extra as Message?
                    if (which == DialogInterface.BUTTON_POSITIVE && nestedWebView.state != LifecycleState.DESTROYED) {
                        // This runs only for a positive click while the web view is not destroyed.
                        // Any other button or state takes the else branch, which sends the message
                        // to its target unchanged, or does nothing when the message is null.
                        BrowserChromeClient.attachTransport(subWebView, resultMsg)
                    } else {
                        resultMsg?.sendToTarget()
                    }
                } else {
                    val instance = this.owner as CommentFragment
                    val comment = this.target as Comment
                    val editText = this.extra as AppCompatEditText
                    // The keyboard is hidden and the dialog dismissed before the text is checked,
                    // so the dialog closes even when nothing gets saved.
                    instance.requireActivity().hideSoftInput()
                    dialog.dismiss()
                    val viewModel = instance.viewModel
                    val body = editText.text.toString()
                    // An empty body, or one equal to the current comment body, skips the update.
                    // For example, unchanged text "hi" over a comment "hi" sends nothing.
                    if (body.isNotEmpty() && comment.body != body) {
                        viewModel.viewModelScope.launch {
                            viewModel.updateComment(comment, body)
                        }
                    }
                }
            } else {
                val inputMethodManager = this.owner as InputMethodManager?
                val textInput = this.target as TextInputEditText
                val onText = this.extra as (String) -> Unit
                // When the manager is null the keyboard is left alone, but the text is still
                // passed on.
                inputMethodManager?.hideSoftInputFromWindow(textInput.windowToken, 0)
                dialog.dismiss()
                // The callback runs after dismiss and receives the text even when it is empty;
                // nothing is checked here.
                onText(textInput.text.toString())
            }
        }
    }
