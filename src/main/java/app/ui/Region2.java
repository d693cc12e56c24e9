package app.ui;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * EnumSwitchMaps maps Korea to 1 and Global to 2 by ordinal, so keep the constant order.
 */
public enum Region2 {
    Korea,
    Global;

    private static final EnumEntries ENTRIES = h0_2.u(values());
}
