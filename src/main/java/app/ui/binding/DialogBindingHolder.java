package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of dialog_fake_age_signals, the NorleVex signals form: NorleVexSignalsFragment finds them
 * and builds this holder; FieldValidationWatcher shows its errors on the three input layouts.
 */
public final class DialogBindingHolder implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnConfirm;
    public final AppCompatAutoCompleteTextView dropdown;
    public final TextInputEditText ageLower;
    public final TextInputLayout ageLowerLayout;
    public final TextInputEditText ageUpper;
    public final TextInputLayout ageUpperLayout;
    public final TextInputLayout approvalDateLayout;
    public final TextInputEditText installId;
    public final TextInputEditText date;

    public DialogBindingHolder(LinearLayout rootView, MaterialButton btnConfirm, AppCompatAutoCompleteTextView dropdown,
                               TextInputEditText ageLower, TextInputLayout ageLowerLayout, TextInputEditText ageUpper,
                               TextInputLayout ageUpperLayout, TextInputLayout approvalDateLayout, TextInputEditText installId,
                               TextInputEditText date) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.dropdown = dropdown;
        this.ageLower = ageLower;
        this.ageLowerLayout = ageLowerLayout;
        this.ageUpper = ageUpper;
        this.ageUpperLayout = ageUpperLayout;
        this.approvalDateLayout = approvalDateLayout;
        this.installId = installId;
        this.date = date;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
