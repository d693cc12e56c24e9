/*
 * TabLayout with a fixed indicator height and fixed tab colours, plus an optional strip painted
 * across the indicator's band at the bottom. The first styleable attribute turns the strip on and
 * defaults to true. onDraw paints the strip before calling the superclass, so anything the
 * superclass or the child views draw lands on top of it.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.lantania.R;

public class DiscoverTabLayout extends TabLayout {

    private Paint indicatorBackground;
    private int indicatorHeight = 0;

    public DiscoverTabLayout(Context context) {
        this(context, null);
    }

    public DiscoverTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // set indicator and text colors in Java code
        indicatorHeight = context.getResources().getDimensionPixelSize(R.dimen.height_tab_discover_indicator);
        setSelectedTabIndicatorHeight(indicatorHeight);
        setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.color_tab_discover_selected));
        setTabTextColors(ContextCompat.getColor(context, R.color.color_tab_discover_text), ContextCompat.getColor(context, R.color.color_tab_discover_selected));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DiscoverTabLayout);
        // Index 0 is the first attribute of the DiscoverTabLayout styleable; when it is absent the
        // value is true, so the strip is on unless the layout turns it off.
        boolean addIndicatorLabel = ta.getBoolean(0, true);
        if (addIndicatorLabel) {
            indicatorBackground = new Paint();
            indicatorBackground.setStyle(Paint.Style.FILL);
            indicatorBackground.setColor(ContextCompat.getColor(context, R.color.bg_tab_discover));
        }
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorBackground != null) {
            // The strip covers the bottom indicatorHeight pixels and reaches from the left edge to
            // width plus the view's x offset; for example, a height of 48 and an indicator of 4
            // fill from 44 to 48.
            canvas.drawRect(0, getHeight() - indicatorHeight, getWidth() + getX(), getHeight(), indicatorBackground);
        }
        super.onDraw(canvas);
    }
}
