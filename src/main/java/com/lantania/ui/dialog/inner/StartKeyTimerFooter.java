/*
 * Dialog footer for starting a key timer, built from layout_dialog_footer_start_keytimer. It shows
 * the remaining interval on its time button.
 */
package com.lantania.ui.dialog.inner;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.ui.common.view.CenterImageButton;
import com.lantania.util.TapasStringUtils;

public class StartKeyTimerFooter extends DefaultDialogFooter {

    @BindView(R.id.btn_time) CenterImageButton timeButton;

    public StartKeyTimerFooter(final Context context) {
        super(context);
    }

    @Override
    protected int getFooterLayoutResId() {
        return R.layout.layout_dialog_footer_start_keytimer;
    }

    public void setRemainingTime(final int remaining) {
        Spannable timeText = TapasStringUtils.getTimerIntervalText(remaining);
        // The white span covers the whole text, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps it from growing over text inserted at either end.
        timeText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), android.R.color.white)),
                0, timeText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeButton.setText(timeText);
    }
}
