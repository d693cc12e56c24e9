/*
 * A LinearLayout that fills itself with the series item label layout as soon as it is built. Every
 * constructor ends in setupLayout, which inflates that layout into this view. No attributes are
 * read and no child is kept in a field, so callers reach the children by id.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lantania.R;

public class SeriesItemLabelLayout extends LinearLayout {
	public SeriesItemLabelLayout(Context context) {
		this(context, null);
	}

	public SeriesItemLabelLayout(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SeriesItemLabelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
	}

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SeriesItemLabelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
	    // Passing this as the root attaches the inflated views directly as children.
	    inflate(context, R.layout.layout_series_item_label, this);
    }

}
