/*
 * A CardView whose measured height is tied to its width, so every card keeps a 2:3 portrait shape
 * whatever height the parent offers.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

public class LantaniaCardView extends CardView {

    public LantaniaCardView(Context context) {
        this(context, null);
    }

    public LantaniaCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LantaniaCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base pass runs first so getMeasuredWidth holds the resolved width; a width of 200 px
        // gives a height of (int)(200 * 1.5) = 300 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height is always one and a half times the measured width
        setMeasuredDimension(getMeasuredWidth(),(int)(getMeasuredWidth() * 1.50));
    }
}
