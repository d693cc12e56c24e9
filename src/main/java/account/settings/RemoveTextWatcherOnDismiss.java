package account.settings;

import android.content.DialogInterface;

import androidx.appcompat.widget.n2_2;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Removes the watcher when the dialog closes, so it stops receiving text changes from the edit
 * text afterwards.
 */
public final class RemoveTextWatcherOnDismiss implements DialogInterface.OnDismissListener {
    public final TextInputEditText editText;
    public final n2_2 textWatcher;

    public RemoveTextWatcherOnDismiss(TextInputEditText editText, n2_2 textWatcher) {
        this.editText = editText;
        this.textWatcher = textWatcher;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.editText.removeTextChangedListener(this.textWatcher);
    }
}
