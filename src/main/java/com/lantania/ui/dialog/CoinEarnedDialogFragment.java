/*
 * Shows the same earned-coin announcement as CoinEarnedDialog, built on TapasDialogFragment with
 * its initView hook instead of setupDialogInner. newInstance puts type and amount in the
 * arguments, onCreate reads them back, and initView fills the title, message and coin count. There
 * is no listener: OK acts only when the host is a DialogActivity, which updates its coin bar and
 * dismisses the fragment.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.TapasDialogFragment;

public class CoinEarnedDialogFragment extends TapasDialogFragment{
    /**
     * The "type" and "earnCoin" keys must match those read in onCreate; Bundle arguments survive
     * fragment recreation.
     */
    public static CoinEarnedDialogFragment newInstance(String type, int earnedCoin){
        CoinEarnedDialogFragment frag = new CoinEarnedDialogFragment();
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putInt("earnCoin", earnedCoin);
        frag.setArguments(args);
        return frag;
    }

    private String type;
    private int coinNum;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.message) TextView message;
    @BindView(R.id.text_coin_num) TextView coinNumText;

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "type" argument leaves type null, and the switch in initView would then throw
        // NullPointerException.
        if(getArguments() != null){
            type = getArguments().getString("type");
            coinNum = getArguments().getInt("earnCoin");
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
        // "FREE" and "EARNED" show the free-coin texts, "CAMPAIGN" the campaign texts and "PAID"
        // the success texts; unknown types keep the layout's texts but still get the count.
        switch (type){
            case "FREE":
            case "EARNED":
            case "CAMPAIGN":
                title.setText(type.equals("CAMPAIGN")? R.string.dialog_title_earned_campaign_coin : R.string.dialog_title_earned_free_coin);
                message.setText(type.equals("CAMPAIGN")? R.string.dialog_msg_earned_campaign_coin : R.string.dialog_msg_earned_free_coin);
                break;
            case "PAID":
                title.setText(R.string.text_success);
                message.setText(R.string.text_you_got);
                break;
        }
        coinNumText.setText(getContext().getString(R.string.text_multiply_num, coinNum));
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @OnClick(R.id.btn_ok)
    public void okButtonClicked(){
        // Outside a DialogActivity the click has no effect; "EARNED" coins skip the coin-bar
        // update, all other types pass coinNum first.
        if(getTapasActivity() instanceof DialogActivity){
            if(!type.equals("EARNED")) ((DialogActivity) getTapasActivity()).updateCoinBar(coinNum);
            ((DialogActivity) getTapasActivity()).dismissCoinEarnedDialogFragment();
        }
    }

    @Override
    protected String getScreenName() {
        return "coin_confirm_popup";
    }
}
