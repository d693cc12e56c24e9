/*
 * Two shapes, RECT and CIRCLE. getEntries returns the same EnumEntries list on every call, built
 * once from values().
 */
package com.lantania.ui.widget;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ShapeType {

    // region Fields
    RECT,
    CIRCLE;

    private static final EnumEntries<ShapeType> entries = EnumEntriesKt.enumEntries(values());

    ShapeType() {
    }

    // endregion


    // region Other
    public static EnumEntries<ShapeType> getEntries() {
        return entries;
    }
    // endregion


}
