package com.lantania.ui.mondayink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantania.ui.mondayink.R;

/**
 * View binding of dialog_monday_ink (com.lantania.ui.dialog.MondayInkDialog): the Tapamon and
 * cookie images, the cookie's opened parts, the message, dismiss and "learn more".
 */
public final class DialogMondayInkBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView imgTapamon;
    public final ImageView imgCookie;
    public final View cookieParts;
    public final TextView message;
    public final View btnDismiss;
    public final TextView btnLearnMore;

    public DialogMondayInkBinding(ConstraintLayout root, ImageView imgTapamon, ImageView imgCookie, View cookieParts,
            TextView message, View btnDismiss, TextView btnLearnMore) {
        this.root = root;
        this.imgTapamon = imgTapamon;
        this.imgCookie = imgCookie;
        this.cookieParts = cookieParts;
        this.message = message;
        this.btnDismiss = btnDismiss;
        this.btnLearnMore = btnLearnMore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogMondayInkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_monday_ink, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new DialogMondayInkBinding((ConstraintLayout) view, view.findViewById(R.id.img_tapamon),
                view.findViewById(R.id.img_cookie), view.findViewById(R.id.cookie_parts),
                view.findViewById(R.id.message), view.findViewById(R.id.btn_dismiss),
                view.findViewById(R.id.btn_learn_more));
    }
}
