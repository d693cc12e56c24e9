package app.welnovel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of dialog_welnovel (com.lantania.ui.welnovel.WelnoVelDialog): the bonus title, the
 * dog and cookie images, the status message, the claimed message, "learn more" and dismiss.
 */
public final class DialogWelnoVelBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView imgTitleBonus;
    public final View btnDismiss;
    public final TextView tvLearnMore;
    public final ImageView imgTapadog;
    public final TextView tvMessage;
    public final ImageView imgCookie;
    public final TextView claimedMessage;

    public DialogWelnoVelBinding(ConstraintLayout root, ImageView imgTitleBonus, View btnDismiss, TextView tvLearnMore,
            ImageView imgTapadog, TextView tvMessage, ImageView imgCookie, TextView claimedMessage) {
        this.root = root;
        this.imgTitleBonus = imgTitleBonus;
        this.btnDismiss = btnDismiss;
        this.tvLearnMore = tvLearnMore;
        this.imgTapadog = imgTapadog;
        this.tvMessage = tvMessage;
        this.imgCookie = imgCookie;
        this.claimedMessage = claimedMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogWelnoVelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_welnovel, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new DialogWelnoVelBinding((ConstraintLayout) view, view.findViewById(R.id.img_title_bonus),
                view.findViewById(R.id.btn_dismiss), view.findViewById(R.id.tv_learn_more),
                view.findViewById(R.id.img_tapadog), view.findViewById(R.id.tv_message),
                view.findViewById(R.id.img_cookie), view.findViewById(R.id.claimed_message));
    }
}
