package com.lantania.ui.promocode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantania.ui.promocode.R;

/**
 * View binding of dialog_redeem_reward (com.lantania.ui.dialog.RedeemRewardDialog): close, the two
 * messages and the read / check-it-out button.
 */
public final class DialogRedeemRewardBinding implements ViewBinding {

    public final View root;
    public final View close;
    public final TextView message1;
    public final TextView message2;
    public final TextView readButton;

    public DialogRedeemRewardBinding(View root, View close, TextView message1, TextView message2, TextView readButton) {
        this.root = root;
        this.close = close;
        this.message1 = message1;
        this.message2 = message2;
        this.readButton = readButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogRedeemRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_redeem_reward, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new DialogRedeemRewardBinding(view, view.findViewById(R.id.close), view.findViewById(R.id.message1),
                view.findViewById(R.id.message2), view.findViewById(R.id.read_button));
    }
}
