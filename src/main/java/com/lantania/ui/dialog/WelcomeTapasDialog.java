/*
 * Full-screen translucent dialog that shows a welcome coin reward. The reward amount comes through
 * the arguments and is formatted into a description with part of the text in bold. It is passed to
 * a coin bar shortly after setup. The OK button only closes the dialog.
 */
package com.lantania.ui.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.common.view.TapasCoinBar;

public class WelcomeTapasDialog extends BaseDialogFragment {

    @BindView(R.id.text_description) TextView textDescription;
    @BindView(R.id.bar_coin) TapasCoinBar coinBar;

    private int reward;

    public static WelcomeTapasDialog newInstance(int reward) {
        WelcomeTapasDialog dialog = new WelcomeTapasDialog();
        Bundle args = new Bundle();
        // Stored under the same key that onCreate reads back.
        args.putInt("friendCodeReward", reward);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a full-window translucent theme with no title bar, which matches the zero outer
        // padding below.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        if (getArguments() != null) {
            // Without arguments the reward stays 0.
            reward = getArguments().getInt("friendCodeReward");
        }
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }

    @Override
    protected void setupDialogInner() {
        String descFull = getString(R.string.dialog_desc_welcome_tapas, reward);
        SpannableString spanDesc = new SpannableString(descFull);
        // Bolds the text from just after the last "added" to just after the last "coins"; 5 is the
        // length of each word. For a text ending "added 100 coins." the bold span covers " 100
        // coins". Both words must appear in the formatted string, in that order.
        spanDesc.setSpan(new StyleSpan(Typeface.BOLD), descFull.lastIndexOf("added") + 5, descFull.lastIndexOf("coins") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textDescription.setText(spanDesc);
        // Sets the coin count 200 ms later by posting to the bar's own view, so the call runs on
        // the UI thread after setup has finished.
        coinBar.postDelayed(() -> coinBar.setCoinNum(reward), 200L);
    }

    @OnClick(R.id.btn_ok)
    public void onBtnOkClicked() {
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_welcome_tapas;
    }

    @Override
    protected String getScreenName() {
        return "welcome_coin_confirm_popup";
    }
}
