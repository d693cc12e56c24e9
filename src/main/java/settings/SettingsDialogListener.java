package settings;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

/**
 * Dialog button listener; kind 9 is the cancel button of a web page's login dialog, which cancels
 * the pending HTTP authentication.
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public SettingsDialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 9) {
            ((HttpAuthHandler) target).cancel();
        }
    }
}
