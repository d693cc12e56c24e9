/*
 * Click handler for the delete-account confirmation dialog's buttons, chosen by clickIndex: 0
 * confirms by posting a fragment result, and any other index only dismisses.
 */
package account.settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentKt;

import com.lantania.ui.settings.profile.DeleteAccountConfirmDialog;

public final class DeleteAccountDialogClickListener implements View.OnClickListener {
    public final int clickIndex;
    public final DeleteAccountConfirmDialog dialog;

    public DeleteAccountDialogClickListener(DeleteAccountConfirmDialog dialog, int clickIndex) {
        this.clickIndex = clickIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickIndex) {
            case 0:
                Bundle result = new Bundle();
                DialogFragment dialogFragment = this.dialog;
                // The result carries an empty Bundle, so a listener on this key learns only that
                // the user confirmed. The result is set before the dialog is dismissed.
                FragmentKt.setFragmentResult(dialogFragment, "KEY_REQUEST_DELETE_ACCOUNT_CONFIRM_DIALOG", result);
                dialogFragment.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
