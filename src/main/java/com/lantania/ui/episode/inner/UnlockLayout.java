/*
 * Custom ConstraintLayout overlay for a locked page. It inflates its own layout, binds four child
 * views, and shows a message with the page number over a blurred background image loaded with
 * Glide. startLoading runs an endless pulse on the unlock button, and stopLoading ends it. The two
 * share isLoading and loadingSet, and only startLoading assigns loadingSet. unlockAnimation
 * shrinks the button, fades the whole layout and then hides it. resetLayoutState restores scale
 * and alpha after each animation or hide, so the next show starts at full size and opacity.
 */
package com.lantania.ui.episode.inner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lantania.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

import rx.functions.Action0;

@Deprecated
public class UnlockLayout extends ConstraintLayout {
    @BindView(R.id.btn_ep_list) ImageButton btnEpList;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.msg) TextView msg;
    @BindView(R.id.btn_unlock) ImageButton button;

    /**
     * Guards startLoading so that a second call while the button is already pulsing does not build
     * and start a second animator set. Only stopLoading clears it.
     */
    private boolean isLoading;
    /**
     * Holds the running pulse so that stopLoading can end it. It is null before the first
     * startLoading and after each stopLoading.
     */
    private AnimatorSet loadingSet;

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

    /**
     * attrs and defStyle are not read here. Inflating with this as root puts the layout's children
     * directly under this view, and that must happen before ButterKnife.bind so the four ids can
     * be found.
     */
    private void setupLayout(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.layout_episode_unlock, this);
        ButterKnife.bind(this);
    }

    public void showTopWidgets() {
        btnEpList.setVisibility(VISIBLE);
    }

    public void hideTopWidgets() {
        btnEpList.setVisibility(INVISIBLE);
    }

    /**
     * The layout itself is made VISIBLE only after the blurred image (radius 80) either loads or
     * fails, and only when a callback is given. With a null callback, visibility is left as it
     * was.
     */
    public void show(String imgUrl, int pageNum, final Action0 onBackgroundLoadFinished) {
        showTopWidgets();
        title.setVisibility(VISIBLE);
        msg.setText(getContext().getString(R.string.text_lock_page_message, pageNum));

        Glide.with(getContext()).load(imgUrl)
                .placeholder(R.drawable.bg_episode_tile)
                .error(R.drawable.bg_episode_tile)
                .transform(new BlurTransformation(80))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // While the request runs, the tile placeholder stands in as the
                        // background.
                        setBackground(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        setBackground(errorDrawable);
                        // The caller's callback runs before the layout becomes visible, in both
                        // the failure and success paths.
                        if (onBackgroundLoadFinished != null) {
                            onBackgroundLoadFinished.call();
                            setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        setBackground(resource);
                        if (onBackgroundLoadFinished != null) {
                            onBackgroundLoadFinished.call();
                            setVisibility(VISIBLE);
                        }
                    }
                });
    }

    /**
     * Resetting first means a layout hidden in the middle of unlockAnimation does not come back
     * shrunken or transparent on the next show.
     */
    public void hide() {
        resetLayoutState();
        setVisibility(GONE);
    }

    /**
     * Each axis oscillates 1.0 → 0.8 → 1.0 indefinitely, using the animators' default duration,
     * until stopLoading ends the set.
     */
    public void startLoading() {
        if (!isLoading) {
            loadingSet = new AnimatorSet();

            ObjectAnimator x = ObjectAnimator.ofFloat(button, "scaleX", 1.f, 0.8f);
            x.setRepeatCount(ValueAnimator.INFINITE);
            x.setRepeatMode(ValueAnimator.REVERSE);

            ObjectAnimator y = ObjectAnimator.ofFloat(button, "scaleY", 1.f, 0.8f);
            y.setRepeatCount(ValueAnimator.INFINITE);
            y.setRepeatMode(ValueAnimator.REVERSE);

            loadingSet.playTogether(x, y);
            isLoading = true;
            loadingSet.start();
        }
    }

    /**
     * Wherever end() leaves the repeating scale, resetLayoutState then forces the button back to
     * scale 1 and the layout to alpha 1.
     */
    public void stopLoading() {
        loadingSet.end();
        resetLayoutState();
        isLoading = false;
        loadingSet = null;
    }

    /**
     * The button scales 1 → 0 on both axes with an AnticipateInterpolator of tension 2, so it
     * first swells slightly past full size before collapsing. The set's listener fires once every
     * animator has finished.
     */
    public void unlockAnimation(final Action0 onAnimationEnd) {
        title.setVisibility(INVISIBLE);
        msg.setText(R.string.text_unlocked);

        final AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(button, "scaleX", 1.f, 0.0f);
        scaleX.setInterpolator(new AnticipateInterpolator(2.0f));
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(button, "scaleY", 1.f, 0.0f);
        scaleY.setInterpolator(new AnticipateInterpolator(2.0f));
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
        fadeOut.setDuration(800);

        set.playTogether(scaleX, scaleY);
        // The fade is chained after scaleX only. scaleY has the same default duration, so both
        // finish together, and the 800 ms fade follows.
        set.play(fadeOut).after(scaleX);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is set to GONE before alpha goes back to 1, so the restored opacity is
                // never drawn. It can then be shown again at full size.
                setVisibility(GONE);
                resetLayoutState();
                if (onAnimationEnd != null)
                    onAnimationEnd.call();
            }
        });
        set.start();
    }

    private void resetLayoutState() {
        button.setScaleX(1.f);
        button.setScaleY(1.f);
        setAlpha(1.f);
    }

    public boolean isLoading() {
        return isLoading;
    }

}
