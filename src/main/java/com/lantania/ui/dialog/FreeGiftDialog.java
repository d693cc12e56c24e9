/*
 * Shows the user's referrer code in a free gift dialog and lets them share it. newInstance stores
 * the user as a parcelable argument, onCreate reads it back, and setupDialogInner fills the title
 * and code. A dialog built without arguments therefore has no user. Each of the three share
 * buttons builds the same message from the code and hands it to TapasShare by SMS, by email or
 * through shareFreeGift.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.data.model.User;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.util.TapasShare;

public class FreeGiftDialog extends BaseDialogFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_user_code)
    TextView userCode;

    private User user;

    public static FreeGiftDialog newInstance(User user) {
        FreeGiftDialog dialog = new FreeGiftDialog();
        Bundle args = new Bundle();
        args.putParcelable("user", user);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_free_gift;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void setupDialogInner() {
        title.setText(R.string.dialog_title_free_gift);
        userCode.setText(user.getReferrerCode());
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The user must be set here before setupDialogInner runs or a share tap reads its
            // referrer code.
            user = getArguments().getParcelable("user");
        }
    }

    @OnClick({R.id.btn_share_gift_text, R.id.btn_share_gift_email, R.id.btn_share_gift})
    public void shareButtonClicked(View v) {
        String message = getString(R.string.text_share_redeem_code, user.getReferrerCode());
        // The tapped button's id picks the channel; a click from any other view builds the message
        // but shares nothing.
        switch (v.getId()) {
            case R.id.btn_share_gift_text:
                TapasShare.with(getContext()).shareBySms(message);
                break;
            case R.id.btn_share_gift_email:
                TapasShare.with(getContext()).shareByEmail(message);
                break;
            case R.id.btn_share_gift:
                TapasShare.with(getContext()).shareFreeGift(message);
                break;
        }
    }
}
