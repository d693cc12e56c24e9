package app.ui;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * EnumSwitchMaps maps Normal to 1 and UpDown to 2 by ordinal, so keep the constant order.
 */
public enum ScrollDirection {
    Normal,
    UpDown;

    private static final EnumEntries ENTRIES = h0_2.u(values());
}
