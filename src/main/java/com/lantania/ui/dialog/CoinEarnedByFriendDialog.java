package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.data.model.Gift;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.TapasDialogFragment;

/**
 * Coins a friend's invite code earned ("firstFriendCoin", "friendCoin"): the gift's message and
 * amount. Closing fades the page out, then DialogActivity counts the amount into its coin bar.
 */
public class CoinEarnedByFriendDialog extends TapasDialogFragment {

    public static CoinEarnedByFriendDialog newInstance(String type, Gift gift) {
        CoinEarnedByFriendDialog frag = new CoinEarnedByFriendDialog();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putParcelable("gift", gift);
        frag.setArguments(args);
        return frag;
    }

    private String type;
    private Gift gift;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.message) TextView message;
    @BindView(R.id.text_coin_num) TextView coinNumText;

    @Override
    protected void onInject(@NonNull FragmentComponent component) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            gift = getArguments().getParcelable("gift");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_coin_earned;
    }

    @Override
    protected int getFooterResId() {
        return 0;
    }

    @Override
    protected void initFooter() {
    }

    @Override
    protected void initView() {
        title.setText(R.string.dialog_title_earned_free_coin);
        if (gift != null && gift.getMessage() != null) {
            message.setText(gift.getMessage());
        } else {
            message.setText(R.string.dialog_msg_earned_free_coin);
        }
        coinNumText.setText(getContext().getString(R.string.text_multiply_num, getAmount()));
    }

    private int getAmount() {
        return gift != null ? gift.getAmount() : 0;
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @OnClick(R.id.btn_ok)
    public void okButtonClicked() {
        dismissDialogWithAnimation();
    }

    /** Fades the page out, then hands the amount to the host's coin bar and closes. */
    public void dismissDialogWithAnimation() {
        if (getView() == null || !(getTapasActivity() instanceof DialogActivity)) return;
        getView().animate().alpha(0f).setDuration(200).withEndAction(() -> {
            if (getTapasActivity() instanceof DialogActivity) {
                ((DialogActivity) getTapasActivity()).dismissCoinEarnedByFriendDialog(getAmount());
            }
        }).start();
    }

    @Override
    protected String getScreenName() {
        return "coin_earned_by_friend_popup";
    }
}
