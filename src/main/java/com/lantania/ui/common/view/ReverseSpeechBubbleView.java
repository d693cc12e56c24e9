/*
 * Inflates a speech-bubble layout with a text body and a pointer image, then uses SpeechBubbleView
 * attributes to set optional text and to place the pointer along the bubble. Afterwards the
 * setters change only the body's text or typeface.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class ReverseSpeechBubbleView extends LinearLayout {

    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.point)
    ImageView point;

    public ReverseSpeechBubbleView(Context context) {
        this(context, null);
    }

    public ReverseSpeechBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReverseSpeechBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ReverseSpeechBubbleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Children must exist before ButterKnife.bind can find body and point.
        inflate(context, R.layout.view_speech_bubble_reverse, this);

        ButterKnife.bind(this);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SpeechBubbleView, 0, 0);
        int strId;
        boolean center;
        float leftPadding;
        float rightPadding;
        try {
            // attribute indices within R.styleable.SpeechBubbleView: text, center point, left padding, right padding
            strId = a.getResourceId(0, 0);
            center = a.getBoolean(1, false);
            leftPadding = a.getDimension(2, 0);
            rightPadding = a.getDimension(3, 0);
        } finally {
            a.recycle();
        }

        // strId is 0 when no text attribute is given, which leaves the layout's text in place.
        if (strId != 0) {
            body.setText(strId);
        }
        // Pointer placement goes in order. Center is applied first. A nonzero left padding then
        // overrides it with START and a left margin; only without one does a nonzero right padding
        // set END and a right margin. With a leftPadding of 12.6px the pointer sits at START with
        // a 12px margin, because the cast truncates.
        if (center) {
            ((LayoutParams) point.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        }
        if (leftPadding != 0) {
            ((LayoutParams) point.getLayoutParams()).gravity = Gravity.START;
            ((LayoutParams) point.getLayoutParams()).setMargins((int) leftPadding, 0, 0, 0);
        } else if (rightPadding != 0) {
            ((LayoutParams) point.getLayoutParams()).gravity = Gravity.END;
            ((LayoutParams) point.getLayoutParams()).setMargins(0, 0, (int) rightPadding, 0);
        }
    }

    public void setTypeface(Typeface newFont) {
        body.setTypeface(newFont);
    }

    public void setText(CharSequence text) {
        body.setText(text);
    }

    public void setText(String s) {
        body.setText(s);
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setText(@StringRes int resId) {
        body.setText(resId);
    }

}
