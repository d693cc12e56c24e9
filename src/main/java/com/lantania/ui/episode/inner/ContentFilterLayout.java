/*
 * Filter overlay with continue and filter-off buttons. Its constructors inflate and bind the
 * layout, and show adapts the buttons to the mature flag before making the overlay visible.
 */
package com.lantania.ui.episode.inner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class ContentFilterLayout extends ConstraintLayout {

    @BindView(R.id.btn_continue) Button continueBtn;
    @BindView(R.id.btn_filter_off) Button filterOffBtn;

    public ContentFilterLayout(Context context) {
        this(context, null);
    }

    public ContentFilterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_content_filter, this);
        ButterKnife.bind(this);
    }

    public void show(boolean mature) {
        // When mature is false, the filter-off button becomes INVISIBLE rather than GONE, so it
        // still takes up its space in the layout, and the continue button shows the guest label.
        filterOffBtn.setVisibility(mature ? VISIBLE : INVISIBLE);
        continueBtn.setText(mature ? R.string.text_continue : R.string.btn_continue_guest);
        setVisibility(VISIBLE);
    }
}
