/*
 * Shows either a progress spinner or a text title inside a frame and keeps the last state given to
 * setButtonState. Construction inflates the layout, binds the two children, then applies optional
 * text and text-size attributes over the layout's defaults.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class ProgressButton extends FrameLayout {

    /**
     * STATE_NORMAL shows only the title, STATE_PROGRESS only the spinner, STATE_DONE neither.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PROGRESS = 1;
    public static final int STATE_DONE = 2;

    @BindView(android.R.id.progress)
    ProgressBar progressBar;
    @BindView(android.R.id.title)
    TextView title;

    private int state;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every instance starts in STATE_NORMAL, before the layout is built.
        state = STATE_NORMAL;
        setupView(context, attrs, defStyleAttr);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        state = STATE_NORMAL;
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout must be inflated before binding, because binding looks up the progress bar
        // and title among this view's children.
        inflate(context, R.layout.view_btn_progress, this);
        ButterKnife.bind(this);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);
        int strId, strSize;
        try {
            // attribute indices within R.styleable.ProgressButton: text at 2, text size at 0
            strId = a.getResourceId(2, 0);
            // A default of -1 marks the size as unset; a given size is already in pixels, hence
            // the pixel unit below.
            strSize = a.getDimensionPixelSize(0, -1);
        } finally {
            a.recycle();
        }

        // Without a text attribute strId is 0, and the layout's text stays.
        if (strId != 0)
            title.setText(strId);
        if (strSize != -1)
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, strSize);
    }

    public void setTextColor(@ColorRes int resId) {
        title.setTextColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * The value is stored even when it matches no constant; such a value leaves both children as
     * they were, and getButtonState still returns it.
     */
    public void setButtonState(int state) {
        this.state = state;
        switch (state) {
            case STATE_PROGRESS:
                progressBar.setVisibility(VISIBLE);
                title.setVisibility(GONE);
                break;
            case STATE_NORMAL:
                progressBar.setVisibility(GONE);
                title.setVisibility(VISIBLE);
                break;
            case STATE_DONE:
                progressBar.setVisibility(GONE);
                title.setVisibility(GONE);
                break;
            default:
        }
    }

    public int getButtonState() {
        return state;
    }

}
