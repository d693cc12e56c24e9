package com.lantania.ui.widget;

/**
 * Four download states; getEntries returns the entries built once from values().
 */
public enum DownloadState {
    NOT_DOWNLOADED,
    DOWNLOADING,
    DOWNLOADED,
    DOWNLOAD_FAILED;

    private static final enums.EnumEntries $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
