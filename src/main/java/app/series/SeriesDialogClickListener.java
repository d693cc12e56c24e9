/*
 * Dialog click listener whose action code picks how target and argument are read. Action 0 treats
 * them as a SeriesFragment and a URL string; any other code treats them as a JavaScript prompt
 * result and the EditText holding the reply.
 */
package app.series;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import com.lantania.ui.series.SeriesFragment;

public final class SeriesDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final Object argument;

    public SeriesDialogClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0 -> {
                SeriesFragment fragment = (SeriesFragment) this.target;
                String url = (String) this.argument;
                dialogInterface.dismiss();
                // A null URL falls back to a fixed address, and the activity is finished right
                // after the URL is opened.
                fragment.openUrl2(url != null ? url : "https://comics.example");
                fragment.requireActivity().finish();
            }
            default -> {
                JsPromptResult promptResult = (JsPromptResult) this.target;
                EditText editText = (EditText) this.argument;
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    promptResult.cancel();
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    promptResult.confirm(editText.getText().toString());
                }
            }
        }
    }
}
