/*
 * Builds an overlay card view: each constructor ends in setupLayout, which inflates the card
 * layout into this frame, binds its views through ButterKnife and fills the text with HTML-styled
 * copy. The OK button calls back to the hosting series screen to hide the coach page.
 */
package com.lantania.ui.series.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.ui.series.SeriesView;

/**
 * Overlay card for a series page. Its context must be the series screen (a SeriesView), because
 * the OK handler casts getContext() to it.
 */
public class CoachUnlockLayout extends FrameLayout {

    @BindView(R.id.layout_dialog) View dialogLayout;
    @BindView(R.id.text) TextView text;

    public CoachUnlockLayout(Context context) {
        this(context, null);
    }

    public CoachUnlockLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoachUnlockLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupLayout(context, attrs, defStyle);
    }

    /**
     * This form exists only on Lollipop and later; defStyleRes goes to the superclass but is not
     * passed on to setupLayout.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CoachUnlockLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_coach_unlock, this);
        // Binding must follow inflate, because the bound views exist only once the layout is
        // inflated into this frame; text would otherwise be null on the next line.
        ButterKnife.bind(this);

        text.setText(Html.fromHtml(context.getString(R.string.dialog_text_coach_unlock)));
    }

    /**
     * Any host context other than a SeriesView throws ClassCastException here.
     */
    @OnClick(R.id.btn_ok)
    public void okButtonClicked() {
        ((SeriesView)getContext()).hideCoachPage();
    }
}
