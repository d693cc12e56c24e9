package com.lantania.ui.widget;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * Outline shape. ShapeSwitchMap maps RECT to 1 and CIRCLE to 2.
 */
public enum ShapeType {

    // region Fields
    RECT,
    CIRCLE;

    private static final EnumEntries<ShapeType> entries = h0_2.u(values());

    ShapeType() {
    }

    // endregion


    // region Other
    public static EnumEntries<ShapeType> getEntries() {
        return entries;
    }
    // endregion


}
