/*
 * Handles the keyboard action key for two different editors, selected by actionId, with owner and
 * input cast to the types each case expects. Case 0 sends the delete-account dialog's password as
 * a fragment result. The other case submits a non-blank keyword from the browse dialog to the view
 * model of the hosting filter sheet. The return value tells the TextView whether the action was
 * consumed.
 */
package account.settings;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.lantania.ui.settings.profile.DeleteAccountPasswordConfirmDialog;

import kotlin.Pair;


import events.EventChannel;

import app.ui.base2.BaseFilterSheetFragment;

import app.parcel.KeywordBrowseDialog;

import kotlin.text.StringsKt;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int actionId;
    public final Object owner;
    public final Object input;

    public EditorActionHandler(int actionId, Object owner, Object input) {
        this.actionId = actionId;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int editorAction, KeyEvent keyEvent) {
        switch (this.actionId) {
            case 0:
                // These casts throw ClassCastException if the handler was built with an owner or
                // input of the wrong type for this actionId.
                DeleteAccountPasswordConfirmDialog deleteAccountPasswordConfirmDialog = (DeleteAccountPasswordConfirmDialog) this.owner;
                // input is the dialog's password field.
                TextView passwordInput = (TextView) this.input;
                // Only IME_ACTION_DONE is handled here. Other actions return false, so the default
                // handling still runs.
                if (editorAction != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                // The password travels under the key PASSWORD in the result bundle. The dialog is
                // not dismissed here.
                Bundle bundleOf = BundleKt.bundleOf(new Pair<>("PASSWORD", String.valueOf(passwordInput.getText())));
                FragmentKt.setFragmentResult(deleteAccountPasswordConfirmDialog, "KEY_REQUEST_DELETE_ACCOUNT_PASSWORD_CONFIRM_DIALOG", bundleOf);
                return true;
            default:
                KeywordBrowseDialog queryInputView = (KeywordBrowseDialog) this.owner;
                AppCompatEditText appCompatEditText = (AppCompatEditText) this.input;
                // Handled on IME_ACTION_DONE, or when an Enter key-down event arrives. This flag is
                // returned whether or not a query is submitted.
                boolean handled = editorAction == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);
                if (handled) {
                    Editable text = appCompatEditText.getText();
                    String query;
                    // A null Editable is treated as an empty query, which the blank check below
                    // then skips.
                    if (text == null || (query = text.toString()) == null) {
                        query = "";
                    }
                    // Whitespace-only text such as "   " is blank too, so nothing is sent, yet the
                    // key press still counts as handled.
                    if (!StringsKt.isBlank(query)) {
                        // The sheet is closed before the filter sheet that opened it searches (as
                        // its search button does, ActionClickListener 28).
                        EventChannel navigator = queryInputView.viewModel;
                        // When no channel is set, the query is dropped silently. The host must be
                        // a BaseFilterSheetFragment, or the cast throws ClassCastException.
                        if (navigator != null) {
                            navigator.close();
                            ((BaseFilterSheetFragment<?>) navigator.getHost()).getViewModel().searchKeyword(query);
                        }
                    }
                }
                return handled;
        }
    }
}
