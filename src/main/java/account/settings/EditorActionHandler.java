package account.settings;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.room.r0_2;

import com.google.android.material.textfield.TextInputEditText;
import com.lantania.ui.settings.profile.DeleteAccountPasswordConfirmDialog;

import app.serialization.marker.KeyValuePair;

import databinding.PasswordDialogBinding;

import navigator.ScreenNavigator;

import presentation.HostFragment;

import query.QueryInputView;

import strings.StringChecks;

/**
 * One listener for two screens, picked by actionId: 0 is the password dialog, any other value is
 * the query input. owner and input are cast to matching types, so a mismatched pair throws
 * ClassCastException.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int actionId;
    public final Object owner;
    public final Object input;

    public EditorActionHandler(int i, Object obj, Object obj2) {
        this.actionId = i;
        this.owner = obj;
        this.input = obj2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.actionId) {
            case 0:
                DeleteAccountPasswordConfirmDialog deleteAccountPasswordConfirmDialog = (DeleteAccountPasswordConfirmDialog) this.owner;
                PasswordDialogBinding binding = (PasswordDialogBinding) this.input;
                // Only editor action 6 is handled here. Other actions return false, so the default
                // handling still runs.
                if (i != 6) {
                    return false;
                }
                // The typed text goes out under key PASSWORD. The dialog stays open; this handler
                // does not dismiss it.
                Bundle bundleOf = r0_2.h(new KeyValuePair[]{new KeyValuePair("PASSWORD", String.valueOf(((TextInputEditText) binding.passwordInput).getText()))});
                r0_2.D(bundleOf, deleteAccountPasswordConfirmDialog, "KEY_REQUEST_DELETE_ACCOUNT_PASSWORD_CONFIRM_DIALOG");
                return true;
            default:
                QueryInputView queryInputView = (QueryInputView) this.owner;
                AppCompatEditText appCompatEditText = (AppCompatEditText) this.input;
                // Handled when the action is 6, or when a key event arrives with action code 0 or
                // 66. This flag is returned whether or not a query is submitted.
                boolean handled = i == 6
                        || (keyEvent != null && keyEvent.getAction() == 0)
                        || (keyEvent != null && keyEvent.getAction() == 66);
                if (handled) {
                    Editable text = appCompatEditText.getText();
                    String query;
                    // A null Editable becomes an empty query, which the blank check below then
                    // skips.
                    if (text == null || (query = text.toString()) == null) {
                        query = "";
                    }
                    // Blank queries are consumed but not submitted. Without a navigator, nothing
                    // is submitted either.
                    if (!StringChecks.isBlank(query)) {
                        ScreenNavigator navigator = queryInputView.navigator;
                        if (navigator != null) {
                            navigator.prepare();
                            ((HostFragment) navigator.host).getViewModel().submitQuery(query);
                        }
                    }
                }
                return handled;
        }
    }
}
