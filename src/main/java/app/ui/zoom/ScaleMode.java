/*
 * Two states, IDLE and SCALE, with their entries also kept in a list built from values().
 */
package app.ui.zoom;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ScaleMode {
    IDLE,
    SCALE;

    private static final EnumEntries<ScaleMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ScaleMode() {
    }
}
