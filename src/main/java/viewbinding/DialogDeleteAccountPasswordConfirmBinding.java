package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lantania.R;

/**
 * View binding of dialog_delete_account_password_confirm (DeleteAccountPasswordConfirmDialog): the
 * password box and the cancel and confirm buttons.
 */
public final class DialogDeleteAccountPasswordConfirmBinding implements ViewBinding {

    public final View root;
    public final TextInputEditText inputPassword;
    public final MaterialButton cancel;
    public final MaterialButton confirm;

    public DialogDeleteAccountPasswordConfirmBinding(View root, TextInputEditText inputPassword, MaterialButton cancel,
                                                     MaterialButton confirm) {
        this.root = root;
        this.inputPassword = inputPassword;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogDeleteAccountPasswordConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                    boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_delete_account_password_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new DialogDeleteAccountPasswordConfirmBinding(view, view.findViewById(R.id.input_password),
                view.findViewById(R.id.cancel), view.findViewById(R.id.confirm));
    }
}
