/*
 * Dialog footer for a running key timer, built from layout_dialog_footer_running_keytimer. It
 * shows a progress bar with timer text and a get-now button that carries a key tier and its price.
 * Callers set max and progress, then call updateProgress to advance by one.
 */
package com.lantania.ui.dialog.inner;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.KeyTierItem;
import com.lantania.ui.common.view.CenterImageButton;
import com.lantania.util.TapasStringUtils;

import java.util.Locale;

public class RunningKeyTimerFooter extends DefaultDialogFooter {

    @BindView(R.id.progress)   ProgressBar       progressBar;
    @BindView(R.id.btn_get_now) CenterImageButton getNowButton;
    @BindView(R.id.text_timer) TextView          timerText;

    public RunningKeyTimerFooter(final Context context) {
        super(context);
    }

    @Override
    protected int getFooterLayoutResId() {
        return R.layout.layout_dialog_footer_running_keytimer;
    }

    public CenterImageButton getGetNowButton() {
        return getNowButton;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setGetNowButton(KeyTierItem keyTier) {
        // The tier is stored as the button's tag so that code holding the button can read it back.
        getNowButton.setTag(keyTier);
        // The price is grouped by the device locale, so 1500 shows as "1,500" under a US locale.
        getNowButton.setText(String.format(Locale.getDefault(), "%,d", keyTier.getSellingPrice()));
    }

    public void setMax(int max) {
        progressBar.setMax(max);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void updateProgress() {
        // Adds one step, capped at max by ProgressBar, then rebuilds the timer text from the new
        // progress and max.
        progressBar.incrementProgressBy(1);
        timerText.setText(TapasStringUtils.getTimerTimeText(
                getContext(),
                progressBar.getProgress(),
                progressBar.getMax(),
                true));
    }

}
