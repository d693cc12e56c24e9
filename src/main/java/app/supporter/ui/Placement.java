package app.supporter.ui;

import com.google.common.util.concurrent.h0_2;
import enums.EnumEntries;

/**
 * Constants in declaration order: ABOVE, UNDER, SHOW, NONE.
 */
public enum Placement {
    ABOVE,
    UNDER,
    SHOW,
    NONE;

    private static final EnumEntries entries = h0_2.u(values());

    private Placement() {
    }
}
