package app.ui.binding2;

import android.view.View;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of sheet_age_verification_date_picker: the birth date picker and its two buttons. */
public final class AgeVerificationDatePickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final View divider;
    public final DatePicker datePicker;

    public AgeVerificationDatePickerBinding(ConstraintLayout rootView, MaterialButton cancelButton,
            MaterialButton confirmButton, View divider, DatePicker datePicker) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.datePicker = datePicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
