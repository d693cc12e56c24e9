/*
 * Layout params carrying a fullSpan flag, which starts false because no constructor sets it.
 */
package com.lantania.ui.widget;

import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.LayoutParams {
    public boolean fullSpan;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }
}
