/*
 * Provides a loading overlay by inflating a layout with a progress bar into this FrameLayout and
 * toggling the FrameLayout's own visibility. show and hide only change visibility. The boolean
 * show sets the background first, and that choice persists for later plain show calls until it is
 * changed again.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class LoadingLayout extends FrameLayout {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public LoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public LoadingLayout(@NonNull Context context,
                         @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LoadingLayout(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         @AttrRes int defStyleAttr,
                         @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(context, attrs, defStyleAttr);
    }

    /**
     * attrs and defStyleAttr are accepted here but never read; only the context is used.
     */
    private void setupLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        inflate(context, R.layout.layout_loading, this);
        ButterKnife.bind(this);
    }

    public void show() {
        setVisibility(VISIBLE);
    }


    public void show(boolean overlayMode) {
        // true gives a transparent background, false gives the translucent black color resource.
        setBackgroundResource((overlayMode) ? android.R.color.transparent : R.color.tapas_black_translucent);
        show();
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden overlay takes no space in its parent.
        setVisibility(GONE);
    }

}
