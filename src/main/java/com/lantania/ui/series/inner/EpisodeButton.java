/*
 * Episode-row download button with four looks (locked, downloading, downloaded, ready to
 * download), chosen by bind from three flags. setupContentType picks book or comic colours and
 * backgrounds, so it should be called before bind. updateProgress moves an enabled button into the
 * downloading look and sets the bar value. The unlock animation tints and shrinks the icon, then
 * unlockAnimationFinished resets it and rebinds to the ready-to-download look.
 */
package com.lantania.ui.series.inner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.DrawableRes;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

import rx.functions.Action0;

public class EpisodeButton extends ConstraintLayout {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * Chooses book rather than comic colour and background in the downloading and downloaded
     * looks; false until setupContentType is called.
     */
    private boolean isBook;

    public EpisodeButton(Context context) {
        this(context, null);
    }

    public EpisodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EpisodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_episode_button, this);
        ButterKnife.bind(this);
    }

    public void setupContentType(boolean isBook) {
        this.isBook = isBook;
    }

    public void setupProgressDrawable(@DrawableRes int res) {
        progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), res));
    }

    /**
     * Flags are checked in priority order, so bind(true, true, true) shows the locked look.
     * Disabling the button while downloading is what lets updateProgress tell whether it has
     * already switched looks.
     */
    public void bind(boolean isLocked, boolean isDownloading, boolean isDownloaded) {
        setEnabled(!isDownloading);
        // state - locked
        if (isLocked) {
            progressBar.setVisibility(INVISIBLE);
            icon.setImageBitmap(null);
            icon.setColorFilter(null);
            setBackground(null);
        }
        // state - downloading
        else if (isDownloading) {
            progressBar.setVisibility(VISIBLE);
            icon.setImageResource(R.drawable.btn_downloading);
            icon.setColorFilter(ContextCompat.getColor(getContext(),
                    isBook ? R.color.tapas_books : R.color.tapas_comics),
                    PorterDuff.Mode.SRC_IN);
            setBackground(null);
        }
        // state - downloaded
        else if (isDownloaded) {
            progressBar.setVisibility(INVISIBLE);
            icon.setImageResource(R.drawable.btn_downloaded);
            icon.setColorFilter(null);
            setBackgroundResource(isBook ? R.drawable.bg_episode_row_btn_book_selector
                    : R.drawable.bg_episode_row_btn_comic_selector);
        }
        // state - download
        else {
            // Clears the bar so progress from an earlier download doesn't show in the ready look.
            progressBar.setProgress(0);
            progressBar.setVisibility(VISIBLE);
            icon.setImageResource(R.drawable.btn_download);
            icon.setColorFilter(null);
            setBackground(null);
        }
    }

    /**
     * Builds the set without starting it. The mint tint is applied to the icon at once, and the
     * scale to 0 on both axes with a slight overshoot begins after a 200 ms delay.
     */
    public AnimatorSet getUnlockAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.tapas_mint), PorterDuff.Mode.SRC_ATOP);
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(icon, View.SCALE_X, 0F);
        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(icon, View.SCALE_Y, 0F);
        scaleX.setInterpolator(new OvershootInterpolator(1.2F));
        scaleY.setInterpolator(new OvershootInterpolator(1.2F));
        set.playTogether(scaleX, scaleY);
        set.setStartDelay(200);
        return set;
    }

    public void showUnlockAnimation(final Action0 onCompleted) {
        AnimatorSet set = getUnlockAnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The callback runs before the icon is reset and rebound, so it still sees the
                // icon scaled to zero.
                if (onCompleted != null) onCompleted.call();
                unlockAnimationFinished();
            }
        });
        set.start();
    }

    /**
     * Undoes the tint and scale left by the unlock animation and shows the ready-to-download look.
     * It can also be called after running a set taken from getUnlockAnimatorSet.
     */
    public void unlockAnimationFinished() {
        icon.clearColorFilter();
        icon.setScaleX(1F);
        icon.setScaleY(1F);
        bind(false, false, false);
    }

    public void updateProgress(int value) {
        // Only the first update while enabled rebinds to downloading. That bind disables the
        // button, so later updates only move the bar.
        if (isEnabled()) {
            bind(false, true, false);
        }
        progressBar.setProgress(value);
    }
}
