/*
 * An ImageButton that adds the custom state_on to its drawable state while its flag is set. This
 * lets a state-list drawable pick a different image. setOn stores the flag and recomputes the
 * drawable state. isLiked reads the flag back, and setActivated also forces a recompute.
 */
package com.lantania.ui.auth.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.lantania.R;

public class PasswordHideButton extends ImageButton {

    /**
     * One-element state set merged into the drawable state while isOn is true.
     */
    private final int[] STATE_ON = { R.attr.state_on };

    private boolean isOn = false;

    public PasswordHideButton(Context context) {
        this(context, null);
    }

    public PasswordHideButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordHideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PasswordHideButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the flag last passed to setOn, false until then.
     */
    public boolean isLiked() {
        return isOn;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so the single STATE_ON entry fits when merged into the
        // returned array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isOn) {
            mergeDrawableStates(drawableState, STATE_ON);
        }
        return drawableState;
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // The drawable state is recomputed after activation changes so the image matches.
        refreshDrawableState();
    }

    public void setOn(boolean on) {
        isOn = on;
        refreshDrawableState();
    }
}
