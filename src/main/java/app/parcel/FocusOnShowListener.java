/*
 * Dialog show listener that moves focus to the edit text it was given. When that field is null,
 * onShow does nothing.
 */
package app.parcel;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class FocusOnShowListener implements DialogInterface.OnShowListener {
    public final AppCompatEditText editText;

    public FocusOnShowListener(AppCompatEditText appCompatEditText) {
        this.editText = appCompatEditText;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View view = this.editText;
        // The field can be null because callers may pass the result of a view lookup that found
        // nothing.
        if (view != null) {
            view.requestFocus();
        }
    }
}
