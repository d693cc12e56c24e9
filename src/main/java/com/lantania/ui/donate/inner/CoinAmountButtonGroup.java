/*
 * Shows a dialog of tip amount radio buttons that slide up into place, checks the button for the
 * amount passed to newInstance, and reports the choice to the hosting TippingActivity. The amount
 * goes from newInstance through the arguments into onCreate, then onViewCreated shows it on the
 * close button and matches it against the default amount list. Back press, close, preset and
 * other-amount clicks all run hideButtonGroup. The only dismiss call is in the hide animation's
 * end callback, so the dialog closes after the buttons have slid out.
 */
package com.lantania.ui.donate.inner;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.donate.TippingActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CoinAmountButtonGroup extends BaseDialogFragment {
    /**
     * Order matters: index i of amountList maps to button i, and the last entry, the other-amount
     * button, is the fallback when no preset matches.
     */
    @BindViews({R.id.btn_amount1, R.id.btn_amount2, R.id.btn_amount3, R.id.btn_amount4, R.id.btn_amount_other})
    List<RadioButton> amountButtonList;
    @BindView(R.id.btn_tipamount_close) Button btnClose;
    @BindView(R.id.btn_group) RadioGroup btnGroup;
    private List<Integer> amountList;
    private int amount = 50;

    /**
     * Passes the starting amount in the arguments bundle, which is restored when the fragment is
     * re-created; onCreate reads it under the same key with 50 as the default.
     */
    public static CoinAmountButtonGroup newInstance(int amount) {
        CoinAmountButtonGroup fragment = new CoinAmountButtonGroup();
        Bundle args = new Bundle();
        args.putInt("amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_btn_group_coin_amount;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent c) { }

    @Override
    protected void setupDialogInner() { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        amountList = Arrays.asList(TippingActivity.defaultTipAmountArray);
        if(getArguments() != null) {
            amount = getArguments().getInt("amount", 50);
        }
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back key calls hideButtonGroup instead of the default dismiss, so the slide-out
        // plays and the hide listener then closes the dialog.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                hideButtonGroup();
            }
        };
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Formats with the device locale's grouping, so 1000 shows as 1,000 in an English locale.
        btnClose.setText(String.format(Locale.getDefault(), "%,d", amount));

        // indexOf needs an exact match, with the int boxed and compared by equals; an amount
        // missing from the list gives -1 and checks the last button.
        int index = amountList.indexOf(amount);

        if(index != -1)
            amountButtonList.get(index).setChecked(true);
        else
            amountButtonList.get(amountButtonList.size()-1).setChecked(true);

        showButtonGroup();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    private void showButtonGroup() {
        // All buttons animate for 600 ms, and each starts lower the later it is in the list:
        // position 0 starts 200 px down and position 4 starts 1000 px down, so later buttons move
        // faster and all arrive together.
        for(int i=0; i<amountButtonList.size(); i++) {
            View view = amountButtonList.get(i);
            view.startAnimation(getShowButtonGroupAnimation(i));
            view.setVisibility(View.VISIBLE);
        }
    }

    private void hideButtonGroup() {
        // All five hide animations start in the same pass and run for 250 ms; only the one at the
        // last position calls dismiss when it ends.
        btnClose.setVisibility(View.INVISIBLE);
        for(int i=amountButtonList.size()-1; i>=0; i--) {
            View view = amountButtonList.get(i);
            view.startAnimation(getHideButtonGroupAnimation(view, i));
        }
    }

    private TranslateAnimation getShowButtonGroupAnimation(int pos) {
        TranslateAnimation anim = new TranslateAnimation(0, 0, (pos + 1) * 200f, 0);
        anim.setInterpolator(new OvershootInterpolator(1.4f));
        anim.setDuration(600);
        return anim;
    }

    private TranslateAnimation getHideButtonGroupAnimation(View target, int pos) {
        // A TranslateAnimation without fill-after snaps the view back when it ends, so the
        // listener makes each button invisible to keep it off screen.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, (pos+1) * 200f);
        anim.setDuration(250);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                target.setVisibility(View.INVISIBLE);
                // the last button finishes hiding last, so the dialog closes then
                if(pos == amountButtonList.size()-1)
                    dismiss();
            }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        return anim;
    }

    @OnClick({R.id.btn_amount1, R.id.btn_amount2, R.id.btn_amount3, R.id.btn_amount4})
    public void onDefaultAmountButtonClicked(RadioButton button) {
        String amountText = button.getText().toString();
        // Reads the amount back from the button label with grouping commas removed, so "1,000"
        // parses to 1000; the host must be a TippingActivity or the cast throws.
        int amount = Integer.parseInt(amountText.replace(",", ""));
        ((TippingActivity)getTapasActivity()).updateCurrentTippingAmount(amount);
        hideButtonGroup();
    }

    @OnClick(R.id.btn_amount_other)
    public void onOtherAmountButtonClicked() {
        // The slide-out starts first, and the host opens the custom amount page while the dialog
        // is still animating closed.
        hideButtonGroup();
        ((TippingActivity)getTapasActivity()).showCustomTipAmountPage();
    }

    @OnClick(R.id.btn_tipamount_close)
    public void onCloseButtonClicked() {
        hideButtonGroup();
    }
}
