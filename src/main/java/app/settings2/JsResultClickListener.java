package app.settings2;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Answers a page's JavaScript dialog (kind 8): the positive button confirms it, any other button
 * cancels it.
 */
public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final int kind;

    public JsResultClickListener(JsResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            result.confirm();
        } else {
            result.cancel();
        }
    }
}
