/*
 * Text view preset for footer rows. It takes the theme's selectable-item background for touch
 * feedback, centres its text vertically at 16sp in the quicksand medium font, and cuts long text
 * to one line ending in an ellipsis. All styling runs after the superclass constructor, so it
 * replaces these same attributes when they are given in XML.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.lantania.R;

public class DiscoverFooterItemRow extends AppCompatTextView {
    public DiscoverFooterItemRow(Context context) {
        this(context, null);
    }

    public DiscoverFooterItemRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverFooterItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Setup outer view styling
        TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackground});
        setBackgroundResource(ta.getResourceId(0, 0));
        // The typed array has to be recycled once the resource id has been read from it.
        ta.recycle();
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_medium));
        setIncludeFontPadding(false);
    }
}
