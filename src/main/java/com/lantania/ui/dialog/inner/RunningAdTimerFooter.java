/*
 * Dialog footer for a running ad timer, built from layout_dialog_footer_running_adtimer through
 * getFooterLayoutResId. Callers set the bar's max and starting progress; each updateProgress call
 * then advances the bar and refreshes the timer text.
 */
package com.lantania.ui.dialog.inner;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.util.TapasStringUtils;

public class RunningAdTimerFooter extends DefaultDialogFooter {

    @BindView(R.id.progress)   ProgressBar progressBar;
    @BindView(R.id.text_timer) TextView    timerText;

    public RunningAdTimerFooter(final Context context) {
        super(context);
    }

    @Override
    protected int getFooterLayoutResId() {
        return R.layout.layout_dialog_footer_running_adtimer;
    }

    public void setMax(int max) {
        progressBar.setMax(max);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void updateProgress() {
        // Adds one step, which ProgressBar caps at max. The text is then rebuilt from the new
        // progress and max, for example 5 of 30.
        progressBar.incrementProgressBy(1);
        timerText.setText(TapasStringUtils.getTimerTimeText(
                getContext(),
                progressBar.getProgress(),
                progressBar.getMax(),
                true));
    }
}
