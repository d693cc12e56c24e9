package app.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;
import com.lantania.ui.widget.TapasRoundedImageView;

/**
 * View binding of item_support_message: the supporter's avatar, name, amount, date and message,
 * and the creator's reply (or the owner's write-reply button).
 */
public final class ItemSupportMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TapasRoundedImageView ivAvatar;
    public final TapasRoundedImageView ivReplyAvatar;
    public final Group layoutReply;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvReply;
    public final AppCompatTextView tvSentDate;
    public final AppCompatTextView tvSentMsg;
    public final AppCompatTextView tvUsername;
    public final AppCompatTextView tvWriteReply;

    private ItemSupportMessageBinding(ConstraintLayout rootView, TapasRoundedImageView ivAvatar,
            TapasRoundedImageView ivReplyAvatar, Group layoutReply, AppCompatTextView tvPrice, AppCompatTextView tvReply,
            AppCompatTextView tvSentDate, AppCompatTextView tvSentMsg, AppCompatTextView tvUsername,
            AppCompatTextView tvWriteReply) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivReplyAvatar = ivReplyAvatar;
        this.layoutReply = layoutReply;
        this.tvPrice = tvPrice;
        this.tvReply = tvReply;
        this.tvSentDate = tvSentDate;
        this.tvSentMsg = tvSentMsg;
        this.tvUsername = tvUsername;
        this.tvWriteReply = tvWriteReply;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSupportMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_support_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    public static ItemSupportMessageBinding bind(View rootView) {
        return new ItemSupportMessageBinding((ConstraintLayout) rootView,
                require(rootView, R.id.iv_avatar), require(rootView, R.id.iv_reply_avatar),
                require(rootView, R.id.layout_reply), require(rootView, R.id.tv_price),
                require(rootView, R.id.tv_reply), require(rootView, R.id.tv_sent_date),
                require(rootView, R.id.tv_sent_msg), require(rootView, R.id.tv_username),
                require(rootView, R.id.tv_write_reply));
    }
}
