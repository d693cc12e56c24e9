package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of dialog_radio_bottom_sheet (app.parcel.RadioBottomSheetDialog): the title, the
 * scrollable radio group the options are added to, and the cancel and confirm buttons.
 */
public final class RadioDialogBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView title;
    public final ScrollView radioScroll;
    public final RadioGroup radioGroup;
    public final Button cancelButton;
    public final Button confirmButton;

    public RadioDialogBinding(ConstraintLayout root, TextView title, ScrollView radioScroll, RadioGroup radioGroup,
            Button cancelButton, Button confirmButton) {
        this.root = root;
        this.title = title;
        this.radioScroll = radioScroll;
        this.radioGroup = radioGroup;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RadioDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_radio_bottom_sheet, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new RadioDialogBinding((ConstraintLayout) view, view.findViewById(R.id.title),
                view.findViewById(R.id.radioScroll), view.findViewById(R.id.radioGroup),
                view.findViewById(R.id.cancelButton), view.findViewById(R.id.confirmButton));
    }
}
