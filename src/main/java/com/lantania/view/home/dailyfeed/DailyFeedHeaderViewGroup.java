/*
 * A RelativeLayout for the top of the daily feed that adds nothing beyond the three standard view
 * constructors; DailyFeedHeaderViewGroup_ supplies its content.
 */
package com.lantania.view.home.dailyfeed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DailyFeedHeaderViewGroup extends RelativeLayout {
    public DailyFeedHeaderViewGroup(Context context) {
        super(context);
    }

    public DailyFeedHeaderViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyFeedHeaderViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
