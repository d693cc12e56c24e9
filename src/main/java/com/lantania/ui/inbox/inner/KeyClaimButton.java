/*
 * A compound view that inflates a layout holding a button and a progress bar, and shows one of
 * four claim states on them. setButtonState stores the state and sets the enabled flag, activated
 * flag, text and spinner visibility together. The setEnabled and setActivated overrides copy each
 * flag to the inner button, so the container and the button never disagree. ButterKnife must bind
 * the children before either override runs.
 */
package com.lantania.ui.inbox.inner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class KeyClaimButton extends ConstraintLayout {
    public static final int STATE_NORMAL  = 0;
    public static final int STATE_CLAIMING = 1;
    public static final int STATE_CLAIMED = 2;
    public static final int STATE_EXPIRED   = 3;

    @BindView(R.id.button) Button button;
    @BindView(R.id.progress) ProgressBar progressBar;

    private int state = STATE_NORMAL;

    public KeyClaimButton(Context context) {
        this(context, null);
    }

    public KeyClaimButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyClaimButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_btn_key_claim, this);
        ButterKnife.bind(this);
        // This must follow ButterKnife.bind, because the setActivated override dereferences the
        // inner button. A fresh view starts activated, which matches STATE_NORMAL.
        setActivated(true);
    }

    public void setButtonState(int state) {
        this.state = state;
        // The spinner is hidden up front so that only STATE_CLAIMING shows it. A value outside the
        // four constants is still stored, and its only effect is to hide the spinner.
        progressBar.setVisibility(GONE);
        switch (this.state) {
            case STATE_NORMAL:
                setEnabled(true);
                setActivated(true);
                button.setText(R.string.btn_key_claim);
                break;

            case STATE_CLAIMING:
                // Activated is left as it was, so the look while claiming depends on the previous
                // state.
                setEnabled(false);
                button.setText("");
                progressBar.setVisibility(VISIBLE);
                break;

            case STATE_CLAIMED:
                setEnabled(true);
                setActivated(false);
                button.setText(R.string.btn_key_claimed);
                break;

            case STATE_EXPIRED:
                setActivated(false);
                setEnabled(false);
                button.setText(R.string.text_expired);
                break;

            default:
                break;
        }
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        button.setActivated(activated);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled);
    }

    public int getButtonState() {
        return state;
    }
}
