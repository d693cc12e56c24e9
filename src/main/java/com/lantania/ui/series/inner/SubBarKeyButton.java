/*
 * Shows the key button of a series sub-bar: an icon, a title and a progress bar whose look
 * bindData picks from an integer state. Callers set the timer range with setupKeyTimer, then
 * advance it one step per updateKeyTimer call, which rewrites the title with the time text.
 * setKeyCount replaces the title with a count of keys.
 */
package com.lantania.ui.series.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.util.TapasStringUtils;

public class SubBarKeyButton extends RelativeLayout {

    /**
     * States are ordered so bindData can compare them: GUEST and TIMER_INIT both get the get-key
     * text, and anything above TIMER_PROGRESS shows ico_epkey instead of ico_waitkey.
     */
    public static final int STATE_GUEST = -10;
    public static final int STATE_TIMER_INIT = 0;
    public static final int STATE_TIMER_PROGRESS = 1;
    public static final int STATE_TIMER_FINISHED = 2;
    public static final int STATE_PAID = 3;

    @BindView(android.R.id.icon) ImageView icon;
    @BindView(android.R.id.title) TextView title;
    @BindView(android.R.id.progress) ProgressBar progressBar;

    private int state;

    public SubBarKeyButton(Context context) {
        this(context, null);
    }

    public SubBarKeyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubBarKeyButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupLayout(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SubBarKeyButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setupLayout(context, attrs, defStyleAttr);
    }

    private String getKeyCountString(int count) {
        if (TapasStringUtils.isKorean()) {
            String text = "%d Keys";
            if (count == 1) text = "%d Key";

            return String.format(text, count);
        } else {
            // getQuantityString picks the plural form for count and also passes count as the
            // format argument, so count 3 fills the plural text chosen for 3.
            return getContext().getResources().getQuantityString(R.plurals.text_key, count, count);
        }
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.button_subbar_key, this);
        ButterKnife.bind(this);
    }

    public void bindData(int state) {
        this.state = state;

        icon.setImageResource(state > STATE_TIMER_PROGRESS ? R.drawable.ico_epkey : R.drawable.ico_waitkey);
        // INVISIBLE rather than GONE keeps the bar's space reserved in the layout.
        progressBar.setVisibility(state == STATE_TIMER_PROGRESS ? VISIBLE : INVISIBLE);
        title.setActivated(state == STATE_TIMER_FINISHED);

        // TIMER_PROGRESS and PAID leave the title as it was; bindData(STATE_PAID), for example,
        // switches the icon and hides the bar but keeps whatever setKeyCount last wrote.
        if (state <= STATE_TIMER_INIT) {
            title.setText(R.string.text_get_key);
        } else if (state == STATE_TIMER_FINISHED) {
            title.setText(R.string.text_free_key);
        }
    }

    public void setKeyCount(int count) {
        title.setText(getKeyCountString(count));
    }

    public void setupKeyTimer(int progress, int max) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }

    public void resumeKey(int timeLeft) {
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void updateKeyTimer() {
        // Progress is advanced before formatting, so the title shows the new value;
        // getTimerTimeText gets both progress and max, for example 30 of 60.
        progressBar.incrementProgressBy(1);

        String time = String.valueOf(TapasStringUtils.getTimerTimeText(getContext(), progressBar.getProgress(), progressBar.getMax(), false));
        title.setText(time.toLowerCase());
    }

    public void pauseButton(){
        progressBar.setVisibility(View.INVISIBLE);
        title.setActivated(false);
        title.setText("");
    }
}
