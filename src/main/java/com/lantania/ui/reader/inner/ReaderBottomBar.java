/*
 * Reader bottom bar that shows reading progress and the like, comment and share buttons.
 * Construction inflates the layout through the overridable setupLayout and binds the views.
 * Callers then push counts with setCommentNum and setLiked, and progress with setProgress.
 * Subclasses override setupLayout to inflate a different layout, which must still provide these
 * four ids.
 */
package com.lantania.ui.reader.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.util.TapasStringUtils;

public class ReaderBottomBar extends LinearLayout {
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.btn_like)
    Button btnLike;
    @BindView(R.id.btn_comment)
    Button btnComment;
    @BindView(R.id.btn_share)
    Button btnShare;

    public ReaderBottomBar(Context context) {
        this(context, null);
    }

    public ReaderBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ReaderBottomBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(context, attrs, defStyleAttr);
    }

    /**
     * A positive count shows the abbreviated number; zero or a negative count falls back to the
     * plain comment label.
     */
    public void setCommentNum(int commentNum) {
        btnComment.setText(commentNum > 0 ? TapasStringUtils.getAbbreviatedNumber(commentNum) : getContext().getString(R.string.btn_comment));
    }

    public void setLiked(boolean isLiked, int likeNum) {
        // The activated state drives the liked look of the button, separately from its text.
        btnLike.setActivated(isLiked);
        btnLike.setText(likeNum > 0 ? TapasStringUtils.getAbbreviatedNumber(likeNum) : getContext().getString(R.string.btn_like));
    }

    /**
     * ProgressBar clamps the value into its 0 to max range.
     */
    public void setProgress(int progress) {
        this.progress.setProgress(progress);
    }

    public void setProgressDrawable(@DrawableRes int res) {
        progress.setProgressDrawable(ContextCompat.getDrawable(getContext(), res));
    }

    /**
     * Called from the constructors before any subclass field initialisers run, so overrides should
     * rely only on their arguments.
     */
    protected void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_reader_bottom_bar, this);
        ButterKnife.bind(this);
    }
}
