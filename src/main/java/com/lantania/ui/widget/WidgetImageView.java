/*
 * An AppCompatImageView subclass that adds only a three-argument constructor forwarding context,
 * attributes and default style unchanged.
 */
package com.lantania.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class WidgetImageView extends AppCompatImageView {

    // region Initialize
    public WidgetImageView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }
    // endregion


}
