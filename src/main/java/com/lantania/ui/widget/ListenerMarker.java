package com.lantania.ui.widget;

import android.view.View;

/**
 * A checkable chip's listener (MenuChip): told the chip and its new checked state.
 */
public interface ListenerMarker {
    void onCheckedChanged(View view, boolean checked);
}
