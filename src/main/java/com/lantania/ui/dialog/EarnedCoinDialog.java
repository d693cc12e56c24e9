/*
 * Shows how many coins the user just earned, with a title and message chosen by whether they were
 * free or paid. newInstance stores the type and amount as arguments, onCreate reads them back, and
 * initView fills the texts once the views are bound. The OK button is ignored for 400 ms after the
 * view is created. After that it adds the coins to the host's coin bar, saves the resulting
 * balance to preferences and asks the host to dismiss the dialog.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.TapasDialogFragment;

public class EarnedCoinDialog extends TapasDialogFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.text_coin_num)
    TextView coinNumText;

    private boolean isAnimated = false;
    private String type;
    private int coinNum;

    public static EarnedCoinDialog newInstance(String type, int earnCoin) {
        EarnedCoinDialog dialog = new EarnedCoinDialog();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("earnCoin", earnCoin);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_earned_coin;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void initFooter() {
    }

    @Override
    protected void initView() {
        // A string switch on a null type throws NullPointerException. Any value other than FREE or
        // PAID keeps the layout's default title and message.
        switch (type) {
            case "FREE":
                title.setText(R.string.dialog_title_earned_free_coin);
                message.setText(R.string.dialog_msg_earned_free_coin);
                break;
            case "PAID":
                title.setText(R.string.text_success);
                message.setText(R.string.text_you_got);
                break;
        }

        // The amount goes through the text_multiply_num format string, so 50 earned coins fills
        // that pattern with 50.
        coinNumText.setText(getContext().getString(R.string.text_multiply_num, coinNum));
    }

    @Override
    protected int getFooterResId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "Popup View";
    }

    @OnClick(R.id.btn_ok)
    public void okButtonClicked() {
        if(isAnimated) {
            // The balance is read from the coin bar after coinEarned, so the saved value already
            // includes these coins.
            getDialogActivity().coinBar.coinEarned(coinNum);
            getPref().setBalance(getDialogActivity().coinBar.getCoinNum());
            getDialogActivity().dismissEarnedCoinDialog(type);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null and coinNum stays 0.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            coinNum = getArguments().getInt("earnCoin");
        }
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new Handler().postDelayed(() -> isAnimated = true, 400);
    }
}
