package app.image2;

import com.google.common.util.concurrent.h0_2;

import kotlin.enums.EnumEntries;

public enum DiskCacheStrategy {
    ALL,
    DATA,
    RESOURCE,
    NONE;

    /**
     * Built once, at class initialization, from values().
     */
    private static final EnumEntries entries = h0_2.u(values());
}
