package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lantania.R;

/**
 * View binding of dialog_delete_account_confirm (DeleteAccountConfirmDialog): the warning text, the
 * confirm button and the close button.
 */
public final class DialogDeleteAccountConfirmBinding implements ViewBinding {

    public final View root;
    public final TextView description;
    public final MaterialButton confirm;
    public final MaterialButton btnClose;

    public DialogDeleteAccountConfirmBinding(View root, TextView description, MaterialButton confirm,
                                             MaterialButton btnClose) {
        this.root = root;
        this.description = description;
        this.confirm = confirm;
        this.btnClose = btnClose;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogDeleteAccountConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_delete_account_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new DialogDeleteAccountConfirmBinding(view, view.findViewById(R.id.description),
                view.findViewById(R.id.confirm), view.findViewById(R.id.btn_close));
    }
}
