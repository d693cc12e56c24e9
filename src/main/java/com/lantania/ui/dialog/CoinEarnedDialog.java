/*
 * Shows a dialog announcing coins the user received, picking title and message text from a type
 * string and showing the coin count. newInstance stores type and amount in the fragment arguments,
 * onCreate reads them back, and the setupDialogInner override fills the bound text views. Pressing
 * OK either dismisses the dialog and notifies a listener set through setClickListener, or, with no
 * listener, asks a hosting DialogActivity to update its coin bar and close the dialog.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

public class CoinEarnedDialog extends BaseDialogFragment {
    /**
     * Values go into the argument Bundle rather than fields so they survive the fragment being
     * recreated; the keys "type" and "earnCoin" must match the ones read in onCreate.
     */
    public static CoinEarnedDialog newInstance(String type, int earnedCoin){
        CoinEarnedDialog frag = new CoinEarnedDialog();
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putInt("earnCoin", earnedCoin);
        frag.setArguments(args);
        return frag;
    }

    public interface OnButtonClickListener{
        void onOkButtonClicked();
    }
    /**
     * Optional callback; while it is null, okButtonClicked falls back to the DialogActivity path.
     */
    OnButtonClickListener clickListener;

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

        // type must be supplied through newInstance, because setupDialogInner switches on it and a
        // switch on a null String throws NullPointerException.
        if(getArguments() != null){
            type = getArguments().getString("type");
            coinNum = getArguments().getInt("earnCoin");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The width is read in pixels from a dimension resource while the height wraps the
        // content; the null checks skip resizing when no dialog window exists.
        if (getDialog() != null && getDialog().getWindow() != null) {
            int width = getResources().getDimensionPixelSize(R.dimen.width_dialog_earned);
            getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_coin_earned;
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @Override
    protected void setupDialogInner() {
        // "FREE" and "EARNED" share the free-coin texts, "CAMPAIGN" gets the campaign texts and
        // "PAID" gets the success texts; any other type leaves the title and message as the layout
        // has them.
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
        // The coin count is set for every type, formatted through text_multiply_num, so coinNum 50
        // is substituted into that string.
        coinNumText.setText(getContext().getString(R.string.text_multiply_num, coinNum));
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected String getScreenName() {
        return "coin_confirm_popup";
    }

    public void setClickListener(OnButtonClickListener clickListener){
        this.clickListener = clickListener;
    }

    @OnClick(R.id.btn_ok)
    public void okButtonClicked(){
        if(clickListener != null){
            // Dismissing first means the listener's callback runs after the dialog has been asked
            // to close.
            dismiss();
            clickListener.onOkButtonClicked();
        }else{
            if(getTapasActivity() instanceof DialogActivity){
                // With no listener, the click does nothing unless the host is a DialogActivity;
                // "EARNED" skips updateCoinBar, while every other type passes coinNum to the host
                // before it dismisses the dialog.
                if(!type.equals("EARNED")) ((DialogActivity) getTapasActivity()).updateCoinBar(coinNum);
                ((DialogActivity) getTapasActivity()).dismissCoinEarnedDialogFragment();
            }
        }
    }
}
