/*
 * Compound view showing an episode's download state as a progress bar over a tinted icon. The
 * constructor inflates the layout and binds the bar and icon, so both exist before any other call.
 * Callers set the content type first, since it picks the tint for the not-downloaded state, then
 * call bind for the current state and updateProgress as progress arrives.
 */
package com.lantania.ui.mylibrary.inner;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.DrawableRes;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class DownloadEpisodeButton extends ConstraintLayout {
    /**
     * Selects the books or comics tint when not downloaded; false, and so comics, until
     * setupContentType is called.
     */
    private boolean isBook;

    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.icon)
    ImageView icon;

    public DownloadEpisodeButton(Context context) {
        this(context, null);
    }

    public DownloadEpisodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadEpisodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context c, AttributeSet attrs, int defStyleAttr) {
        inflate(c, R.layout.view_episode_button, this);
        ButterKnife.bind(this);
    }

    public void setupContentType(boolean isBook) {
        this.isBook = isBook;
    }

    public void setupProgressDrawable(@DrawableRes int res) {
        progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), res));
    }

    public void bind(boolean isDownloaded) {
        // Downloaded hides the bar (INVISIBLE keeps its space) and shows an ash-tinted delete
        // icon; otherwise the bar is visible and the downloading icon takes the content-type tint.
        progressBar.setVisibility(isDownloaded ? INVISIBLE : VISIBLE);
        icon.setImageResource(isDownloaded ? R.drawable.menu_delete : R.drawable.btn_downloading);
        if(isDownloaded) {
            icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.tapas_ash), PorterDuff.Mode.SRC_IN);
        } else {
            icon.setColorFilter(ContextCompat.getColor(getContext(), isBook ? R.color.tapas_books : R.color.tapas_comics), PorterDuff.Mode.SRC_IN);
        }
    }

    public void updateProgress(int percent) {
        // While enabled, every update first resets to the not-downloaded look, so a button showing
        // downloaded switches back; when disabled only the bar value changes.
        if(isEnabled()) bind(false);
        progressBar.setProgress(percent);
    }
}
