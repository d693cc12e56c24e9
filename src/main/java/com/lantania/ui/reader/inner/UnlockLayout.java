/*
 * Overlay for a locked page that shows the reader's key count and a per-page message, pulses the
 * unlock button while a request is pending, and plays an exit animation once unlocking succeeds.
 * startLoading and stopLoading share loadingSet and isLoading. startLoading ignores repeat calls
 * while a set is running, and stopLoading expects an earlier startLoading because it ends
 * loadingSet directly. unlockAnimation shrinks the button, fades the whole layout, hides it and
 * shows a toast, then restores scale and alpha for the next use.
 */
package com.lantania.ui.reader.inner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.ui.common.view.TapasKeyBar;

public class UnlockLayout extends RelativeLayout {
    @BindView(R.id.bar_key)
    TapasKeyBar keyBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.btn_unlock)
    ImageButton button;

    /**
     * Non-null only between startLoading and stopLoading.
     */
    private AnimatorSet loadingSet;
    /**
     * Guards startLoading so that only one pulsing set exists at a time.
     */
    private boolean isLoading;

    public UnlockLayout(Context context) {
        this(context, null);
    }

    public UnlockLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public UnlockLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(context, attrs, defStyleAttr);
    }

    /**
     * Undoes the scale and alpha left by either animation, so the layout looks normal the next
     * time it is shown.
     */
    private void resetLayoutState() {
        button.setScaleX(1);
        button.setScaleY(1);
        setAlpha(1);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_reader_unlock, this);
        ButterKnife.bind(this);
    }

    /**
     * The title is made visible again here because unlockAnimation sets it to INVISIBLE.
     */
    public void bindData(int keyNum, int pageNum) {
        title.setVisibility(VISIBLE);
        keyBar.setKeyNum(keyNum);
        msg.setText(getContext().getString(R.string.text_lock_page_message, pageNum));
    }

    public void bindKeyNum(int keyNum) {
        keyBar.setKeyNum(keyNum);
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * A call made while already loading returns without building a second set.
     */
    public void startLoading() {
        if (!isLoading) {
            loadingSet = new AnimatorSet();

            // Each axis goes from 1 to 0.8 and back, repeating forever in REVERSE mode to make a
            // pulse; it stops only when stopLoading ends the set.
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(button, "scaleX", 1, 0.8f);
            scaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnim.setRepeatMode(ObjectAnimator.REVERSE);

            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(button, "scaleY", 1, 0.8f);
            scaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnim.setRepeatMode(ObjectAnimator.REVERSE);

            loadingSet.playTogether(scaleXAnim, scaleYAnim);

            isLoading = true;
            loadingSet.start();
        }
    }

    public void stopLoading() {
        // Ending the set can leave the button at a scaled value, so scale and alpha are reset
        // right after.
        loadingSet.end();
        resetLayoutState();
        isLoading = false;
        loadingSet = null;
    }

    public void unlockAnimation(final String seriesTitle) {
        title.setVisibility(INVISIBLE);
        msg.setText(R.string.text_unlocked);

        AnimatorSet set = new AnimatorSet();

        // AnticipateInterpolator with tension 2 first swells the button slightly beyond full size,
        // then collapses it to 0.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(button, "scaleX", 1, 0);
        scaleXAnim.setInterpolator(new AnticipateInterpolator(2));

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(button, "scaleY", 1, 0);
        scaleYAnim.setInterpolator(new AnticipateInterpolator(2));

        // Fades this whole layout, not just the button.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1, 0);

        set.playTogether(scaleXAnim, scaleYAnim);
        // The fade starts when the scale-down finishes, so the layout fades only after the button
        // has vanished; every animator uses the default duration.
        set.play(alphaAnim).after(scaleXAnim);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after both phases end: the layout becomes GONE, a toast names the series,
                // and scale and alpha are reset while the view is hidden.
                setVisibility(GONE);
                Toast.makeText(getContext(), getContext().getString(R.string.text_unlock_complete, seriesTitle), Toast.LENGTH_SHORT).show();
                resetLayoutState();
            }
        });
        set.start();
    }
}
