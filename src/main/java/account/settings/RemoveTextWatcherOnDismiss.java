/*
 * Dismiss listener that detaches one TextWatcher from one TextInputEditText, so the watcher stops
 * receiving edits from that field once the dialog is dismissed. A repeated dismiss removes the
 * watcher again, with no further effect.
 */
package account.settings;

import android.content.DialogInterface;

import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

public final class RemoveTextWatcherOnDismiss implements DialogInterface.OnDismissListener {
    public final TextInputEditText editText;
    public final TextWatcher textWatcher;

    public RemoveTextWatcherOnDismiss(TextInputEditText editText, TextWatcher textWatcher) {
        this.editText = editText;
        this.textWatcher = textWatcher;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.editText.removeTextChangedListener(this.textWatcher);
    }
}
