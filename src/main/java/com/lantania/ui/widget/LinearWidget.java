/*
 * A plain LinearLayout subclass whose only constructor passes context, attributes and default
 * style straight to the superclass.
 */
package com.lantania.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class LinearWidget extends LinearLayout {

    // region Initialize
    public LinearWidget(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }
    // endregion


}
