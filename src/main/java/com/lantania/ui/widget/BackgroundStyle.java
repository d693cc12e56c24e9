/*
 * Three background choices, DEFAULT, WHITE_BG and BLACK_BG, which BackgroundStyleSwitchMap numbers
 * 1 to 3. The entries list is built once in the static block.
 */
package com.lantania.ui.widget;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BackgroundStyle {

    // region Fields
    DEFAULT,
    WHITE_BG,
    BLACK_BG;

    private static final EnumEntries<BackgroundStyle> entries;

    BackgroundStyle() {}

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    // endregion


}
