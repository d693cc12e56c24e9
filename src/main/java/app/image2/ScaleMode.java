package app.image2;

import com.google.common.util.concurrent.h0_2;

import kotlin.enums.EnumEntries;

public enum ScaleMode {
    CENTER_INSIDE,
    AT_MOST,
    AT_LEAST;

    /**
     * Built once, at class initialization, from values().
     */
    private static final EnumEntries entries = h0_2.u(values());
}
