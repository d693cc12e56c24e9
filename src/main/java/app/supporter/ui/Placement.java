/*
 * Four placement values; their declaration order sets the ordinals that PlacementSwitchMap
 * indexes.
 */
package app.supporter.ui;

import kotlin.enums.EnumEntries;

public enum Placement {
    ABOVE,
    UNDER,
    SHOW,
    NONE;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private Placement() {
    }
}
