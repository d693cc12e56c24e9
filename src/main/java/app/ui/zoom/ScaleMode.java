package app.ui.zoom;

import com.google.common.util.concurrent.h0_2;

import kotlin.enums.EnumEntries;

/**
 * Two states, IDLE and SCALE. $ENTRIES is built once from values().
 */
public enum ScaleMode {
    IDLE,
    SCALE;

    private static final EnumEntries<ScaleMode> $ENTRIES = h0_2.u(values());

    private ScaleMode() {
    }
}
