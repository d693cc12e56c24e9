/*
 * Draws a compact button of icon, title and progress bar whose look is chosen by a type code
 * passed to setState. Free keys, tip and three wait-or-pay phases each set their own icon, text
 * and color, and each _TIP code looks the same as its plain wait-or-pay code. In the running
 * wait-or-pay phase the progress bar acts as a countdown: setKeyTimer sets its position and range,
 * and each updateTimerTick moves it on by one and redraws the title from both.
 * updateWaitOrPayState rewrites icon and title from an amount without changing the stored type.
 */
package com.lantania.ui.series.inner;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.util.TapasStringUtils;

public class SubBarButton extends ConstraintLayout {

    /**
     * The codes are not contiguous: 4 and 7 to 9 are not in the set.
     */
    @IntDef({NONE, FREE_KEYS, TIP, WAIT_OR_PAY_NOT_STARTED, WAIT_OR_PAY_PLAY, WAIT_OR_PAY_ALL_DOWNLOADED,
            WAIT_OR_PAY_NOT_STARTED_TIP, WAIT_OR_PAY_PLAY_TIP, WAIT_OR_PAY_ALL_DOWNLOADED_TIP})
    public @interface Type {
    }

    static final int NONE = 0;
    static final int FREE_KEYS = 1;
    static final int TIP = 2;
    static final int WAIT_OR_PAY_NOT_STARTED = 3;
    static final int WAIT_OR_PAY_PLAY = 5;
    static final int WAIT_OR_PAY_ALL_DOWNLOADED = 6;
    static final int WAIT_OR_PAY_NOT_STARTED_TIP = 10;
    static final int WAIT_OR_PAY_PLAY_TIP = 11;
    static final int WAIT_OR_PAY_ALL_DOWNLOADED_TIP = 12;

    /**
     * Set only by setState and read back by getType.
     */
    @Type
    private int type = NONE;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.progress)
    ProgressBar progress;

    public SubBarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    public SubBarButton(Context context) {
        this(context, null);
    }

    public SubBarButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.button_subbar, this);
        ButterKnife.bind(this);
    }

    /**
     * Text size is reset to 14sp first because the not-started case shrinks it to 12sp, and
     * without the reset a later state would keep the smaller text. pass is read only in the
     * FREE_KEYS case. Only NONE changes this view's own visibility; the other cases leave it as it
     * is, and SeriesSubBar.showFunctionButton is what fades it in.
     */
    public void setState(@Type int type, int pass) {
        this.type = type;
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        switch (type) {
            case NONE:
                setVisibility(View.INVISIBLE);
                break;
            case FREE_KEYS:
                // pass -1 means all unlocked and gets its own icon and literal text. Icon and
                // title are always visible. Pass 1 or more uses the key color,
                // anything lower the muted one.
                progress.setVisibility(View.INVISIBLE);
                icon.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                icon.setImageResource(pass == -1 ? R.drawable.ico_allunlocked : R.drawable.ico_freeep);
                title.setTextColor(ContextCompat.getColor(getContext(), pass >= 1 ? R.color.tapas_key_color : R.color.text_no_free_ep));
                // Worked case: pass 0 gives the free-episode icon, the muted color and the
                // free-key string formatted with 0.
                String btnFreeKeyString = pass == -1 ? "Unlocked" : getResources().getString(R.string.btn_free_key, pass);
                title.setText(btnFreeKeyString);
                break;
            case TIP:
                // TIP sets no text color, so the title keeps whatever color an earlier state left.
                progress.setVisibility(View.INVISIBLE);
                icon.setImageResource(R.drawable.ico_tipseries);
                title.setText(R.string.btn_tip_creator);
                break;
            case WAIT_OR_PAY_NOT_STARTED:
            case WAIT_OR_PAY_NOT_STARTED_TIP:
                progress.setVisibility(View.INVISIBLE);
                icon.setImageResource(R.drawable.ico_worp_off);
                // The 12sp size applies to this two-line text only, and the next setState call
                // restores 14sp.
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_no_free_ep));
                title.setText(R.string.wait_or_pay_two_lines);
                break;
            case WAIT_OR_PAY_PLAY:
            case WAIT_OR_PAY_PLAY_TIP:
                progress.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.ico_worp_run);
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_key_color));
                // This placeholder stays until the first updateTimerTick writes the timer text.
                title.setText("-- --");
                break;
            case WAIT_OR_PAY_ALL_DOWNLOADED:
            case WAIT_OR_PAY_ALL_DOWNLOADED_TIP:
                progress.setVisibility(View.INVISIBLE);
                icon.setImageResource(R.drawable.ico_worp_done);
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_key_color));
                title.setText(R.string.done);
                break;
        }
    }

    private boolean waitOrPayNotStarted(@Type int type) {
        return type == WAIT_OR_PAY_NOT_STARTED || type == WAIT_OR_PAY_NOT_STARTED_TIP;
    }

    private boolean waitOrPayRunning(@Type int type) {
        return type == WAIT_OR_PAY_PLAY || type == WAIT_OR_PAY_PLAY_TIP;
    }

    public void updateWaitOrPayState(boolean isRunning, int amount) {
        // An amount of 0 gives the empty-key icon and the muted color. Any other amount, negative
        // ones included, gives the key icon and key color. Size goes back to 14sp in case a
        // not-started state shrank it.
        icon.setImageResource(amount == 0 ? R.drawable.ico_freeep_none : R.drawable.ico_freeep);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(ContextCompat.getColor(getContext(), amount == 0 ? R.color.text_no_free_ep : R.color.tapas_key_color));
        title.setText(getResources().getString(R.string.btn_free_key, amount));
    }

    public int getProgress() {
        return progress.getProgress();
    }

    public int getMax() {
        return progress.getMax();
    }

    public void setKeyTimer(int progress, int max) {
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // an old max of 100, setKeyTimer(150, 200) done the other way round would store 100.
        this.progress.setMax(max);
        this.progress.setProgress(progress);
    }

    public void updateTimerTick() {
        // ProgressBar clamps the increment, so once progress reaches max, further ticks leave it
        // there while the title is still redrawn.
        this.progress.incrementProgressBy(1);
        String timerTime = String.valueOf(TapasStringUtils
                .getTimerTimeShortText(getContext(), progress.getProgress(), progress.getMax(), false));
        title.setText(timerTime.toLowerCase());
    }

    public @Type int getType() {
        return type;
    }

}
