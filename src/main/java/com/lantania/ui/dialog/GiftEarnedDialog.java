/*
 * Shows a one-button confirmation for a received gift, styled either as a free-episode key or as
 * coins. newInstance packs the Gift into the arguments, onCreate reads it back and caches its
 * type, and setupDialogInner picks the title, colors, icon and amount text from that type; OK
 * dismisses. No dependency injection is used, so the component hooks return null or do nothing.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.data.model.Gift;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

import java.util.Locale;

public class GiftEarnedDialog extends BaseDialogFragment {

    @BindView(android.R.id.title)
    TextView title;
    @BindView(android.R.id.text1)
    TextView text1;
    @BindView(android.R.id.text2)
    TextView text2;
    @BindView(android.R.id.icon)
    ImageView icon;
    /**
     * Bound to the message id but holds the gift amount.
     */
    @BindView(android.R.id.message)
    TextView amount;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private Gift gift;
    private String giftType;

    public static GiftEarnedDialog newInstance(Gift gift) {
        GiftEarnedDialog instance = new GiftEarnedDialog();
        Bundle args = new Bundle();
        args.putParcelable("gift", gift);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments or with a null parcel, gift and giftType both stay null.
        if(getArguments() != null) {
            gift = getArguments().getParcelable("gift");
            if(gift != null) {
                giftType = gift.getType();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_gift_earned;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent fragmentComponent) {

    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @Override
    protected void setupDialogInner() {
        // Both key types share one look. text2 is made visible only in this branch and carries the
        // series title, and the amount goes through the text_multiply_num format string.
        if(giftType.equals("FREE_KEY") || giftType.equals("PAID_KEY")) {
            title.setBackgroundResource(R.drawable.bg_dlg_key_title);
            title.setText(R.string.text_free_episode);
            text1.setText(R.string.dialog_text1_redeem_earned_key);
            text2.setVisibility(View.VISIBLE);
            text2.setText(gift.getSeries().getTitle());
            icon.setImageResource(R.drawable.ico_yes_free_ep);
            amount.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_key_color));
            amount.setText(getString(R.string.text_multiply_num, gift.getAmount()));
            btnOk.setBackgroundResource(R.drawable.bg_dlg_earned_key_btn_ok_selector);
        } else if(giftType.equals("COIN")) {
            title.setBackgroundResource(R.drawable.bg_dlg_get_coin_title);
            title.setText(R.string.dialog_title_redeem_earned_coin);
            text1.setText(R.string.dialog_text1_redeem_earned_coin);
            icon.setImageResource(R.drawable.ico_coin24);
            amount.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_coin_color));
            amount.setText(String.format(Locale.getDefault(), "%,d", gift.getAmount()));
            btnOk.setBackgroundResource(R.drawable.bg_dlg_earned_coin_btn_ok_selector);
        }
    }

    @OnClick(R.id.btn_ok)
    public void btnOkClicked() {
        dismiss();
    }
}
