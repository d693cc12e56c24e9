package com.lantania.ui.episode.inner;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lantania.R;
import com.lantania.util.TapasStringUtils;

/**
 * The episode reader's bottom bar: reading progress, like, comment, share and tip buttons. It
 * slides out of sight with the top bar and back.
 */
public class EpisodeBottomBar extends LinearLayout {

    private ProgressBar progress;
    private Button btnLike;
    private Button btnComment;
    private View btnTipping;

    public EpisodeBottomBar(Context context) {
        this(context, null);
    }

    public EpisodeBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_reader_bottom_bar, this);
        progress = findViewById(R.id.progress);
        btnLike = findViewById(R.id.btn_like);
        btnComment = findViewById(R.id.btn_comment);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        btnTipping = findViewById(R.id.btn_tipping);
    }

    /** A zero or negative count shows the button's label instead of a number. */
    public void setCommentNum(int commentNum) {
        if (btnComment != null) btnComment.setText(commentNum > 0
                ? TapasStringUtils.getAbbreviatedNumber(commentNum) : getContext().getString(R.string.btn_comment));
    }

    /** Comments can be opened only when the episode has a comment thread. */
    public void openComments(boolean open) {
        if (btnComment != null) btnComment.setEnabled(open);
    }

    public void setLiked(boolean isLiked, int likeNum) {
        if (btnLike == null) return;
        btnLike.setActivated(isLiked);
        btnLike.setText(likeNum > 0 ? TapasStringUtils.getAbbreviatedNumber(likeNum) : getContext().getString(R.string.btn_like));
    }

    public void setTippingButton(boolean enable) {
        if (btnTipping != null) btnTipping.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setProgress(int value) {
        if (progress != null) progress.setProgress(value);
    }

    public int getProgress() {
        return progress != null ? progress.getProgress() : 0;
    }

    public void setProgressDrawable(@DrawableRes int res) {
        if (progress != null) progress.setProgressDrawable(ContextCompat.getDrawable(getContext(), res));
    }

    public void show() {
        animate().translationY(0).start();
    }

    public void hide() {
        animate().translationY(getHeight()).start();
    }
}
