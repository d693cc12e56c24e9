/*
 * Bold 14sp section heading placed above groups of filter and sort rows, with side and top padding
 * taken from resources and the text held at the bottom edge. The two-argument constructor applies
 * all the styling first and then sets the label from a string resource.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.lantania.R;

public class FilterItemHeader extends AppCompatTextView {
    public FilterItemHeader(Context context) {
        this(context, null);
    }

    public FilterItemHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterItemHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int paddingTop = context.getResources()
                .getDimensionPixelSize(R.dimen.padding_top_item_filter_header);
        int paddingSide = context.getResources()
                .getDimensionPixelSize(R.dimen.padding_side_item_filter_header);
        // Relative padding puts the side value at both start and end, so it mirrors correctly in
        // right-to-left layouts. Bottom padding is zero, and together with bottom gravity this
        // makes the text rest on the view's lower edge.
        setPaddingRelative(paddingSide, paddingTop, paddingSide, 0);
        setGravity(Gravity.BOTTOM);
        setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_bold));
        setIncludeFontPadding(false);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(ContextCompat.getColor(context, R.color.tapas_ink));
    }

    public FilterItemHeader(Context context, @StringRes int textRes) {
        this(context);
        setText(textRes);
    }
}
