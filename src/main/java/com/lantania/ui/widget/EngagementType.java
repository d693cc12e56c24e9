package com.lantania.ui.widget;

public enum EngagementType {
    LIKE,
    VIEW,
    SUBSCRIBE,
    SUPPORTER;

    private static final enums.EnumEntries $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());
}
